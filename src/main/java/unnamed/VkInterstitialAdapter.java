/*
 * Adapts a com.my.target InterstitialAd to the mediation interstitial contract. loadAd validates
 * its arguments and releases any earlier ad. It then builds an ad from the numeric unit id and the
 * application context, attaches a listener that forwards events to the mediation listener, and
 * starts loading, with no SDK initialisation step. Readiness is tracked in this class by the
 * loaded flag, which the listener sets and show clears, rather than asked of the ad. show, isReady
 * and destroy take the instance lock; loadAd does not.
 */
package unnamed;

import android.app.Activity;

import com.my.target.ads.InterstitialAd;

public class VkInterstitialAdapter extends MediationInterstitialAdapter {
    /**
     * Current ad; null before the first load and after destroy.
     */
    InterstitialAd vkInterstitialAd;
    /**
     * Config of the latest request; its id is parsed as an int.
     */
    AdUnitConfig adUnitConfig;
    /**
     * Becomes true in onLoad, and false again on show or a new load. show and isReady require it
     * together with a non-null ad.
     */
    boolean loaded = false;

    /**
     * 加载广告
     *
     * @param activity          当前 Activity
     * @param adRequest         广告请求
     * @param mediationListener 为中间层的监听器，把广告加载结果回调给中间层
     */
    @Override
    public void loadAd(Activity activity, AdRequest adRequest, MediationAdapter.MediationListener mediationListener) {
        AdLogger.getInstance().log(activity, "VKInterstitial:load");
        // A missing argument fails through the listener when there is one, and throws when there
        // is not.
        if (activity == null || adRequest == null || adRequest.getAdUnitConfig() == null || mediationListener == null) {
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("VKInterstitial:Please check params is right."));
            } else {
                throw new IllegalArgumentException("VKInterstitial:Please check MediationListener is right.");
            }

            return;
        }

        adUnitConfig = adRequest.getAdUnitConfig();
        // A new load releases the previous ad and waits for its own onLoad.
        if (vkInterstitialAd != null) {
            // The listener is cleared before destroy so the released ad cannot report into the
            // earlier request's mediation listener.
            vkInterstitialAd.setListener(null);
            vkInterstitialAd.destroy();
        }
        loaded = false;

        try {

            // The ad gets the application context, while the activity is used only for callbacks
            // and logging. parseInt makes a numeric id mandatory: "12345" becomes unit 12345, but
            // an empty or non-numeric id throws NumberFormatException. The catch below turns that
            // into a load failure rather than an exception from loadAd.
            vkInterstitialAd = new InterstitialAd(Integer.parseInt(adUnitConfig.getId()), activity.getApplicationContext());

            vkInterstitialAd.setListener(new InterstitialAd.InterstitialAdListener() {
                @Override
                public void onLoad(InterstitialAd interstitialAd) {
                    if (mediationListener != null) {
                        // loaded is set before onAdLoaded, so a caller that checks isReady inside
                        // that callback already sees true.
                        loaded = true;
                        mediationListener.onAdLoaded(activity, null);
                    }
                    AdLogger.getInstance().log(activity, "VKInterstitial:onLoad");
                }

                @Override
                public void onNoAd(String reason, InterstitialAd interstitialAd) {
                    if (mediationListener != null) {
                        // The SDK's reason string is carried through in the AdError message.
                        mediationListener.onAdLoadFailed(activity, new AdError("VKInterstitial:onAdFailedToLoad errorCode:" + reason));
                    }
                    AdLogger.getInstance().log(activity, "VKInterstitial:onNoAd");
                }

                @Override
                public void onClick(InterstitialAd interstitialAd) {
                    if (mediationListener != null) {
                        mediationListener.onAdClicked(activity);
                    }
                    AdLogger.getInstance().log(activity, "VKInterstitial:onClick");
                }

                @Override
                public void onDismiss(InterstitialAd interstitialAd) {
                    if (mediationListener != null) {
                        mediationListener.onAdClosed(activity);
                    }
                    AdLogger.getInstance().log(activity, "VKInterstitial:onDismiss");
                }

                @Override
                public void onVideoCompleted(InterstitialAd interstitialAd) {
                    // Video completion and display are only logged; nothing is forwarded.
                    AdLogger.getInstance().log(activity, "VKInterstitial:onVideoCompleted");
                }

                @Override
                public void onDisplay(InterstitialAd interstitialAd) {
                    AdLogger.getInstance().log(activity, "VKInterstitial:onDisplay");
                }

            });

            // load starts after the listener is attached, so its result cannot be missed.
            vkInterstitialAd.load();
        } catch (Throwable t) {
            // If construction threw, the field still holds the previous, already destroyed ad, but
            // loaded stays false, so isReady and show return false.
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("VKInterstitial:load exception, please check log"));
            }
            AdLogger.getInstance().logException(activity, t);
        }
    }

    /**
     * 展示广告
     *
     * @return 返回是否展示成功
     */
    @Override
    public synchronized boolean show() {
        boolean result = false;
        if (vkInterstitialAd != null && loaded) {
            vkInterstitialAd.show();
            // Clearing loaded makes each loaded ad single-use: a second show returns false until
            // another load reaches onLoad.
            loaded = false;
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
        return vkInterstitialAd != null && loaded;
    }

    /**
     * 销毁广告资源
     *
     * @param activity 当前 Activity
     */
    @Override
    public synchronized void destroy(Activity activity) {
        // Failures during teardown are logged rather than propagated.
        try {
            if (vkInterstitialAd != null) {

                vkInterstitialAd.setListener(null);
                vkInterstitialAd.destroy();
                // Nulling the ad makes isReady and show return false afterwards, even if loaded
                // is still true.
                vkInterstitialAd = null;
            }
            AdLogger.getInstance().log(activity, "VKInterstitial:destroy");
        } catch (Throwable e) {
            AdLogger.getInstance().logException(activity, e);
        }

    }

}
