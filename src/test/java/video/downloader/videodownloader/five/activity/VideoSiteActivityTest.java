/*
 * Runs VideoSiteActivity under Robolectric in three tests. The first resolves the app's launcher
 * intent, checks that this screen opens first with a four-site grid, and prints the screen's title
 * and cell names to standard output. The second checks that tapping a cell finishes the activity
 * and, after a delay, posts a SiteEvent with that site's url on the default EventBus. The third
 * checks that up closes the screen.
 */
package video.downloader.videodownloader.five.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import downloader.video.all.hd.appsgarnet.onlinevideodownloader.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.SiteEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoSiteActivityTest {

    /**
     * Also the README's start command: starts the manifest's launcher activity as a launcher
     * would and prints what its screen shows.
     */
    @Test
    public void launcherOpensTheSiteGrid() throws Exception {
        // setPackage limits resolution to this app's activities; on no match resolveActivity gives
        // null, and the build below then throws.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        // The cast throws ClassCastException if the manifest's launcher is not VideoSiteActivity.
        String title = ((VideoSiteActivity) activity).getSupportActionBar().getTitle().toString();
        System.out.println("Screen " + launcher.activityInfo.name + ", title: " + title);
        GridView grid = activity.findViewById(R.id.grid_view);
        String[] names = {"Facebook", "Vine", "LiveLeak", "Vimeo"};
        int[] backgrounds = {0xFF415899, 0xFF51B28D, 0xFF333333, 0xFF54B0E3};
        int[] icons = {R.drawable.site_facebook, R.drawable.site_vine, R.drawable.site_live_leak, R.drawable.site_vimeo};
        assertEquals("VIDEO SITES", title);
        assertEquals(4, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            // A null convertView asks the adapter for a new cell each time.
            View cell = grid.getAdapter().getView(i, null, grid);
            TextView name = cell.findViewById(R.id.site_name);
            System.out.println("  cell " + i + ": " + name.getText());
            assertEquals(names[i], name.getText().toString());
            assertEquals(0xFFFFFFFF, name.getCurrentTextColor());
            assertEquals(backgrounds[i], ((ColorDrawable) cell.getBackground()).getColor());
            assertEquals(icons[i], shadowOf(((android.widget.ImageView) cell.findViewById(R.id.site_icon)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingASiteClosesAndPostsItsUrlLater() {
        VideoSiteActivity activity = Robolectric.buildActivity(VideoSiteActivity.class).setup().get();
        Subscriber subscriber = new Subscriber();
        // The default bus is shared by the whole process, so finally unregisters even when an
        // assertion fails, keeping this subscriber out of later tests.
        EventBus.getDefault().register(subscriber);
        try {
            GridView grid = activity.findViewById(R.id.grid_view);
            // Position 3 is the fourth cell, Vimeo in the launcher test.
            grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
            assertTrue(activity.isFinishing());

            // Idling 799 ms and then 1 ms pins the delay: no event before 800 ms, and exactly one
            // at 800 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
            assertTrue(subscriber.urls.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(1, subscriber.urls.size());
            assertEquals("https://vimeo.com", subscriber.urls.get(0));
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void upCloses() {
        VideoSiteActivity activity = Robolectric.buildActivity(VideoSiteActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    public static class Subscriber {
        final List<String> urls = new ArrayList<>();

        @Subscribe
        public void onSiteEvent(SiteEvent event) {
            urls.add(event.getUrl());
        }
    }
}
