/*
 * Wraps MoPub SDK initialization, so callers run their ad setup from one callback whether the SDK
 * was already up or is still starting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;

/**
 * Initializes the MoPub SDK once, before the first MoPub ad is created.
 */
public class MopubSdkHelper {

    public interface InitCallback {
        void onInitialized();
    }

    public static boolean isSupported(Context context) {
        // JELLY_BEAN is API level 16; older devices are reported as unsupported.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Calls back at once when the SDK is initialized, else when MoPub reports it done.
     */
    public static void init(Activity activity, String adUnitId, final InitCallback callback) {
        if (MoPub.isSdkInitialized()) {
            callback.onInitialized();
            return;
        }
        // The SDK configuration is built from the given ad unit id. The callback runs later, when
        // MoPub reports that initialization has finished.
        MoPub.initializeSdk(activity, new SdkConfiguration.Builder(adUnitId).build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                callback.onInitialized();
            }
        });
    }
}
