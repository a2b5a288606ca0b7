/*
 * Decodes a drawable resource into a bitmap sampled down toward the screen's smaller side and
 * caches it in the FUE instance under the resource id. A bounds-only decode feeds
 * calculateInSampleSize, and the full decode runs only on a cache miss.
 */
package fi.fenravo.kit.sanomakit_fue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import fi.fenravo.kit.sanomakit_fue.FUE;

public class ImageUtil {


    public static Bitmap getImageBitmapFromResource(Context context, int mResId) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, which the
        // sampling calculation needs.
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeResource(context.getResources(), mResId, options);
        Point sizePixels = DeviceUtils.getScreenSizePixels(context);
        int smallerDimension = sizePixels.x < sizePixels.y ? sizePixels.x : sizePixels.y;
        // Smaller screen side in dp, e.g. 1080x1920 px at density 3 gives 360.
        int reqSizeDp = (int) (smallerDimension / context.getResources().getDisplayMetrics().density);
        // The requested size is the smaller screen side in pixels, used for both width and height.
        final int reqSize = smallerDimension;

        options.inSampleSize = calculateInSampleSize(options, reqSize, reqSize);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = FUE.getInstance(context).getBitmapFromMemCache(Integer.toString(mResId));
        if (bitmap != null) {
            return bitmap;
        }
        // inBitmap needs a mutable bitmap and API 11.
        if (bitmap != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            options.inMutable = true;
            options.inBitmap = bitmap;
        }
        try {
            bitmap = BitmapFactoryInstrumentation.decodeResource(context.getResources(), mResId, options);
            FUE.getInstance(context).addBitmapToMemoryCache(Integer.toString(mResId), bitmap);
        } catch (IllegalArgumentException e) {
            bitmap = null;
        }

        return bitmap;

    }

    /**
     * Doubles the factor until half of each side divided by it fits the request. For example, a
     * 4000x3000 image against 1080 has halves of 2000x1500; since 1500 > 1080 the factor becomes
     * 2, then 1000 and 750 fit, so 2 is returned. An image no larger than the request gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    || (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

}
