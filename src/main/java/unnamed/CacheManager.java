/*
 * Keeps one lazily created instance that holds the application context. release clears that
 * context and forgets the instance under the class lock, which getInstance also takes.
 */
package unnamed;

import android.content.Context;

/**
 * The app's one cache holder, kept on the application context. release lets go of it, so the
 * next getInstance starts afresh.
 */
public class CacheManager {
    private static CacheManager instance;
    private Context context;

    private CacheManager(Context context) {
        this.context = context;
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context.getApplicationContext());
        }
        return instance;
    }

    public void release() {
        synchronized (CacheManager.class) {
            context = null;
            // The instance is forgotten only if it is this one, so releasing an old instance
            // leaves a newer one in place.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
