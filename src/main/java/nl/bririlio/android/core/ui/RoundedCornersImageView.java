/*
 * Clips an image view's drawing to a rounded rectangle. init reads the corner radius and sets up
 * the paints. onDraw draws the image into an offscreen layer, multiplies a rounded-rectangle mask
 * over it on a second layer, then restores both layers innermost first, so the mask reaches the
 * image before the image reaches the view's canvas.
 */
package nl.bririlio.android.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import nl.bririlio.android.core.R;

@kotlin.Deprecated(message = "this is only used in the old audio player and we should get rid of it")
public class RoundedCornersImageView extends AppCompatImageView {
    protected final Paint restorePaint = new Paint();
    protected final Paint maskXferPaint = new Paint();
    protected final Paint canvasPaint = new Paint();

    protected final RectF boundsf = new RectF();
    protected Rect bounds = new Rect();

    protected int radius;

    public RoundedCornersImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundedCornersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedCornersImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each constructor calls this after the final paint fields already exist, because field
     * initializers run before the constructor body. A missing attribute set or a missing
     * corner_radius gives radius 0, which means square corners.
     */
    protected void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersImageView);

        radius = a.getDimensionPixelSize(R.styleable.RoundedCornersImageView_corner_radius, 0);
        a.recycle();

        canvasPaint.setAntiAlias(true);
        canvasPaint.setColor(Color.argb(0xFF, 0xFF,0xFF, 0xFF));

        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        maskXferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
    }

    @Override
    protected void onDraw(Canvas c) {
        c.getClipBounds(bounds);

        boundsf.set(bounds);
        c.saveLayer(boundsf, restorePaint, Canvas.ALL_SAVE_FLAG);

        super.onDraw(c);

        // mask layer, multiplied over the drawn image
        c.saveLayer(boundsf, maskXferPaint, Canvas.ALL_SAVE_FLAG);
        // The mask layer starts fully transparent, and only the white rounded rectangle is opaque.
        // MULTIPLY leaves the image unchanged under opaque white and multiplies its alpha by zero
        // everywhere else, which cuts away the corners.
        c.drawARGB(0, 0, 0, 0); // clear whole layer
        c.drawRoundRect(boundsf, radius, radius, canvasPaint);
        c.restore();
        c.restore();
    }
}
