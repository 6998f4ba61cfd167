/*
 * Plain bean for one grid cell. SiteAdapter reads the name, the icon and both colours, and the URL
 * is kept with them.
 */
package unnamed;

/**
 * One entry of the video-site grid. Colours are "#RRGGBB" strings.
 */
public class VideoSite {
    private String name;
    /**
     * SiteAdapter parses this with Color.parseColor, as it does the background colour, so a null
     * or malformed value makes binding that cell throw.
     */
    private String textColor;
    private String url;
    private String backgroundColor;
    /**
     * A drawable resource id that is passed to ImageView.setImageResource; it is 0 until set.
     */
    private int iconRes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
