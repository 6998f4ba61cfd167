/*
 * Loads one myTarget banner for an ad unit whose id is a decimal slot number, and forwards its
 * load, no-fill and click callbacks to the mediation listener. loadAd checks its arguments, stores
 * the config, builds and wires the view, then starts the load. destroy detaches the listener and
 * frees the view. Any throw during setup becomes a failed load instead of escaping.
 */
package unnamed;

import android.app.Activity;

import com.my.target.ads.MyTargetView;

/**
 * Adapts a com.my.target MyTargetView banner to the mediation layer: the loaded banner view is
 * handed on through onAdLoaded.
 */
public class BannerAdapter extends MediationAdapter {
    /**
     * The banner of the current load; it is null before loadAd and after destroy.
     */
    MyTargetView vkBannerView;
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
        AdLogger.getInstance().log(activity, "VKBanner:load");
        // Without a listener no failure can be reported, so that case alone throws. Any other
        // missing argument is reported as a failed load, and nothing is loaded.
        if (activity == null || adRequest == null || adRequest.getAdUnitConfig() == null || mediationListener == null) {
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("VKBanner:Please check params is right."));
            } else {
                throw new IllegalArgumentException("VKBanner:Please check MediationListener is right.");
            }

            return;
        }

        adUnitConfig = adRequest.getAdUnitConfig();

        // The id must be a decimal int, as for VkInterstitialAdapter: a parse error is reported
        // through onAdLoadFailed.
        try {
            vkBannerView = new MyTargetView(activity);
            vkBannerView.init(Integer.parseInt(adUnitConfig.getId()));
            vkBannerView.setListener(new MyTargetView.MyTargetViewListener() {
                @Override
                public void onLoad(MyTargetView myTargetView) {
                    if (mediationListener != null) {
                        // The banner view itself is passed as the ad view to be placed on screen.
                        mediationListener.onAdLoaded(activity, myTargetView);
                    }
                    AdLogger.getInstance().log(activity, "VKBanner:onLoad");
                }

                @Override
                public void onNoAd(String reason, MyTargetView myTargetView) {
                    if (mediationListener != null) {
                        // The network's reason is appended to the message, after the
                        // "VKBanner:onAdFailedToLoad errorCode:" prefix.
                        mediationListener.onAdLoadFailed(activity, new AdError("VKBanner:onAdFailedToLoad errorCode:" + reason));
                    }
                    AdLogger.getInstance().log(activity, "VKBanner:onNoAd");
                }

                @Override
                public void onClick(MyTargetView myTargetView) {
                    if (mediationListener != null) {
                        mediationListener.onAdClicked(activity);
                    }
                    AdLogger.getInstance().log(activity, "VKBanner:onClick");
                }
            });

            // The load starts only after the listener is set, so no answer can arrive unobserved.
            vkBannerView.load();
        } catch (Throwable t) {
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("VKBanner:load exception, please check log"));
            }
            AdLogger.getInstance().logException(activity, t);
        }
    }

    /**
     * 销毁广告资源
     *
     * @param activity 当前 Activity
     */
    @Override
    public synchronized void destroy(Activity activity) {
        try {
            if (vkBannerView != null) {
                // The listener is cleared before destroy, so no callback reaches the mediation
                // layer afterwards. Nulling the field makes a second destroy only log.
                vkBannerView.setListener(null);
                vkBannerView.destroy();
                vkBannerView = null;
            }
            AdLogger.getInstance().log(activity, "VKBanner:destroy");
        } catch (Throwable e) {
            AdLogger.getInstance().logException(activity, e);
        }
    }
}
