/*
 * Evicts cached HTTP responses for user layout endpoints from the OkHttp client's cache.
 * deleteUserLayoutCaches walks every cached URL and removes each one that holds both path
 * constants. A missing cache, or an IOException while listing URLs, ends the call without
 * throwing.
 */
package nl.bririlio.android.nu.api2.util;

import java.io.IOException;
import java.util.Iterator;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class NetworkCacheHelper {

    public static final String KEY_USER_PATH = "/v2.0/users/";
    public static final String KEY_LAYOUT_PATH = "/layouts/";

    private OkHttpClient okHttpClient;

    @Inject
    public NetworkCacheHelper(OkHttpClient okHttpClient) { this.okHttpClient = okHttpClient; }

    public void deleteUserLayoutCaches() {
        // A client built without a cache has nothing to evict.
        if (okHttpClient.cache() == null) {
            return;
        }
        try {
            Iterator<String> it = okHttpClient.cache().urls();
            while (it.hasNext()) {
                String url = it.next();
                // Both fragments must appear somewhere in the URL: a path like
                // /v2.0/users/42/layouts/home matches, while /layouts/home alone does not.
                if (url.contains(KEY_USER_PATH) && url.contains(KEY_LAYOUT_PATH)) {
                    // Removing through the cache's URL iterator evicts that entry.
                    it.remove();
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

}
