/*
 * A Picasso transformation that copies the image into a new transparent bitmap of the same size.
 * Only a rounded rectangle is drawn, inset by margin on every side, and its corners are rounded by
 * radius.
 */
package nl.bririlio.android.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Rounds the corners of an image by the radius (pixels), leaving a transparent margin (pixels)
 * around it.
 */
public class PicassoRoundedTransformation implements Transformation {

    private final int radius;
    private final int margin;

    public PicassoRoundedTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP on both axes with no matrix keeps each source pixel at its own coordinates, so the
        // rectangle shows the image unscaled.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // For a 100×80 image with margin 4, the rectangle spans 4..96 by 4..76, and the 4-pixel
        // border stays transparent.
        new Canvas(output).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin,
                source.getHeight() - margin), radius, radius, paint);
        // Picasso requires a transformation to recycle the source when it returns a different
        // bitmap.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so it includes both values. Two instances with different
        // radius or margin never share a cached result.
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
