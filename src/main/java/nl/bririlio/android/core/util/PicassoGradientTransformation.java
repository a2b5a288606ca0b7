package nl.bririlio.android.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Darkens the lower half of a lead image, so that the title drawn over it stays readable.
 */
public class PicassoGradientTransformation implements Transformation {

    protected final Context context;

    public PicassoGradientTransformation(Context context) {
        this.context = context;
    }

    /** Where the gradient starts, as a share of the image's height from the top. */
    protected float getStart() {
        return 0.5f;
    }

    /** The darkness at the bottom edge (0-255). */
    protected int getAlpha() {
        return 0x99;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        if (result != source) {
            source.recycle();
        }
        int height = result.getHeight();
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, height * getStart(), 0, height,
                Color.TRANSPARENT, Color.argb(getAlpha(), 0, 0, 0), Shader.TileMode.CLAMP));
        new Canvas(result).drawRect(0, height * getStart(), result.getWidth(), height, paint);
        return result;
    }

    @Override
    public String key() {
        return getClass().getSimpleName() + "(" + getStart() + "," + getAlpha() + ")";
    }
}
