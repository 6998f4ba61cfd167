/*
 * Adapts a MoPub interstitial to the mediation interstitial contract. loadAd checks its arguments
 * and hands off to MopubSdkHelper.init, then creates and loads a MoPubInterstitial in the
 * completion callback and forwards its events to the mediation listener. The ad lives in a single
 * field: the init callback replaces it, and show, isReady and destroy read it under the instance
 * lock. Each new load releases the previous ad first. Bad input reaches the listener as a load
 * failure, except for a null listener or an empty ad unit id, which throw
 * IllegalArgumentException.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class MopubInterstitialAdapter extends MediationInterstitialAdapter {
    /**
     * The current ad. It is null until an init callback has created one, and null again after
     * destroy. The init callback writes it without taking the instance lock.
     */
    MoPubInterstitial interstitialAd;
    /**
     * Config of the latest request, stored before SDK initialisation. This class reads only its
     * id.
     */
    AdUnitConfig adUnitConfig;

    /**
     * 加载广告
     *
     * @param activity          当前 Activity
     * @param adRequest         广告请求
     * @param mediationListener 为中间层的监听器，把广告加载结果回调给中间层
     */
    @Override
    public void loadAd(final Activity activity, AdRequest adRequest, MediationAdapter.MediationListener mediationListener) {
        AdLogger.getInstance().log(activity, "MopubInterstitial:load");
        // A missing argument ends the load here. If a listener exists, the failure is reported
        // through it. Without one there is nowhere to report, so the call throws.
        if (activity == null || adRequest == null || adRequest.getAdUnitConfig() == null || mediationListener == null) {
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("MopubInterstitial:Please check params is right."));
            } else {
                throw new IllegalArgumentException("MopubInterstitial:Please check MediationListener is right.");
            }

            return;
        }

        // Devices that MopubSdkHelper rejects get a load failure, and no ad object is created.
        if (!MopubSdkHelper.isSupported(activity)) {
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("MopubInterstitial:Min SDK is not 16+"));
            }
            return;
        }

        adUnitConfig = adRequest.getAdUnitConfig();
        String adUnitId = adUnitConfig.getId();
        // An empty id throws rather than going to the listener, so the caller sees an exception
        // from loadAd, not onAdLoadFailed.
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalArgumentException("MopubInterstitial:Please check adUnitID is right.");
        }

        // Ad creation waits for this callback. Until it runs, interstitialAd still holds the
        // previous ad or null, and isReady reports on that one.
        MopubSdkHelper.init(activity, adUnitId, new MopubSdkHelper.InitCallback() {
            @Override
            public void onInitialized() {
                try {
                    // The previous ad is released before a new one takes its place.
                    if (interstitialAd != null) {
                        // Detaching the listener before destroy stops the replaced ad from sending
                        // events to the listener of the earlier request.
                        interstitialAd.setInterstitialAdListener(null);
                        interstitialAd.destroy();
                    }
                    interstitialAd = new MoPubInterstitial(activity, adUnitId);
                    interstitialAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                        @Override
                        public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                            if (mediationListener != null) {
                                // No ad object is passed on. The ad stays inside this adapter and
                                // is reached through show and isReady.
                                mediationListener.onAdLoaded(activity, null);
                            }
                            AdLogger.getInstance().log(activity, "MopubInterstitial:onInterstitialLoaded");
                        }

                        @Override
                        public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
                            if (mediationListener != null) {
                                mediationListener.onAdLoadFailed(activity, new AdError("MopubInterstitial:onInterstitialFailed errorCode:" + moPubErrorCode));
                            }
                            AdLogger.getInstance().log(activity, "MopubInterstitial:onInterstitialFailed");
                        }

                        @Override
                        public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
                            // A shown ad is only logged; the mediation listener hears nothing of
                            // it.
                            AdLogger.getInstance().log(activity, "MopubInterstitial:onInterstitialShown");
                        }

                        @Override
                        public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
                            if (mediationListener != null) {
                                mediationListener.onAdClicked(activity);
                            }
                            AdLogger.getInstance().log(activity, "MopubInterstitial:onInterstitialClicked");
                        }

                        @Override
                        public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                            if (mediationListener != null) {
                                // Dismissal maps to onAdClosed. The ad is not destroyed here; a
                                // later loadAd or destroy releases it.
                                mediationListener.onAdClosed(activity);
                            }
                            AdLogger.getInstance().log(activity, "MopubInterstitial:onInterstitialDismissed");
                        }
                    });
                    // load is called only after the listener is attached, so no load result can
                    // arrive without a listener to take it.
                    interstitialAd.load();
                } catch (Throwable t) {
                    // Any Throwable from creating or loading, Errors included, becomes a load
                    // failure and is logged instead of leaving the callback.
                    if (mediationListener != null) {
                        mediationListener.onAdLoadFailed(activity, new AdError("MopubInterstitial:load exception, please check log"));
                    }
                    AdLogger.getInstance().logException(activity, t);
                }
            }
        });

    }

    /**
     * 展示广告
     *
     * @return 返回是否展示成功
     */
    @Override
    public synchronized boolean show() {
        boolean result = false;
        // Returns true only when an ad exists and reports ready, and in that case show is called
        // on it. Otherwise nothing is touched and the result stays false.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.show();
            result = true;
        }

        return result;
    }

    /**
     * 广告是否加载完毕
     */
    @Override
    public synchronized boolean isReady() {
        // Uses the same condition as show.
        return interstitialAd != null && interstitialAd.isReady();
    }

    /**
     * 销毁广告资源
     *
     * @param activity 当前 Activity
     */
    @Override
    public synchronized void destroy(Activity activity) {
        // Failures during teardown are logged instead of propagating to the caller.
        try {
            if (interstitialAd != null) {
                // The listener is cleared first so an ad being destroyed sends nothing to the
                // mediation listener.
                interstitialAd.setInterstitialAdListener(null);
                interstitialAd.destroy();
                // Nulling the field makes isReady and show return false until a later load reaches
                // its init callback.
                interstitialAd = null;
            }
            AdLogger.getInstance().log(activity, "MopubInterstitial:destroy");
        } catch (Throwable e) {
            AdLogger.getInstance().logException(activity, e);
        }

    }

}
