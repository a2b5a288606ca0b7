package nl.nu.android.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A FrameLayout that clips its content to rounded corners.
 * <p/>
 * Note: it only supports the same corners for the whole layout.
 */
@Deprecated
public class RoundedFrameLayout extends FrameLayout {

    /**
     * CLEAR erases the destination pixels under whatever is drawn and leaves them fully
     * transparent.
     */
    private static final PorterDuffXfermode CLEAR_MODE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private float cornerRadius = 0f;
    private Path cornersMask;
    /**
     * Set by draw() and cleared at the end of dispatchDraw(). When draw() already masks the whole
     * view, the nested dispatchDraw() then draws the children plainly and the mask is not applied
     * twice.
     */
    private boolean drawCalled = false;

    public RoundedFrameLayout(Context context) {
        super(context);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final boolean hasRoundedCorners = cornerRadius > 0;
        // Edit mode is the layout preview. The per-pixel loop below is slow, so it runs only
        // there.
        if (isInEditMode() && !drawCalled && hasRoundedCorners && getWidth() > 0 && getHeight() > 0) {
            // Draw this view manually on a Canvas made from a Bitmap.

            // 1. Get the bitmap of this view.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            dispatchDrawInternal(new Canvas(bitmap));

            // 2. Create a bitmap only containing the corners to mask this one with.
            final Bitmap roundedCornersMask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas maskCanvas = new Canvas(roundedCornersMask);
            Paint paint = new Paint(-1);
            maskCanvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, paint);
            // Do the masking! Not optimal (known). This is why we want to use it only for the Android Studio Designer.
            for (int i = 0; i < getWidth(); i++) {
                for (int j = 0; j < getHeight(); j++) {
                    // Keeps a pixel only where the rounded mask has any alpha. Everything outside
                    // the rounded rectangle becomes transparent. A 200×100 view costs 20,000
                    // getPixel/setPixel pairs.
                    bitmap.setPixel(i, j, Color.alpha(roundedCornersMask.getPixel(i, j)) > 0 ? bitmap.getPixel(i, j) : 0);
                }
            }

            // 3. Draw the new bitmap on top.
            canvas.drawBitmap(bitmap, 0, 0, this.paint);
        } else if (!drawCalled && hasRoundedCorners && getWidth() > 0 && getHeight() > 0 && isRenderTypeSoftware()) {
            // The offscreen layer keeps CLEAR to this view's own pixels instead of erasing what
            // the parent drew below. This path is taken only with a software layer type; other
            // cases rely on the outline set in updateCorners().
            final int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            // Draw the children of the layout on the canvas.
            dispatchDrawInternal(canvas);
            // Punch a hole using CLEAR mode in the Canvas in the shape of the rounded corners and background.
            paint.setXfermode(CLEAR_MODE);
            if (hasRoundedCorners) {
                canvas.drawPath(cornersMask, paint);
            }
            paint.setXfermode(null);
            // Restore the persisted layer back to the Canvas I was given.
            canvas.restoreToCount(layerId);
        } else {
            dispatchDrawInternal(canvas);
        }
        // Reset so the next dispatchDraw() that is not nested in draw() masks again.
        drawCalled = false; // reset
    }

    private boolean isRenderTypeSoftware() {
        return getLayerType() == View.LAYER_TYPE_SOFTWARE;
    }

    /**
     * Only sets corner radius for all corners. Use 0 to disable rounded corners.
     */
    public void setCornerRadius(float cornerRadius) {
        // The radius is stored as given. Clamping to the size happens in updateCorners(), and only
        // once the view has a size.
        this.cornerRadius = cornerRadius;
        if (getWidth() > 0 && getHeight() > 0) {
            updateCorners(); // <- layout is already done previously, so redo.
        }
    }

    private void updateCorners() {
        if (cornerRadius > 0) {
            // The radius can't exceed half of the smallest side. The requested cornerRadius is
            // kept for later layouts.
            final float radius = Math.min(cornerRadius, Math.min(getWidth(), getHeight()) / 2.0F);
            cornersMask = new Path();
            cornersMask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            cornersMask.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            cornersMask.setFillType(Path.FillType.EVEN_ODD);
            // Content is clipped to the outline provided below, which rounds the corners without
            // the manual masking.
            setClipToOutline(true);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The radius clamped for the current size; each layout change rebuilds it.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
        } else {
            // Disable again.
            setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }

    public void drawInternal(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // Tells dispatchDraw(), which super.draw() reaches, that masking is handled here.
        drawCalled = true; // mark for dispatchDraw()
        final boolean hasRoundedCorners = cornerRadius > 0;
        if (isInEditMode() && hasRoundedCorners && getWidth() > 0 && getHeight() > 0) {
            // Draw this view manually on a Canvas made from a Bitmap.

            // 1. Get the bitmap of this view.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            drawInternal(new Canvas(bitmap));

            // 2. Create a bitmap only containing the corners to mask this one with.
            final Bitmap roundedCornersMask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas maskCanvas = new Canvas(roundedCornersMask);
            Paint paint = new Paint(-1);
            maskCanvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, paint);
            // Do the masking! Not optimal (known). This is why we want to use it only for the Android Studio Designer.
            for (int i = 0; i < getWidth(); i++) {
                for (int j = 0; j < getHeight(); j++) {
                    bitmap.setPixel(i, j, Color.alpha(roundedCornersMask.getPixel(i, j)) > 0 ? bitmap.getPixel(i, j) : 0);
                }
            }

            // 3. Draw the new bitmap on top.
            canvas.drawBitmap(bitmap, 0, 0, this.paint);
        } else if (hasRoundedCorners && getWidth() > 0 && getHeight() > 0 && isRenderTypeSoftware()) {
            final int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            // Draw the children of the layout on the canvas.
            drawInternal(canvas);
            // Punch a hole using CLEAR mode in the Canvas in the shape of the rounded corners and background.
            paint.setXfermode(CLEAR_MODE);
            if (hasRoundedCorners) {
                canvas.drawPath(cornersMask, paint);
            }
            paint.setXfermode(null);
            // Restore the persisted layer back to the Canvas I was given.
            canvas.restoreToCount(layerId);
        } else {
            drawInternal(canvas);
        }
    }

    private void dispatchDrawInternal(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recalculate the corners once the layout has a size.
        if (changed && getWidth() != 0 && getHeight() != 0) {
            updateCorners();
        }
    }
}
