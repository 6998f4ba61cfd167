/*
 * Opens VideoPreActivity under Robolectric with a VideoRecord extra and checks its source choice,
 * looping, error exit, muting, orientation, video sizing, controls and exit ad. AppSettings and
 * AdManager live in static fields, so setUp clears both by reflection and each opening reads
 * stored settings afresh. Video callbacks are fired by hand through ShadowVideoView. Ad loads
 * answer only once the main looper is idled, and the tests then check the lines logged under the
 * AdLogger tag.
 */
package video.downloader.videodownloader.five.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import downloader.video.all.hd.appsgarnet.onlinevideodownloader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.lang.reflect.Field;

import standin.StandInNetwork;
import unnamed.AdManager;
import unnamed.AppSettings;
import unnamed.VideoRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPreActivityTest {
    /**
     * The record's url, and the source expected while no file exists.
     */
    private static final String URL = "https://example.com/clip.mp4";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests rely on this manager sharing STREAM_MUSIC levels with the activity, so the
     * activity's mutes show up in volume().
     */
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    private final VideoRecord record = new VideoRecord();

    @Before
    public void setUp() throws Exception {
        // Each test starts as a new process would: no settings read yet, no ad loaded.
        forget(AppSettings.class);
        forget(AdManager.class);
        record.setUrl(URL);
        record.setFileName("clip.mp4");
    }

    @After
    public void tearDown() {
        // The flag is static; left true it would deny fill to ad requests in later tests.
        StandInNetwork.noFill = false;
    }

    /**
     * Nulls the private static field named instance, or throws NoSuchFieldException if there is
     * none, so the next getInstance cannot return an object held from before.
     */
    private static void forget(Class<?> singleton) throws Exception {
        Field instance = singleton.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * setup() runs create, start and resume; a null record leaves out the extra, and the activity
     * then finishes itself.
     */
    private ActivityController<VideoPreActivity> open(VideoRecord record) {
        Intent intent = new Intent(app, VideoPreActivity.class);
        if (record != null) {
            intent.putExtra("record", record);
        }
        return Robolectric.buildActivity(VideoPreActivity.class, intent).setup();
    }

    /**
     * The shadow keeps the URI and the listeners given to the VideoView, so tests can read the
     * source and fire callbacks themselves.
     */
    private static ShadowVideoView video(VideoPreActivity activity) {
        return shadowOf((VideoView) activity.findViewById(R.id.video));
    }

    private static int icon(VideoPreActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int volume() {
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * True only for an AdLogger entry that equals the message exactly.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdLogger")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void playsTheLocalFileElseTheUrlAndClosesWithoutRecord() throws Exception {
        assertEquals(URL, video(open(record).get()).getVideoURIString());

        File file = record.getFile(app);
        // createNewFile returns false if the file already exists, so this also proves the first
        // opening found none.
        assertTrue(file.createNewFile());
        assertEquals(file.getAbsolutePath(), video(open(record).get()).getVideoURIString());

        assertTrue(open(null).get().isFinishing());
    }

    @Test
    public void loopsAtTheEndAndClosesOnError() {
        VideoPreActivity activity = open(record).get();
        VideoView videoView = activity.findViewById(R.id.video);
        // Paused first, so START after completion can only come from the completion listener.
        videoView.pause();
        video(activity).getOnCompletionListener().onCompletion(null);
        // The shadow's position comes from seekTo, so 1 means the listener sought to 1 ms before
        // starting again.
        assertEquals(1, videoView.getCurrentPosition());
        assertEquals(ShadowVideoView.START, video(activity).getCurrentVideoState());

        // True marks the error handled, so VideoView adds nothing of its own; the activity shows
        // its toast and finishes.
        assertTrue(video(activity).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        assertEquals(app.getString(R.string.toast_cant_play_video), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void volumeButtonTogglesMuteAndPauseRestoresTheStream() throws Exception {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        ActivityController<VideoPreActivity> controller = open(record);
        VideoPreActivity activity = controller.get();

        activity.findViewById(R.id.volume_layout).performClick();
        assertEquals(0, volume());
        assertEquals(R.drawable.ic_volume_off_white_24dp, icon(activity, R.id.volume));
        forget(AppSettings.class);
        // After forget, getInstance must read the mute from storage rather than from the earlier
        // object.
        assertTrue(AppSettings.getInstance(app).isMuted());

        // Pausing puts the stream back to 5, and resuming mutes it again because the setting still
        // says muted.
        controller.pause();
        assertEquals(5, volume());
        controller.resume();
        assertEquals(0, volume());

        activity.findViewById(R.id.volume_layout).performClick();
        // Unmuting restores the level saved when muting, not a default.
        assertEquals(5, volume());
        assertEquals(R.drawable.ic_volume_up_white_24dp, icon(activity, R.id.volume));
        assertFalse(AppSettings.getInstance(app).isMuted());

        // A stream silent at the start opens muted, and unmuting makes it heard.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        VideoPreActivity silent = open(record).get();
        silent.findViewById(R.id.volume_layout).performClick();
        assertTrue(volume() > 0);
        assertEquals(R.drawable.ic_volume_up_white_24dp, icon(silent, R.id.volume));
    }

    @Test
    public void volumeKeysMuteAtZeroAndUnmuteOnRaise() {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        VideoPreActivity activity = open(record).get();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);

        // The activity consumes the key; 2 drops to 1, and any level above 0 stays unmuted.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        assertEquals(1, volume());
        assertFalse(AppSettings.getInstance(app).isMuted());
        // Robolectric's audio shadow lowers no stream below 1 by a key, so the last step is set here.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // At 0 the same key marks the setting muted and swaps the icon.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down);
        assertTrue(AppSettings.getInstance(app).isMuted());
        assertEquals(R.drawable.ic_volume_off_white_24dp, icon(activity, R.id.volume));

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(AppSettings.getInstance(app).isMuted());
        assertEquals(R.drawable.ic_volume_up_white_24dp, icon(activity, R.id.volume));
    }

    @Test
    public void fullscreenButtonSwitchesAndTheNextOpeningKeepsIt() throws Exception {
        ActivityController<VideoPreActivity> controller = open(record);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().getRequestedOrientation());
        controller.get().findViewById(R.id.fullscreen_layout).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());
        controller.pause();

        forget(AppSettings.class);
        // AppSettings was cleared, so landscape here is read from what the first activity stored.
        VideoPreActivity next = open(record).get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, next.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreen_exit_white_24dp, icon(next, R.id.fullscreen));
    }

    @Test
    public void preparedVideoFitsTheScreenOnEachRotation() {
        ActivityController<VideoPreActivity> controller = open(record);
        VideoPreActivity activity = controller.get();
        // Only the video size is overridden; the prepared listener sizes the view from it.
        video(activity).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 1920;
            }

            @Override
            public int getVideoHeight() {
                return 1080;
            }
        });
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = activity.findViewById(R.id.video).getLayoutParams();
        assertEquals(metrics.widthPixels, params.width);
        // In portrait the width fills the screen and the height keeps the video's ratio: on a 320
        // px wide screen, (int) (320 * 1080f / 1920) = 180.
        assertEquals((int) (metrics.widthPixels * 1080f / 1920), params.height);

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(R.drawable.ic_fullscreen_exit_white_24dp, icon(activity, R.id.fullscreen));
        params = activity.findViewById(R.id.video).getLayoutParams();
        // In landscape the height fills the screen instead, and the fullscreen button shows the
        // exit icon.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, params.height);
    }

    @Test
    public void tapOnTheVideoShowsTheControllerAndTheButtonRow() throws Exception {
        VideoPreActivity activity = open(record).get();
        View actions = activity.findViewById(R.id.action_layout);
        actions.setVisibility(View.GONE);
        activity.findViewById(R.id.video_layout).performClick();
        assertEquals(View.VISIBLE, actions.getVisibility());

        // Robolectric's VideoView opens no player, so the controller never hides itself: hide it
        // as its timeout would.
        Field controller = VideoPreActivity.class.getDeclaredField("mediaController");
        controller.setAccessible(true);
        ((MediaController) controller.get(activity)).hide();
        // Hiding the controller hides the button row too.
        assertEquals(View.GONE, actions.getVisibility());
    }

    @Test
    public void backShowsTheLoadedExitAd() {
        VideoPreActivity activity = open(record).get();
        // The ad request is answered by a task posted to the main looper, so nothing loads until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("VKInterstitial:onLoad"));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertTrue(logged("VKInterstitial:onDisplay"));
    }

    @Test
    public void upShowsTheLoadedExitAd() {
        VideoPreActivity activity = open(record).get();
        shadowOf(Looper.getMainLooper()).idle();

        // The home item is the up arrow; it ends like back, finishing the activity and showing the
        // ad.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertTrue(logged("VKInterstitial:onDisplay"));
    }

    @Test
    public void withNoFillBackClosesAndTheNextOpeningTriesAgain() {
        // Set before opening, since the network decides fill when the request is made.
        StandInNetwork.noFill = true;
        VideoPreActivity activity = open(record).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("VKInterstitial:onNoAd"));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // Nothing loaded, so back finishes without an ad.
        assertFalse(logged("VKInterstitial:onDisplay"));

        StandInNetwork.noFill = false;
        open(record);
        shadowOf(Looper.getMainLooper()).idle();
        // AdManager is not cleared between the openings, so a no fill does not stop the next
        // opening from loading.
        assertTrue(logged("VKInterstitial:onLoad"));
    }
}
