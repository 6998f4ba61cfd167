/*
 * Feeds a grid with one cell per VideoSite, in list order. On every call it sets the cell's icon,
 * name, text colour and background colour from the site, so recycled cells carry nothing over from
 * an earlier site.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import downloader.video.all.hd.appsgarnet.onlinevideodownloader.R;

import java.util.ArrayList;

/**
 * One grid cell per video site, in list order: the site's icon and its name in its text colour,
 * on its background colour.
 */
public class SiteAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<VideoSite> siteList;

    public SiteAdapter(Context context, ArrayList<VideoSite> siteList) {
        this.context = context;
        this.siteList = siteList;
    }

    @Override
    public int getCount() {
        return siteList.size();
    }

    @Override
    public Object getItem(int position) {
        return siteList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent to get its layout params, but not attached; the grid
            // attaches the cell itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_site, parent, false);
        }
        VideoSite site = siteList.get(position);
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so every site
        // needs valid colour strings for its cell to bind.
        convertView.setBackgroundColor(Color.parseColor(site.getBackgroundColor()));
        ((ImageView) convertView.findViewById(R.id.site_icon)).setImageResource(site.getIconRes());
        TextView name = convertView.findViewById(R.id.site_name);
        name.setText(site.getName());
        name.setTextColor(Color.parseColor(site.getTextColor()));
        return convertView;
    }
}
