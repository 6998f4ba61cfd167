/*
 * Immutable wrapper around the AdUnitConfig that AdManager passes to an adapter's loadAd.
 */
package unnamed;

/**
 * A request for one ad of the given ad unit.
 */
public class AdRequest {
    private final AdUnitConfig adUnitConfig;

    public AdRequest(AdUnitConfig adUnitConfig) {
        this.adUnitConfig = adUnitConfig;
    }

    public AdUnitConfig getAdUnitConfig() {
        return adUnitConfig;
    }
}
