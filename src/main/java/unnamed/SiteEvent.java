/*
 * Carries the chosen site's URL to EventBus subscribers; the URL is fixed at construction.
 */
package unnamed;

/**
 * Posted on the default EventBus when a video site is chosen. It carries the site's URL.
 */
public class SiteEvent {
    private final String url;

    public SiteEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
