/*
 * Serializable holder of a video's URL and downloaded file name; getFile resolves the name against
 * the app's private files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

/**
 * A video to play: its URL and the name of its downloaded copy in the app's own storage. Passed
 * to the player as the intent extra "record".
 */
public class VideoRecord implements Serializable {
    private String url;
    private String fileName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Where the downloaded copy lives. It may not exist yet.
     */
    public File getFile(Context context) {
        // setFileName must be called first, because new File with a null child throws
        // NullPointerException. For example, the name "a.mp4" gives a.mp4 directly inside
        // getFilesDir().
        return new File(context.getFilesDir(), fileName);
    }
}
