/*
 * Plays one video record full-page with a system media controller, a mute toggle and a
 * portrait/landscape toggle. The record arrives as an intent extra; setupVideo wires the
 * controller, listeners and saved settings before playback starts. The pause and resume callbacks
 * share playbackPosition and the stream volume, so leaving the screen saves the position and
 * restores the volume the stream had on entry, and returning seeks back and re-applies mute. The
 * fullscreen flag and mute state are kept in AppSettings and are saved on pause or on each toggle.
 * When the player is prepared, adjustVideoSize scales the view to the screen's width or height.
 */
package video.downloader.videodownloader.five.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import downloader.video.all.hd.appsgarnet.onlinevideodownloader.R;

import java.io.File;

import unnamed.DebugLog;
import unnamed.AdLogger;
import unnamed.AdManager;
import unnamed.Analytics;
import unnamed.VideoRecord;
import unnamed.AppSettings;
import unnamed.CacheManager;

public class VideoPreActivity extends AppCompatActivity implements View.OnClickListener {
    private VideoView videoView;
    /**
     * Millisecond position saved by pausePlayback and sought to by restorePlayback; onCompletion
     * resets it to 1 so a resume after the video ends restarts near the beginning.
     */
    private int playbackPosition;
    /**
     * An empty Handler subclass, used only to post the delayed controller show in restorePlayback.
     */
    private PlaybackHandler handler = new PlaybackHandler();
    private MediaController mediaController;
    private LinearLayout actionLayout;
    /**
     * 1 means landscape and 0 means portrait; the value is read from and written back to
     * AppSettings.
     */
    private int fullscreen;
    /**
     * Stays 0 until onPrepared, and adjustVideoSize does nothing while either dimension is 0.
     */
    private int videoWidth;
    private int videoHeight;
    private AudioManager audioManager;
    /**
     * Music stream volume on entry; onPause puts the stream back to this level whatever the mute
     * toggle did.
     */
    private int  originalVolume;
    /**
     * Last volume the user chose with the keys; unmuting returns the stream to this level.
     */
    private int currentVolume;
    private ImageView volumeIcon;
    private ImageView fullscreenIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_pre);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        videoView = findViewById(R.id.video);
        setupVideo();

        AdManager.getInstance().onEnter(AdActivity.getAdPlacement(this));
    }

    public void setupVideo() {
        // Without a record there is nothing to play, so the activity closes before any view or
        // listener is set up.
        final VideoRecord record = (VideoRecord) getIntent().getSerializableExtra("record");
        if (record == null) {
            finish();
            return;
        }

        File file = record.getFile(this);
        Uri uri;
        // A downloaded file takes priority over streaming from the record's URL.
        if(file.exists())
            uri = Uri.parse(file.getAbsolutePath());
        else
            uri = Uri.parse(record.getUrl());
        actionLayout = findViewById(R.id.action_layout);

        //set volume
        findViewById(R.id.volume_layout).setOnClickListener(this);
        volumeIcon = findViewById(R.id.volume);

        findViewById(R.id.fullscreen_layout).setOnClickListener(this);
        fullscreenIcon = findViewById(R.id.fullscreen);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        currentVolume = originalVolume;
        // A stream already at zero is treated as muted, and that state is stored so the icon and
        // later toggles agree with it.
        if (originalVolume <= 0) {
            AppSettings.getInstance(this).setMuted(true);
        }

        if (AppSettings.getInstance(this).isMuted()) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
        }

        updateVolumeIcon();

        //set controller
        mediaController = new MediaController(this) {
            @Override
            public void hide() {
                try {
                    super.hide();
                    DebugLog.log("controller hide");
                    if (actionLayout != null) {
                        actionLayout.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void show() {
                try {
                    super.show();
                    DebugLog.log("controller show");
                    if (actionLayout != null) {
                        actionLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        videoView.setMediaController(mediaController);


        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Loops the video, restarting from position 1 rather than 0.
                playbackPosition = 1;
                videoView.seekTo(1);
                videoView.start();

                Analytics.logEvent(VideoPreActivity.this, "videoPreActivity", "播放视频完成");
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Analytics.logEvent(VideoPreActivity.this, "videoPreActivity", "视频播放页面-视频播放错误");
                Toast.makeText(VideoPreActivity.this, getString(R.string.toast_cant_play_video), Toast.LENGTH_LONG).show();
                finish();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, which would seek and restart the failed video.
                return true;
            }
        });

        try {
            videoView.setVideoURI(uri);
            videoView.start();
            videoView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.getInstance().logException(this, e);
        }

        findViewById(R.id.video_layout).setOnClickListener(this);
        // The saved mode picks the starting orientation; any value other than 1 gives portrait.
        fullscreen = AppSettings.getInstance(this).getFullscreenMode();
        if (fullscreen == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        updateFullscreenIcon();

        Analytics.logEvent(this, "view video");

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                // Known video dimensions let the view be scaled; before this point adjustVideoSize
                // has nothing to work with.
                adjustVideoSize();
            }
        });
    }

    private void updateVolumeIcon() {
        if (AppSettings.getInstance(this).isMuted()) {
            volumeIcon.setImageResource(R.drawable.ic_volume_off_white_24dp);
        } else {
            volumeIcon.setImageResource(R.drawable.ic_volume_up_white_24dp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeks to the saved position and schedules the controller to appear, so returning to the
        // screen shows where playback stands.
        restorePlayback();
        try {
            if (AppSettings.getInstance(this).isMuted()) {
                // Re-applies mute, because onPause put the stream back to its entry level.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.getInstance().logException(this, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
        try {
            // Puts the system music volume back to its level before the activity changed it.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.getInstance().logException(this, e);
        }
        // Stores the current orientation mode so the next visit opens the same way.
        AppSettings.getInstance(this).setFullscreenMode(fullscreen);
        AppSettings.getInstance(this).save(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The flag follows the real orientation, so a rotation not made with the toggle still
        // updates the icon and size; other orientation values leave it unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen = 1;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullscreen = 0;
        }
        updateFullscreenIcon();
        adjustVideoSize();
    }

    /**
     * 还原播放进度
     */
    public void restorePlayback() {
        try {
            // Seeking happens right away, while the controller show waits 500 ms; the null checks
            // skip the show if onDestroy has already cleared the controller or video view.
            videoView.seekTo(playbackPosition);
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaController != null && videoView != null) {
                            try {
                                mediaController.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                AdLogger.getInstance().logException(VideoPreActivity.this, e);
                            }
                        }
                    }
                }, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存播放进度
     */
    public void pausePlayback() {
        try {
            // The position is saved only when the view reports it can pause; otherwise the
            // previous value stays.
            if (videoView.canPause()) {
                videoView.pause();
                playbackPosition = videoView.getCurrentPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaController != null) {
            try {
                ((ViewGroup) mediaController.getParent()).removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mediaController = null;

        try {
            if (videoView != null) {
                // suspend releases the underlying player; the field is then cleared so delayed
                // callbacks see null.
                videoView.suspend();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoView = null;

        CacheManager.getInstance(this).release();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the AUDIO_SERVICE lookup goes to the application context; if
        // that lookup throws, it falls back to the normal one.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {

                if (AUDIO_SERVICE.equals(name)) {
                    try {
                        return getApplicationContext().getSystemService(name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_layout:
                Analytics.logEvent(this, "videoPreActivity", "click video layout");
                DebugLog.log("video layout click");
                // Shows the controls only when they are hidden, so a tap never hides them.
                if (mediaController != null && !mediaController.isShowing() && videoView != null) {
                    try {
                        mediaController.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AdLogger.getInstance().logException(this, e);
                    }
                }
                break;
            case R.id.volume_layout:
                Analytics.logEvent(this, "videoPreActivity", "click mute");
                // Flips the stored mute flag and saves it at once, then sets the stream to match
                // the new state.
                AppSettings.getInstance(this).setMuted(!AppSettings.getInstance(this).isMuted());
                AppSettings.getInstance(this).save(this);
                if (AppSettings.getInstance(this).isMuted()) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    // A stream that was silent from the start comes back one step up, as the
                    // volume-up key would bring it.
                    currentVolume = Math.max(currentVolume, 1);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                }
                updateVolumeIcon();
                break;
            case R.id.fullscreen_layout:
                Analytics.logEvent(this, "videoPreActivity", "change screen orientation");
                // The flag is changed here, and onConfigurationChanged later sets it again from
                // the actual orientation and redraws the icon.
                if (fullscreen == 1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    fullscreen = 0;
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    fullscreen = 1;
                }
                break;
        }
    }

    private void updateFullscreenIcon() {
        if (fullscreen == 1) {
            fullscreenIcon.setImageResource(R.drawable.ic_fullscreen_exit_white_24dp);
        } else {
            fullscreenIcon.setImageResource(R.drawable.ic_fullscreen_white_24dp);
        }
    }

    /**
     * 根据全屏/普通屏幕调整视频宽高
     */
    private void adjustVideoSize() {
        if (videoWidth != 0 && videoHeight != 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;

            DebugLog.log("screenWidth = " + screenWidth + "...screenHeight = " + screenHeight);
            DebugLog.log("videoWidth = " + videoWidth + ".. videoHeight = " + videoHeight);

            if (fullscreen == 0) {
                //普通屏幕,调整高度
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                params.width = screenWidth;
                // Portrait fills the width and keeps the aspect ratio, e.g. a 1080-wide screen and
                // a 1920x1080 video give height 1080*1080/1920 = 607.
                params.height = (int) (screenWidth * (videoHeight * 1f) / (videoWidth));
                videoView.setLayoutParams(params);
            } else {
                //全屏,调整宽度（目测首先需要适应高度）
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                // Landscape fills the height and scales the width, e.g. a 1080-high screen and a
                // 1280x720 video give width 1280*1080/720 = 1920; a very wide video can end up
                // wider than the screen.
                params.width = (int) (videoWidth * 1f * (screenHeight) / (videoHeight));
                params.height = screenHeight;
                videoView.setLayoutParams(params);
            }
        }
    }

    private static class PlaybackHandler extends Handler {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Volume keys are handled here so the mute flag and icon follow the real stream
                // level; returning true stops the default volume handling.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Reaching zero by key counts as muting and is saved.
                if (currentVolume <= 0) {
                    AppSettings.getInstance(this).setMuted(true);
                    AppSettings.getInstance(this).save(this);
                }
                updateVolumeIcon();
                Analytics.logEvent(this, "videoPreActivity", "click volume down");
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Any volume-up press clears mute, even if the stream was already at maximum.
                AppSettings.getInstance(this).setMuted(false);
                AppSettings.getInstance(this).save(this);
                updateVolumeIcon();
                Analytics.logEvent(this, "videoPreActivity", "click volume up");
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back closes the screen and tells the ad manager about the exit from this
                // placement; the key is consumed so the default back handling does not run.
                finish();
                AdManager.getInstance().onExit(AdActivity.getAdPlacement(this));
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow reports the same ad exit as the back key before closing.
                AdManager.getInstance().onExit(AdActivity.getAdPlacement(this));
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
