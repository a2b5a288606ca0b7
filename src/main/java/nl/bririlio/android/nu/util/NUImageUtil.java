package nl.bririlio.android.nu.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class NUImageUtil {

    public enum NUImageSize {
        SMALL(3),
        MEDIUM(2),
        LARGE(1),
        EXTRA_LARGE(0);

        private final int steps;

        NUImageSize(int steps) {
            this.steps = steps;
        }

        public int getSteps() {
            return this.steps;
        }
    }

    private static final String STD_TEXT = "std%d";
    /**
     * Must stay sorted largest first, because getSize picks the first entry that is not wider than
     * the screen.
     */
    private static final int[] STD_SIZES = {1024, 640, 320, 160};
    private static final String WD_TEXT = "wd%d";
    private static final int[] WD_SIZES = {1280, 854, 640, 320};
    private static final String SQR_TEXT = "sqr%d";
    private static final int[] SQR_SIZES = {512, 64};
    private static final int THUMBNAIL_SIZE = 256;

    /**
     * Gets the name of the std media format closest to the display width.
     */
    public static String getClosestMediaFormatStd(final Context context, final NUImageSize size) {
        return getClosestMediaFormat(context, size, STD_TEXT, STD_SIZES);
    }

    /**
     * Gets the name of the wide (wd) media format closest to the display width.
     */
    public static String getClosestMediaFormatWd(final Context context, final NUImageSize size) {
        return getClosestMediaFormat(context, size, WD_TEXT, WD_SIZES);
    }

    /**
     * Gets the name of the square (sqr) media format closest to the display width.
     */
    public static String getClosestMediaFormatSqr(final Context context, final NUImageSize size) {
        return getClosestMediaFormat(context, size, SQR_TEXT, SQR_SIZES);
    }

    /**
     * Gets the name of the std media format closest to the given width.
     */
    static String getClosestMediaFormatStd(final int width) {
        return getClosestMediaFormat(getSize(width, STD_SIZES, NUImageSize.EXTRA_LARGE), STD_TEXT);
    }

    private static String getClosestMediaFormat(final Context context, final NUImageSize size, final String text, final int[] sizes) {
        int actualWidth = getActualWidth(context);
        int closestSize = getSize(actualWidth, sizes, size);
        return getClosestMediaFormat(closestSize, text);
    }

    private static String getClosestMediaFormat(final int size, final String text) {
        // Locale.ROOT keeps the number in plain ASCII digits whatever the device locale, e.g.
        // "std640".
        return String.format(Locale.ROOT, text, size);
    }

    /**
     * Steps only decide the fallback, never which size is returned. With sizes {1024, 640, 320,
     * 160}: width 720 gives 640 for MEDIUM (1+2 ≤ 4) and for SMALL (1+3 ≤ 4). Width 400 gives 320
     * for MEDIUM but 160 for SMALL (2+3 > 4). Width 100 matches nothing and gives 160.
     */
    private static int getSize(final int size, final int[] sizes, final NUImageSize imageSize) {
        int position = -1;
        for (int i = 0; i < sizes.length; i++) {
            if (size >= sizes[i]) {
                position = i;
                break;
            }
        }

        if (position < 0 || position + imageSize.getSteps() > sizes.length) {
            // no fitting size or too few steps left, settle for the smallest size.
            position = sizes.length - 1;
        }

        return sizes[position];
    }

    /**
     * Gets the actual width of the device.
     */
    static int getActualWidth(final Context context) {
        return getActualWidth(context, false);
    }

    /**
     * Gets the actual width of the device.
     *
     * @param forceWidth if true always use the display's x size, regardless of orientation.
     */
    private static int getActualWidth(final Context context, final boolean forceWidth) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        final Display defaultDisplay = wm.getDefaultDisplay();
        defaultDisplay.getMetrics(metrics);

        final Configuration config = context.getResources().getConfiguration();
        final boolean isPortrait = config.orientation == Configuration.ORIENTATION_PORTRAIT;

        final Point size = new Point();
        defaultDisplay.getSize(size);
        final int actualWidth;
        // In landscape the y extent is used, so the result follows the portrait width. The size
        // is already in pixels, e.g. 1080 on a 360dp wide screen at density 3.0.
        if (forceWidth || isPortrait) {
            actualWidth = size.x;
        } else {
            actualWidth = size.y;
        }

        return actualWidth;
    }

    /**
     * The kind of media ("image", "video" …) of a content or file uri, from its MIME type, or null
     * when that is unknown.
     */
    public static String getMediaType(final Context context, final Uri uri) {
        final String mimeType = "content".equals(uri.getScheme()) ? context.getContentResolver().getType(uri)
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase(Locale.ROOT));
        return mimeType == null ? null : mimeType.split("/")[0];
    }

    /**
     * A thumbnail (about THUMBNAIL_SIZE pixels) of the image file, turned upright as its EXIF
     * orientation says; null when the file can't be decoded.
     */
    public static Bitmap getRotatedThumbnail(final File file) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / THUMBNAIL_SIZE);
        options.inJustDecodeBounds = false;
        final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            final int orientation = new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            // No EXIF data: the image is shown as stored.
        }
        if (degrees == 0) {
            return bitmap;
        }
        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
