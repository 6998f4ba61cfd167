/*
 * Immutable carrier of a failure message that adapters hand to onAdLoadFailed.
 */
package unnamed;

/**
 * Why an ad failed to load.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
