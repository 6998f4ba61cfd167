/*
 * Initialization finishes only when the main looper runs the posted task, and the context and
 * configuration are ignored, unlike the real SDK.
 */
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the MoPub SDK's entry point, not the real SDK: initialization finishes on the main
 * looper, and the lifecycle events that activities forward are kept for inspection.
 */
public class MoPub {
    private static boolean sdkInitialized;
    private static final Map<Activity, String> lifecycle = new WeakHashMap<>();

    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sdkInitialized = true;
                listener.onInitializationFinished();
            }
        });
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static void onResume(Activity activity) {
        lifecycle.put(activity, "resumed");
    }

    public static void onPause(Activity activity) {
        lifecycle.put(activity, "paused");
    }

    public static void onDestroy(Activity activity) {
        lifecycle.put(activity, "destroyed");
    }

    /**
     * Stand-in only: the last lifecycle event that the activity forwarded, or null.
     */
    public static String lifecycleOf(Activity activity) {
        return lifecycle.get(activity);
    }
}
