/*
 * Pairs an activity with its placement name. That name is the key AdManager uses both for the
 * config lookup and for its adapter map.
 */
package video.downloader.videodownloader.five.activity;

import android.app.Activity;

/**
 * A screen's ad placement: the activity that loads and shows its ad, and the placement's name,
 * the activity's simple class name, which the ad config keys on.
 */
public class AdActivity {
    private final Activity activity;
    private final String name;

    private AdActivity(Activity activity) {
        this.activity = activity;
        this.name = activity.getClass().getSimpleName();
    }

    /**
     * Builds a new wrapper on each call. Because AdManager keys by name, two wrappers of the same
     * activity share one adapter.
     */
    public static AdActivity getAdPlacement(Activity activity) {
        return new AdActivity(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getName() {
        return name;
    }
}
