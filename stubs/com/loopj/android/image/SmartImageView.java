package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the loopj smart image view library (not served): an ImageView that shows the image
 * at a URL, fetched off the main thread through WebImageCache.
 */
public class SmartImageView extends ImageView {
    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(final String url) {
        if (url == null) {
            return;
        }
        final WebImageCache cache = new WebImageCache(getContext());
        new Thread(() -> {
            final Bitmap bitmap = cache.get(url);
            if (bitmap != null) {
                post(() -> setImageBitmap(bitmap));
            }
        }).start();
    }
}
