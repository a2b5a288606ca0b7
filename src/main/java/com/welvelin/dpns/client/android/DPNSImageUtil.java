/*
 * Downloads an image over HTTP and decodes it at reduced resolution. All the bytes are buffered,
 * measured once with a bounds-only decode, then decoded again with a power-of-two sample size. Any
 * IOException is logged and yields null.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class contains util to download images for inapp message.
 */
public class DPNSImageUtil {

    /**
     * Target size in dp; it is converted to pixels with the display density before the sample size
     * is computed.
     */
    private static final float BIG_PICTURE_IMAGE_SIZE = 450f;

    private DPNSImageUtil() {
    }

    /**
     * Downloads the big picture image of an inbox item.
     */
    public static Bitmap getBigPictureBitmapFromUrl(Context context, String imageUrl) {
        try (InputStream inputStream = DPNSIOUtil.getInputStream(imageUrl)) {
            byte[] bytes = DPNSIOUtil.getBytesFromStream(inputStream);
            // The whole image is kept in memory because it is decoded twice, first for its bounds
            // and then for its pixels.
            BitmapFactory.Options options = getOptionsForBitmap(context, bytes, BIG_PICTURE_IMAGE_SIZE);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (IOException ex) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to download and process image for notification", ex);
            }
        }
        return null;
    }

    private static BitmapFactory.Options getOptionsForBitmap(Context context, byte[] bytes, float dstWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. If the
        // bytes cannot be decoded, both stay -1, the loop below never runs and the sample size
        // stays 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        // In case of no calculated inSampleSize, it will remain 1, which means no scaling
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        int inSampleSize = 1;
        int targetDimension = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dstWidth, context.getResources().getDisplayMetrics());
        // Halves resolution only while both halved sides stay at or above the target. Example: 450
        // dp at density 2 is 900 px, and a 4000x3000 image stops at 2, because halving again would
        // give a 750 px height.
        while (srcWidth / inSampleSize / 2 >= targetDimension
                && srcHeight / inSampleSize / 2 >= targetDimension) {
            inSampleSize *= 2;
        }
        // Fresh options reset inJustDecodeBounds to false, so the second decode produces pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        return options;
    }
}
