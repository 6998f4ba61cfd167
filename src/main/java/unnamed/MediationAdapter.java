/*
 * Base of every ad network adapter. AdManager creates one by reflection, calls loadAd once per
 * placement entry, calls destroy after a failure or close, and receives the results through
 * MediationListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * An ad network's adapter: loads one ad and reports the outcome to the mediation layer.
 */
public abstract class MediationAdapter {

    /**
     * Results come through the listener and may arrive later, on the main looper.
     */
    public abstract void loadAd(Activity activity, AdRequest adRequest, MediationListener mediationListener);

    /**
     * Called after a failed load or a close; it must stop further listener callbacks.
     */
    public abstract void destroy(Activity activity);

    /**
     * The mediation layer's side: told of each loaded, failed, clicked, closed and rewarded ad.
     */
    public interface MediationListener {
        /**
         * @param adView the ad's view to show, or null for an ad that shows itself
         */
        void onAdLoaded(Context context, View adView);

        void onAdLoadFailed(Context context, AdError adError);

        void onAdClicked(Context context);

        void onAdClosed(Context context);

        void onAdRewarded(Context context);
    }
}
