/*
 * Turns entries of the raw JSON ad config into live ads, keyed by placement name. onEnter finds
 * the screen's entry, creates the named adapter by reflection and starts its load. onExit shows
 * that ad if it is a ready interstitial. Each adapter's listener releases it on a failed load or a
 * close, which empties the map slot and destroys the adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import video.downloader.videodownloader.five.activity.AdActivity;

/**
 * Loads each placement's ad when its screen opens and shows it when the screen is left. The ad
 * config (res/raw/ad_config.json) names each placement's adapter class and ad unit id.
 */
public class AdManager {
    private static AdManager instance;
    /**
     * The parsed config, read once on first need; it stays null until a read succeeds.
     */
    private JSONObject config;
    /**
     * The adapter of each placement whose ad is loading or loaded. A closed or failed ad is
     * removed, so the next onEnter loads afresh.
     */
    private final Map<String, MediationAdapter> adapters = new HashMap<>();

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void onEnter(AdActivity placement) {
        final Activity activity = placement.getActivity();
        final String name = placement.getName();
        // A placement that is still loading or holding an ad is not loaded again.
        if (adapters.containsKey(name)) {
            return;
        }
        try {
            // Screens without an entry get no ad. A missing "id" or "adapter" string makes
            // getString throw, and the catch below logs it.
            JSONObject entry = getConfig(activity).optJSONObject(name);
            if (entry == null) {
                return;
            }
            AdUnitConfig adUnitConfig = new AdUnitConfig(entry.getString("id"), entry.getString("adapter"));
            // The class needs a public no-arg constructor and must extend MediationAdapter;
            // otherwise newInstance or the cast throws into the catch.
            final MediationAdapter adapter = (MediationAdapter) Class.forName(adUnitConfig.getAdapterClassName()).newInstance();
            // Stored before loading, so a failure reported during loadAd already finds it.
            adapters.put(name, adapter);
            adapter.loadAd(activity, new AdRequest(adUnitConfig), new MediationAdapter.MediationListener() {
                @Override
                public void onAdLoaded(Context context, View adView) {
                    AdLogger.getInstance().log(context, "AdManager:onAdLoaded " + name);
                }

                @Override
                public void onAdLoadFailed(Context context, AdError adError) {
                    AdLogger.getInstance().log(context, "AdManager:onAdLoadFailed " + name + " " + adError.getMessage());
                    release(name, adapter, activity);
                }

                @Override
                public void onAdClicked(Context context) {
                    AdLogger.getInstance().log(context, "AdManager:onAdClicked " + name);
                }

                @Override
                public void onAdClosed(Context context) {
                    AdLogger.getInstance().log(context, "AdManager:onAdClosed " + name);
                    release(name, adapter, activity);
                }

                @Override
                public void onAdRewarded(Context context) {
                    AdLogger.getInstance().log(context, "AdManager:onAdRewarded " + name);
                }
            });
        } catch (Exception e) {
            // Drops an adapter that was stored before loadAd threw, so the next onEnter can retry.
            adapters.remove(name);
            AdLogger.getInstance().logException(activity, e);
        }
    }

    public void onExit(AdActivity placement) {
        MediationAdapter adapter = adapters.get(placement.getName());
        // Banner and native adapters are never shown here, because their view comes through
        // onAdLoaded. The adapter stays mapped until its close callback.
        if (adapter instanceof MediationInterstitialAdapter && ((MediationInterstitialAdapter) adapter).isReady()) {
            ((MediationInterstitialAdapter) adapter).show();
        }
    }

    private void release(String name, MediationAdapter adapter, Activity activity) {
        // Removes the entry only if it is still this adapter, so a late callback from a replaced
        // adapter cannot drop a newer one; destroy runs either way.
        if (adapters.get(name) == adapter) {
            adapters.remove(name);
        }
        adapter.destroy(activity);
    }

    private JSONObject getConfig(Context context) throws Exception {
        if (config == null) {
            Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.ad_config), "UTF-8");
            try {
                // The "\\A" delimiter matches only at the start of input, so next returns the
                // whole file. An empty file makes next throw into onEnter's catch and leaves
                // config null, so the next call retries.
                config = new JSONObject(scanner.useDelimiter("\\A").next());
            } finally {
                scanner.close();
            }
        }
        return config;
    }
}
