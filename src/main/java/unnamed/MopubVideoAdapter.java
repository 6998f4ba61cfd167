/*
 * Adapts MoPub rewarded video to the mediation video contract. loadAd validates its arguments,
 * stores the ad unit id and calls MopubSdkHelper.init. In that callback it installs a listener on
 * the static MoPubRewardedVideos API and requests a video for the id. Unlike the interstitial
 * adapter, no ad object is held: isReady and show query MoPubRewardedVideos by the stored id.
 * onResume, onPause and destroy pass activity lifecycle events to MoPub. Listener events map to
 * the mediation listener's loaded, failed, clicked, closed and rewarded callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Set;

public class MopubVideoAdapter extends MediationVideoAdapter {
    /**
     * Config of the latest request; only its id is read.
     */
    AdUnitConfig adUnitConfig;
    /**
     * Id of the latest request. It is null before any loadAd gets past argument checks, and
     * isReady and show return false while it is null or empty.
     */
    String adUnitId;

    /**
     * 展示广告
     *
     * @return 返回是否展示成功
     */
    @Override
    public boolean show() {
        boolean result = false;
        // True means the show request was issued, not that playback began. Playback problems
        // surface only as a log line from onRewardedVideoPlaybackError.
        if (!TextUtils.isEmpty(adUnitId) && isReady()) {
            MoPubRewardedVideos.showRewardedVideo(adUnitId);
            result = true;
        }
        return result;
    }

    /**
     * 广告是否加载完毕
     */
    @Override
    public boolean isReady() {
        // Readiness is tracked by MoPub per unit id, not by any state in this object.
        return !TextUtils.isEmpty(adUnitId) && MoPubRewardedVideos.hasRewardedVideo(adUnitId);
    }

    /**
     * 将界面恢复通知给 MoPub
     */
    @Override
    public void onResume(Context context) {
        // The cast throws ClassCastException if the context passed in is not an Activity.
        MoPub.onResume((Activity) context);
    }

    /**
     * 将界面暂停通知给 MoPub
     */
    @Override
    public void onPause(Context context) {
        // Same Activity requirement as onResume.
        MoPub.onPause((Activity) context);
    }


    /**
     * 加载广告
     *
     * @param activity          当前 Activity
     * @param adRequest         广告请求
     * @param mediationListener 为中间层的监听器，把广告加载结果回调给中间层
     */
    @Override
    public void loadAd(final Activity activity, AdRequest adRequest, MediationAdapter.MediationListener mediationListener) {
        AdLogger.getInstance().log(activity, "MopubVideo:load");
        // A missing argument fails through the listener when there is one, and throws when there
        // is not.
        if (activity == null || adRequest == null || adRequest.getAdUnitConfig() == null || mediationListener == null) {
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("MopubVideo:Please check params is right."));
            } else {
                throw new IllegalArgumentException("MopubVideo:Please check MediationListener is right.");
            }

            return;
        }

        if (!MopubSdkHelper.isSupported(activity)) {
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("MopubVideo:Min SDK is not 16+"));
            }
            return;
        }

        adUnitConfig = adRequest.getAdUnitConfig();
        // The id is stored before the empty check. So an empty id still replaces the previous one
        // and turns isReady false, even though loadAd then throws.
        adUnitId = adUnitConfig.getId();
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalArgumentException("MopubVideo:Please check adUnitID is right.");
        }
        // Everything from here runs only when MopubSdkHelper reports initialisation.
        MopubSdkHelper.init(activity, adUnitId, new MopubSdkHelper.InitCallback() {
            @Override
            public void onInitialized() {
                // The listener is set on the static MoPubRewardedVideos API, so each load replaces
                // the listener from the previous load, along with the activity and mediation
                // listener it captured.
                MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
                    // None of these callbacks compares the unit id it receives with the adapter's
                    // adUnitId, so events for any unit reach this mediation listener.
                    @Override
                    public void onRewardedVideoLoadSuccess(String adUnitId) {
                        if (mediationListener != null) {
                            mediationListener.onAdLoaded(activity, null);
                        }
                        AdLogger.getInstance().log(activity, "MopubVideo:onAdLoaded");
                    }

                    @Override
                    public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                        // Both the integer code and the enum name go into the log and into the
                        // AdError, in the form "MopubVideo:onError errorCode:<int>:<name>".
                        AdLogger.getInstance().log(activity, "MopubVideo:onError errorCode:" + errorCode.getIntCode() + ":" + errorCode.toString());
                        if (mediationListener != null) {
                            mediationListener.onAdLoadFailed(activity, new AdError("MopubVideo:onError errorCode:" + errorCode.getIntCode() + ":" + errorCode.toString()));
                        }
                    }

                    @Override
                    public void onRewardedVideoStarted(String adUnitId) {
                        AdLogger.getInstance().log(activity, "MopubVideo:onRewardedVideoStarted");
                    }

                    @Override
                    public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
                        // Playback errors are only logged; the mediation listener is not told.
                        AdLogger.getInstance().log(activity, "MopubVideo:onRewardedVideoPlaybackError");
                    }

                    @Override
                    public void onRewardedVideoClicked(String adUnitId) {
                        AdLogger.getInstance().log(activity, "MopubVideo:onRewarded");
                        if (mediationListener != null) {
                            mediationListener.onAdClicked(activity);
                        }
                    }

                    @Override
                    public void onRewardedVideoClosed(String adUnitId) {
                        AdLogger.getInstance().log(activity, "MopubVideo:onRewardedVideoAdClosed");
                        if (mediationListener != null) {
                            mediationListener.onAdClosed(activity);
                        }
                    }

                    @Override
                    public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward moPubReward) {
                        // Completion is the reward point: onAdRewarded fires here, separately from
                        // onAdClosed, which comes from onRewardedVideoClosed.
                        AdLogger.getInstance().log(activity, "MopubVideo:onRewardedVideoCompleted");
                        if (mediationListener != null) {
                            mediationListener.onAdRewarded(activity);
                        }
                    }
                });
                // adUnitId here is the adapter field, read when the callback runs. If loadAd was
                // called again in the meantime, the newer id is requested.
                MoPubRewardedVideos.loadRewardedVideo(adUnitId);
            }
        });
    }

    /**
     * 销毁广告资源
     *
     * @param activity 当前 Activity
     */
    @Override
    public void destroy(Activity activity) {
        // Drops the static listener, which holds the activity, and forwards the lifecycle event to
        // MoPub. adUnitId is kept, so isReady can still report a loaded video afterwards.
        MoPubRewardedVideos.setRewardedVideoListener(null);
        MoPub.onDestroy(activity);
    }
}
