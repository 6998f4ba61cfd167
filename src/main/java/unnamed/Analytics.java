/*
 * Static helpers log event names at info level under one tag. The two-argument form appends ": "
 * and the value, so event "play" with value "hd" logs "play: hd".
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Records the app's events in the Android log. There is no analytics service behind it.
 */
public class Analytics {
    private static final String TAG = "Analytics";

    public static void logEvent(Context context, String event) {
        Log.i(TAG, event);
    }

    public static void logEvent(Context context, String event, String value) {
        Log.i(TAG, event + ": " + value);
    }
}
