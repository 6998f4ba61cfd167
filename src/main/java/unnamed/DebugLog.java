/*
 * Static helper that writes debug-level messages to the Android log under the DebugLog tag.
 */
package unnamed;

import android.util.Log;

/**
 * Debug messages, written to the Android log.
 */
public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
