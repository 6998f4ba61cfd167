/*
 * Loads one myTarget native ad for a decimal slot id and, once it arrives, fills the
 * ad_native_card layout with the ad's title, description and call-to-action text. The card is
 * registered with the ad, so taps on it are reported as clicks, and is then handed to the
 * mediation listener. Bad arguments, a bad id, no fill and any throw during setup all reach the
 * listener as failed loads. destroy detaches both the listener and the card.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

/**
 * Adapts a com.my.target NativeAd to the mediation layer: the loaded ad's texts are put into the
 * ad_native_card layout, which is handed on through onAdLoaded.
 */
public class NativeAdapter extends MediationAdapter {
    /**
     * The ad of the current load; it is null before loadAd and after destroy.
     */
    NativeAd vkNativeAd;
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
        AdLogger.getInstance().log(activity, "VKNative:load");
        // Only a missing listener throws, since nothing else could report it; every other missing
        // argument becomes a failed load and nothing is loaded.
        if (activity == null || adRequest == null || adRequest.getAdUnitConfig() == null || mediationListener == null) {
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("VKNative:Please check params is right."));
            } else {
                throw new IllegalArgumentException("VKNative:Please check MediationListener is right.");
            }

            return;
        }

        adUnitConfig = adRequest.getAdUnitConfig();

        // The id must be a decimal int, as for VkInterstitialAdapter: a parse error is reported
        // through onAdLoadFailed.
        try {
            // The ad gets the application context, while the card below is inflated from the
            // activity and so takes the activity's theme.
            vkNativeAd = new NativeAd(Integer.parseInt(adUnitConfig.getId()), activity.getApplicationContext());
            vkNativeAd.setListener(new NativeAd.NativeAdListener() {
                @Override
                public void onLoad(NativePromoBanner banner, NativeAd nativeAd) {
                    // Inflated with no parent, so the card comes back unattached, ready to be
                    // placed wherever the ad view goes.
                    View adView = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.ad_native_card, null);
                    ((TextView) adView.findViewById(ResourceIds.ViewIds.ad_title_textview)).setText(banner.getTitle());
                    ((TextView) adView.findViewById(ResourceIds.ViewIds.ad_describe_textview)).setText(banner.getDescription());
                    ((TextView) adView.findViewById(ResourceIds.ViewIds.ad_action_textview)).setText(banner.getCtaText());
                    // Registering the card lets the ad handle taps on it; those come back as
                    // onClick and so as onAdClicked.
                    nativeAd.registerView(adView);
                    if (mediationListener != null) {
                        mediationListener.onAdLoaded(activity, adView);
                    }
                    AdLogger.getInstance().log(activity, "VKNative:onLoad");
                }

                @Override
                public void onNoAd(String reason, NativeAd nativeAd) {
                    if (mediationListener != null) {
                        mediationListener.onAdLoadFailed(activity, new AdError("VKNative:onAdFailedToLoad errorCode:" + reason));
                    }
                    AdLogger.getInstance().log(activity, "VKNative:onNoAd");
                }

                @Override
                public void onClick(NativeAd nativeAd) {
                    if (mediationListener != null) {
                        mediationListener.onAdClicked(activity);
                    }
                    AdLogger.getInstance().log(activity, "VKNative:onClick");
                }
            });

            vkNativeAd.load();
        } catch (Throwable t) {
            if (mediationListener != null) {
                mediationListener.onAdLoadFailed(activity, new AdError("VKNative:load exception, please check log"));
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
            if (vkNativeAd != null) {
                vkNativeAd.setListener(null);
                // Unregistering the card stops its taps from producing clicks after destroy. The
                // listener is cleared first for the same reason.
                vkNativeAd.unregisterView();
                vkNativeAd = null;
            }
            AdLogger.getInstance().log(activity, "VKNative:destroy");
        } catch (Throwable e) {
            AdLogger.getInstance().logException(activity, e);
        }
    }
}
