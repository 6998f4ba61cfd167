/*
 * Robolectric tests of the ad adapters against a network whose answers arrive on the main looper.
 * Each test loads through an adapter with a recording listener, runs the looper, and then checks
 * the sequence of callbacks and the adapter's ready and show state. StandInNetwork.noFill makes
 * the network answer with no ad, and it is reset after each test. The last two tests check that
 * the adapter class names load through reflection and that the ResourceIds aliases match the app's
 * R ids.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import downloader.video.all.hd.appsgarnet.onlinevideodownloader.R;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.my.target.ads.MyTargetView;
import com.my.target.nativeads.banners.NativePromoBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.StandInNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private Activity activity;
    /**
     * JUnit builds a new test instance for each method, so every test starts with an empty
     * Recorder.
     */
    private final Recorder listener = new Recorder();

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume, so the adapters get a live
        // activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Resets the flag so that one test's no-fill cannot make the next test's loads fail.
        StandInNetwork.noFill = false;
    }

    /**
     * A MediationListener as the ad manager passes it, recording what reaches it.
     */
    static class Recorder implements MediationAdapter.MediationListener {
        final List<String> events = new ArrayList<>();
        View adView;
        String error;

        @Override
        public void onAdLoaded(Context context, View adView) {
            events.add("loaded");
            this.adView = adView;
        }

        @Override
        public void onAdLoadFailed(Context context, AdError adError) {
            events.add("failed");
            error = adError.getMessage();
        }

        @Override
        public void onAdClicked(Context context) {
            events.add("clicked");
        }

        @Override
        public void onAdClosed(Context context) {
            events.add("closed");
        }

        @Override
        public void onAdRewarded(Context context) {
            events.add("rewarded");
        }
    }

    private static AdRequest request(String id) {
        // The adapter class name is null here; the adapters read only the id.
        return new AdRequest(new AdUnitConfig(id, null));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper. The network's answers arrive only then, so
        // assertions about load results come after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertEvents(String... events) {
        assertEquals(Arrays.asList(events), listener.events);
    }

    /**
     * Loads with a fresh listener and, after the network's answer, asserts that no fill failed.
     */
    private void assertNoFillFails(MediationAdapter adapter, String id) {
        StandInNetwork.noFill = true;
        Recorder noFill = new Recorder();
        // A fresh recorder keeps the shared listener's earlier events out of this check.
        adapter.loadAd(activity, request(id), noFill);
        idle();
        assertEquals(Collections.singletonList("failed"), noFill.events);
    }

    /**
     * Destroying between a load and its answer must silence that answer: no callback arrives, the
     * adapter is not ready, and show returns false.
     */
    private void assertDestroyBeforeTheAnswerEndsIt(MediationInterstitialAdapter adapter, String id) {
        Recorder none = new Recorder();
        adapter.loadAd(activity, request(id), none);
        adapter.destroy(activity);
        idle();
        assertTrue(none.events.isEmpty());
        assertFalse(adapter.isReady());
        assertFalse(adapter.show());
    }

    @Test
    public void mopubInterstitialLoadsShowsAndForwardsTheUsersActs() {
        MopubInterstitialAdapter adapter = new MopubInterstitialAdapter();
        adapter.loadAd(activity, request("interstitial-unit"), listener);
        idle();
        assertEvents("loaded");
        assertTrue(adapter.isReady());

        // Showing uses up the loaded ad, so isReady turns false until the next load.
        assertTrue(adapter.show());
        assertFalse(adapter.isReady());
        // Simulates the user clicking and then closing the shown ad, through the adapter's
        // package-visible field.
        adapter.interstitialAd.click();
        adapter.interstitialAd.close();
        assertEvents("loaded", "clicked", "closed");

        assertDestroyBeforeTheAnswerEndsIt(new MopubInterstitialAdapter(), "interstitial-unit");
    }

    @Test
    public void mopubInterstitialErrorPaths() {
        final MopubInterstitialAdapter adapter = new MopubInterstitialAdapter();
        // A null activity or a null request is reported to the listener instead of being thrown.
        adapter.loadAd(null, request("interstitial-unit"), listener);
        adapter.loadAd(activity, null, listener);
        assertEvents("failed", "failed");
        assertThrows(IllegalArgumentException.class, new org.junit.function.ThrowingRunnable() {
            @Override
            public void run() {
                adapter.loadAd(activity, request("interstitial-unit"), null);
            }
        });
        assertThrows(IllegalArgumentException.class, new org.junit.function.ThrowingRunnable() {
            @Override
            public void run() {
                // An empty ad unit id is thrown as IllegalArgumentException even though a listener
                // is present.
                adapter.loadAd(activity, request(""), listener);
            }
        });
        assertNoFillFails(adapter, "interstitial-unit");
    }

    @Test
    public void mopubVideoLoadsShowsClosesAndForwardsTheLifecycle() {
        MopubVideoAdapter adapter = new MopubVideoAdapter();
        // Nothing is ready before the first load.
        assertFalse(adapter.isReady());
        adapter.loadAd(activity, request("video-unit"), listener);
        idle();
        assertEvents("loaded");
        assertTrue(adapter.isReady());
        assertTrue(adapter.show());
        assertFalse(adapter.isReady());
        // A second show without a new load returns false.
        assertFalse(adapter.show());
        // Completing the video yields rewarded and closing it yields closed; both are keyed by the
        // ad unit id.
        MoPubRewardedVideos.complete("video-unit");
        MoPubRewardedVideos.close("video-unit");
        assertEvents("loaded", "rewarded", "closed");

        // The adapter forwards the lifecycle calls to MoPub for that activity, as lifecycleOf
        // shows, and destroy ends it.
        adapter.onResume(activity);
        assertEquals("resumed", MoPub.lifecycleOf(activity));
        adapter.onPause(activity);
        assertEquals("paused", MoPub.lifecycleOf(activity));
        adapter.destroy(activity);
        assertEquals("destroyed", MoPub.lifecycleOf(activity));
    }

    @Test
    public void mopubVideoNoFillNamesTheErrorCode() {
        StandInNetwork.noFill = true;
        new MopubVideoAdapter().loadAd(activity, request("video-unit"), listener);
        idle();
        assertEvents("failed");
        // The error text is the adapter prefix followed by the error's numeric code and name, here
        // 1 and NO_FILL.
        assertEquals("MopubVideo:onError errorCode:1:NO_FILL", listener.error);
    }

    @Test
    public void vkInterstitialTakesADecimalSlotId() {
        VkInterstitialAdapter adapter = new VkInterstitialAdapter();
        adapter.loadAd(activity, request("12345"), listener);
        idle();
        assertEvents("loaded");
        assertTrue(adapter.isReady());
        assertTrue(adapter.show());
        assertFalse(adapter.isReady());
        assertFalse(adapter.show());
        // The second load succeeds and gives the second "loaded". The third load is left
        // unanswered, so the adapter reports not ready while it is pending.
        adapter.loadAd(activity, request("12345"), listener);
        idle();
        adapter.loadAd(activity, request("12345"), listener);
        assertFalse(adapter.isReady());

        // A non-decimal id fails at once, before any looper run, as the last event shows.
        new VkInterstitialAdapter().loadAd(activity, request("abc"), listener);
        assertEvents("loaded", "loaded", "failed");

        assertDestroyBeforeTheAnswerEndsIt(new VkInterstitialAdapter(), "12345");
    }

    @Test
    public void nativeAdHandsOnTheCardWithTheAdsTexts() {
        NativeAdapter adapter = new NativeAdapter();
        adapter.loadAd(activity, request("777"), listener);
        idle();
        assertEvents("loaded");
        // A banner built for the same slot, 777, is taken as the source of the texts that were
        // served.
        NativePromoBanner served = new NativePromoBanner(777);
        assertEquals(served.getTitle(), text(ResourceIds.ViewIds.ad_title_textview));
        assertEquals(served.getDescription(), text(ResourceIds.ViewIds.ad_describe_textview));
        assertEquals(served.getCtaText(), text(ResourceIds.ViewIds.ad_action_textview));
        listener.adView.performClick();
        assertEvents("loaded", "clicked");

        // After destroy the card is unregistered, so a further click adds no event.
        adapter.destroy(activity);
        listener.adView.performClick();
        assertEvents("loaded", "clicked");
        assertNoFillFails(new NativeAdapter(), "777");
    }

    private String text(int id) {
        return ((TextView) listener.adView.findViewById(id)).getText().toString();
    }

    @Test
    public void bannerHandsOnTheBannerView() {
        BannerAdapter adapter = new BannerAdapter();
        adapter.loadAd(activity, request("778"), listener);
        idle();
        assertEvents("loaded");
        // The banner adapter hands over the MyTargetView itself as the ad view.
        assertTrue(listener.adView instanceof MyTargetView);
        listener.adView.performClick();
        assertEvents("loaded", "clicked");
        assertNoFillFails(new BannerAdapter(), "778");
    }

    @Test
    public void everyAdapterClassNameCreatesAnAdapterThatLoads() throws Exception {
        // Each name is instantiated as AdManager does it, so every class needs a public no-arg
        // constructor.
        String[] names = {AdapterClassNames.nativeAdapterClassName, AdapterClassNames.bannerAdapterClassName,
                AdapterClassNames.vkInterstitialAdapterClassName, AdapterClassNames.rewardedAdapterClassName};
        for (String name : names) {
            Recorder recorder = new Recorder();
            ((MediationAdapter) Class.forName(name).newInstance()).loadAd(activity, request("4321"), recorder);
            idle();
            // The class name serves as the assertion message, naming the adapter that failed.
            assertEquals(name, Collections.singletonList("loaded"), recorder.events);
        }
    }

    /**
     * Against the app's R, which aapt gives the same ids as unnamed.R.
     */
    @Test
    public void resourceIdsEqualTheRIdsOfTheSameName() throws Exception {
        for (Class<?>[] pair : new Class<?>[][]{{ResourceIds.LayoutIds.class, R.layout.class}, {ResourceIds.ViewIds.class, R.id.class}}) {
            for (Field alias : pair[0].getFields()) {
                // Each public field of an alias class must hold the same int as the R field of the
                // same name. getInt(null) reads the static value, and a missing R field throws
                // NoSuchFieldException.
                assertEquals(alias.getName(), pair[1].getField(alias.getName()).getInt(null), alias.getInt(null));
            }
        }
    }
}
