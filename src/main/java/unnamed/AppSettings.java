/*
 * Holds the muted flag and the fullscreen mode in a process-wide instance loaded from the
 * app_settings preferences on first use. Setters change only that instance, and save writes both
 * values back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, read once from SharedPreferences. Changes stay in memory until save.
 */
public class AppSettings {
    private static final String PREFS = "app_settings";
    private static final String MUTED = "muted";
    private static final String FULLSCREEN_MODE = "fullscreen_mode";
    private static AppSettings instance;

    private boolean muted;
    /**
     * 1 means landscape, 0 means portrait.
     */
    private int fullscreenMode;

    private AppSettings(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // With nothing saved, the settings default to not muted and mode 0, portrait.
        muted = preferences.getBoolean(MUTED, false);
        fullscreenMode = preferences.getInt(FULLSCREEN_MODE, 0);
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            // Keeping only the application context means the instance never holds on to an
            // activity.
            instance = new AppSettings(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public int getFullscreenMode() {
        return fullscreenMode;
    }

    public void setFullscreenMode(int fullscreenMode) {
        this.fullscreenMode = fullscreenMode;
    }

    public void save(Context context) {
        // apply returns at once and writes in the background; values that are set but never saved
        // are lost with the process.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(MUTED, muted)
                .putInt(FULLSCREEN_MODE, fullscreenMode)
                .apply();
    }
}
