/*
 * AdManager's onExit calls show on adapters of this kind once isReady returns true.
 */
package unnamed;

/**
 * An adapter of a full-screen ad, shown on demand once it is ready.
 */
public abstract class MediationInterstitialAdapter extends MediationAdapter {

    public abstract boolean show();

    public abstract boolean isReady();
}
