/*
 * noFill is read when a request is made, not when its answer runs.
 */
package standin;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in, not a real SDK: the ad network behind the MoPub and myTarget stand-ins of stubs/. It
 * serves a blank ad to every request, or no fill once a test says so.
 */
public final class StandInNetwork {
    /**
     * Set only by tests: the requests made while it is true are answered with no fill.
     */
    public static boolean noFill;

    /**
     * Answers a load request later on the main looper, as a network would.
     */
    public static void answer(final Runnable filled, final Runnable noAd) {
        final boolean fill = !noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                (fill ? filled : noAd).run();
            }
        });
    }
}
