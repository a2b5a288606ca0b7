// Stand-in for androidx.mediarouter, which the registry does not serve: the media router of the app.
package androidx.mediarouter.media;

import android.content.Context;

public class MediaRouter {
    private static MediaRouter instance;

    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRouter();
        }
        return instance;
    }
}
