/*
 * Writes ad-layer messages at debug level and exceptions at error level with stack traces, through
 * one shared instance.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The ad layer's log: messages and exceptions, with their stack traces, go to the Android log.
 */
public class AdLogger {
    private static final String TAG = "AdLogger";
    private static final AdLogger instance = new AdLogger();

    public static AdLogger getInstance() {
        return instance;
    }

    public void log(Context context, String message) {
        Log.d(TAG, message);
    }

    public void logException(Context context, Throwable throwable) {
        // String.valueOf turns a null message into the text "null", since many exceptions carry
        // none.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
