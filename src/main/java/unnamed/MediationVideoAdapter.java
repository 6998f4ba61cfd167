/*
 * Adds onResume and onPause, so a video adapter can pass the screen's lifecycle on to its ad
 * network.
 */
package unnamed;

import android.content.Context;

/**
 * A full-screen video ad's adapter, which also follows the screen's lifecycle.
 */
public abstract class MediationVideoAdapter extends MediationInterstitialAdapter {

    public abstract void onResume(Context context);

    public abstract void onPause(Context context);
}
