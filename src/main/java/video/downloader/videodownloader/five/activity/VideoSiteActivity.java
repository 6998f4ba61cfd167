/*
 * Shows a grid of four fixed video sites; tapping one closes this screen and, 800 ms later,
 * broadcasts that site's address on the default EventBus. Whatever listens for the event decides
 * what to do with the address. Each grid position maps directly to an index in the list filled by
 * loadSites.
 */
package video.downloader.videodownloader.five.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import downloader.video.all.hd.appsgarnet.onlinevideodownloader.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdLogger;
import unnamed.SiteAdapter;
import unnamed.SiteEvent;
import unnamed.Analytics;
import unnamed.VideoSite;

public class VideoSiteActivity extends AppCompatActivity {
    /**
     * Built once in onCreate before the adapter is attached; the adapter and the click handler
     * both index into it.
     */
    ArrayList<VideoSite> siteList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_site);

        // Must run before the adapter is created so the grid has entries when first drawn.
        loadSites();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.video_sites).toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        GridView gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(new SiteAdapter(this, siteList));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                final VideoSite site = siteList.get(position);
                try {
                    // The event is posted through a Handler on the main thread 800 ms after the
                    // tap, while finish runs at once, so subscribers get it after this screen has
                    // started closing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new SiteEvent(site.getUrl()));
                        }
                    }, 800);

                } catch (Exception e) {
                    AdLogger.getInstance().logException(VideoSiteActivity.this, e);
                    e.printStackTrace();
                }
                // Logs which site was chosen, using its display name.
                Analytics.logEvent(VideoSiteActivity.this, "video site touch item", site.getName());
                finish();
            }
        });
        Analytics.logEvent(this, "video site page");
    }

    private void loadSites() {
        // List order sets grid order and the tap positions; each entry carries its own name,
        // colours, address and icon.
        VideoSite site = new VideoSite();
        site.setName("Facebook");
        site.setTextColor("#FFFFFF");
        site.setUrl("https://m.facebook.com");
        site.setBackgroundColor("#415899");
        site.setIconRes(R.drawable.site_facebook);
        siteList.add(site);

        site = new VideoSite();
        site.setName("Vine");
        site.setTextColor("#FFFFFF");
        site.setUrl("https://vine.co");
        site.setBackgroundColor("#51B28D");
        site.setIconRes(R.drawable.site_vine);
        siteList.add(site);

        site = new VideoSite();
        site.setName("LiveLeak");
        site.setTextColor("#FFFFFF");
        site.setUrl("https://m.liveleak.com");
        site.setBackgroundColor("#333333");
        site.setIconRes(R.drawable.site_live_leak);
        siteList.add(site);

        site = new VideoSite();
        site.setName("Vimeo");
        site.setTextColor("#FFFFFF");
        site.setUrl("https://vimeo.com");
        site.setBackgroundColor("#54B0E3");
        site.setIconRes(R.drawable.site_vimeo);
        siteList.add(site);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow simply closes the screen without posting any site event.
                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
