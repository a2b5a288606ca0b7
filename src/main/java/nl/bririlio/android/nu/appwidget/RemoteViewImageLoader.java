/*
 * Loads images into home-screen widget RemoteViews synchronously through the shared Picasso
 * instance. loadMediaToolImage builds the URL with getUrl and sets up the Picasso request with an
 * optional placeholder, a gradient transformation and a center crop. It then blocks on the
 * download, rounds the bitmap's corners and puts it into the view. When there is no URL, the image
 * is hidden or the download fails, it shows the placeholder if one is given.
 */
package nl.bririlio.android.nu.appwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.core.Core;
import nl.bririlio.android.core.config.CoreConfiguration;
import nl.bririlio.android.core.dagger.BaseInjectHelper;
import nl.bririlio.android.core.util.MediaToolAspectRatio;
import nl.bririlio.android.core.util.PicassoGradientTransformation;

/**
 * Util for loading images in a {@link android.widget.RemoteViews}.<br>
 * Note that you cannot use anything other than the {@link Picasso} instance which you get from {@link #getPicasso()} for loading images of
 * all the home-screen widgets. So do not load images yourself in another way!
 */
public class RemoteViewImageLoader {

    /**
     * Width and height are in pixels. A placeholderResId of 0 means there is no placeholder, so
     * that branch leaves the view unchanged.
     */
    public static void loadMediaToolImage(
            Context context,
            RemoteViews remoteViews,
            @IdRes final int imageResource,
            float width,
            float height,
            String uuid,
            @Nullable String mediaToolFormat,
            @DrawableRes int placeholderResId,
            boolean gradient,
            int cornerRadius,
            boolean shouldHide,
            boolean crop) {

        // A null RemoteViews returns at once, so not even the placeholder is set.
        if (remoteViews == null) {
            return;
        }

        // The width is truncated to an int before the format is chosen. For example, 359.9 becomes
        // 359.
        String url = getUrl((int) width, uuid, mediaToolFormat);
        PicassoGradientTransformation gradientTransformer = null;
        if (gradient) {
            gradientTransformer = new PicassoGradientTransformation(context);
        }
        // The placeholder branch is taken when shouldHide is true or when getUrl returned an empty
        // string because the uuid was empty or the configuration was missing.
        if (!TextUtils.isEmpty(url) && !shouldHide) {
            List<Transformation> transformations = new ArrayList<>();
            if (gradientTransformer != null) {
                transformations.add(gradientTransformer);
            }
            final RequestCreator requestCreator = getPicasso().load(url);
            if (placeholderResId != 0) {
                requestCreator.placeholder(placeholderResId);
            }

            // Resize only when cropping is requested and the size is known
            int widthInt = Math.round(width);
            int heightInt = Math.round(height);
            // The width and height are rounded before the check. A 0.4 by 200 request rounds to 0
            // by 200, so it loads at full size without resize or crop.
            if (crop && widthInt > 0 && heightInt > 0) {
                requestCreator.resize(widthInt, heightInt);
                requestCreator.centerCrop();
            }
            // The list may be empty when no gradient was asked for. In that case Picasso applies
            // no extra transformation.
            requestCreator.transform(transformations);
            try {
                // RequestCreator.get() loads the image on the calling thread and blocks until it
                // finishes. The corners are rounded after the gradient and crop have been applied.
                Bitmap bitmap = getRoundedBitmap(requestCreator.get(), cornerRadius);
                remoteViews.setImageViewBitmap(imageResource, bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                if (placeholderResId != 0) {
                    remoteViews.setImageViewResource(imageResource, placeholderResId);
                }
            }
        } else {
            if (placeholderResId != 0) {
                remoteViews.setImageViewResource(imageResource, placeholderResId);
            }
        }
    }

    /**
     * Create the url for the image.
     *
     * @param width           The desired width of the parent.
     * @param uuid            The image uuid.
     * @param mediaToolFormat The mediatool format or null to make a automatic decision.
     * @return The url that belongs to the image.
     */
    public static String getUrl(int width, String uuid, @Nullable String mediaToolFormat) {
        // An empty or null uuid skips everything and yields an empty string.
        if (!TextUtils.isEmpty(uuid)) {
            if (mediaToolFormat == null) {
                // With no explicit format, the standard aspect ratio picks one from the width.
                mediaToolFormat = MediaToolAspectRatio.STD.getMediaToolFormat(width);
            }
            Core core = Core.getInstance();
            if (core != null) {
                CoreConfiguration config = core.getConfig();
                if (config != null) {
                    // The configured URL is a format pattern filled with the uuid and then the
                    // format. Locale.ROOT keeps the formatting the same whatever the device
                    // locale.
                    return String.format(Locale.ROOT, config.getMediaToolUrl(), uuid, mediaToolFormat);
                } else {
                    // A missing configuration is reported to Crashlytics as a non-fatal error, and
                    // the method then returns an empty string.
                    FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Core.getInstance().config = null"));
                }
            } else {
                FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Core.getInstance() = null"));
            }
        }

        return "";
    }

    /**
     * Draws a rounded rectangle of the bitmap's full size as a mask on a transparent ARGB_8888
     * canvas. It then draws the source bitmap with SRC_IN, so only pixels inside the mask stay and
     * the corners outside it become transparent. A radius of 0 gives a plain copy.
     */
    private static Bitmap getRoundedBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xFF424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent so the area outside the mask keeps zero alpha.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        // SRC_IN must be set after the mask is drawn; otherwise the mask itself would be clipped.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    // Use this instance for loading images for home-screen widgets!
    public static Picasso getPicasso() {
        // The Picasso instance comes from the base Dagger component on every call, so every widget
        // image load goes through that one injected instance.
        return BaseInjectHelper.getBaseComponent().providesPicasso();
    }
}
