package fi.fenravo.kit.sanomakit_fue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.LruCache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fi.fenravo.kit.sanomakit_fue.model.ColorCode;
import fi.fenravo.kit.sanomakit_fue.model.ScreenOrientation;
import fi.fenravo.kit.sanomakit_fue.parser.ColorCodeAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The FUE kit's shared state for its screens: the Gson that reads and writes the config, the
 * bitmap cache of the screens' images, the typefaces of their texts, the app's listener and
 * permission provider, the first screen type and the supported orientation. {@link #release()}
 * drops it all when the FUE ends.
 */
public class FUE {

    private static FUE sInstance;
    private static Gson sGson;
    private static LruCache<String, Bitmap> sMemoryCache;

    private static FueActionListener sFueActionListener;
    private static FuePermissionProvider sFuePermissionProvider;
    private static String sFirstScreenType;
    private static ScreenOrientation sSupportedScreenOrientation = ScreenOrientation.BOTH;

    private final Map<String, Typeface> mTypefaces = new HashMap<>();

    public static synchronized FUE getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FUE();
        }
        return sInstance;
    }

    public static synchronized Gson getGson() {
        if (sGson == null) {
            sGson = new GsonBuilder().registerTypeAdapter(ColorCode.class, new ColorCodeAdapter()).create();
        }
        return sGson;
    }

    public static ScreenOrientation getSupportedScreenOrientation() {
        return sSupportedScreenOrientation;
    }

    public static String getFirstScreenType() {
        return sFirstScreenType;
    }

    public FueActionListener getFueActionListener() {
        return sFueActionListener;
    }

    public FuePermissionProvider getFuePermissionProvider() {
        return sFuePermissionProvider;
    }

    private static synchronized LruCache<String, Bitmap> getMemoryCache() {
        if (sMemoryCache == null) {
            // an eighth of the heap, counted in kilobytes
            int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
            sMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount() / 1024;
                }
            };
        }
        return sMemoryCache;
    }

    public static Bitmap getBitmapFromMemCache(String key) {
        return getMemoryCache().get(key);
    }

    public static void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            getMemoryCache().put(key, bitmap);
        }
    }

    /**
     * The typeface of the app's asset {@code fonts/<name>.ttf}, or null when the app has none.
     */
    public Typeface getTypeface(Context context, String name) {
        if (!mTypefaces.containsKey(name)) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
            } catch (RuntimeException e) {
                // no such font in the assets
            }
            mTypefaces.put(name, typeface);
        }
        return mTypefaces.get(name);
    }

    /**
     * Ends the FUE: drops the cached images, the typefaces, the listener and the provider.
     */
    public static synchronized void release() {
        if (sMemoryCache != null) {
            sMemoryCache.evictAll();
            sMemoryCache = null;
        }
        sInstance = null;
        sFueActionListener = null;
        sFuePermissionProvider = null;
    }
}
