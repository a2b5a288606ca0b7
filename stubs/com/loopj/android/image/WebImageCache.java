package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for the loopj smart image view library (not served): the disk cache of web images,
 * one file per URL in the app's cache folder.
 */
public class WebImageCache {
    private final File dir;

    public WebImageCache(Context context) {
        dir = new File(context.getCacheDir(), "web_image_cache");
        dir.mkdirs();
    }

    private File file(String url) {
        return new File(dir, Integer.toHexString(url.hashCode()));
    }

    /** The image at url, from the cache or fetched and stored; null when it cannot be had. */
    public Bitmap get(String url) {
        File f = file(url);
        if (!f.exists()) {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(f)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                f.delete();
                return null;
            }
        }
        return BitmapFactory.decodeFile(f.getPath());
    }

    public void cleanCacheDir() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
