/*
 * Clips a FrameLayout to rounded corners, choosing one of three methods at draw time. In the
 * layout editor it masks a bitmap copy pixel by pixel. On a software layer it clears the corner
 * areas of an offscreen layer. Otherwise it relies on the outline clip built by updateCorners.
 * setCornerRadius and onLayout feed updateCorners, which builds the corner mask path and the
 * outline for the current size. draw and dispatchDraw share the drawCalled flag, so masking
 * happens once per pass: draw does it when it runs, and dispatchDraw does it only when reached
 * without draw.
 */
package nl.bririlio.android.core.block.views;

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

public class RoundedFrameLayout extends FrameLayout {

    /**
     * Requested radius. A value of zero or below means square corners and plain drawing. It is
     * clamped to the view size only when the mask and outline are built.
     */
    private float cornerRadius = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final PorterDuffXfermode CLEAR_MODE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    /**
     * Covers only the corner areas: the full rectangle plus the rounded rectangle with even-odd
     * fill, so the middle, covered twice, is left unfilled. It is drawn with the clear mode in
     * both software branches.
     */
    private Path cornersMask;
    /**
     * True from the start of draw until the dispatchDraw it triggers finishes. While true,
     * dispatchDraw skips masking because draw masks the whole view itself.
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
        // Every masking branch below also requires !drawCalled. Without that check, content drawn
        // through draw would be masked a second time here.
        final boolean hasCorners = cornerRadius > 0;

        // With the hack below, you can see the results in Layout Editor
        // Masking is not perfect but good enough for most use cases
        if (this.isInEditMode() && !drawCalled && hasCorners && getWidth() > 0 && getHeight() > 0) {

            // Editor branch: render the children into an offscreen bitmap. Then draw a rounded
            // rectangle with an all-flags paint into a second bitmap to serve as the mask.
            Bitmap contentBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas contentCanvas = new Canvas(contentBitmap);
            dispatchDrawInternal(contentCanvas);

            Bitmap maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(maskBitmap);
            Paint maskPaint = new Paint(-1);
            maskCanvas.drawRoundRect(new RectF(0.0f, 0.0f, getWidth(), getHeight()), cornerRadius, cornerRadius, maskPaint);

            // Keeps each content pixel where the mask has any alpha and makes it fully transparent
            // elsewhere. This takes about width×height reads and writes, e.g. 120,000 each for a
            // 400×300 view.
            for (int x = 0; x < getWidth(); x++) {
                for (int y = 0; y < getHeight(); y++) {
                    contentBitmap.setPixel(x, y, Color.alpha(maskBitmap.getPixel(x,y)) > 0 ? contentBitmap.getPixel(x, y) : 0);
                }
            }

            canvas.drawBitmap(contentBitmap, 0, 0, paint);
        } else if (!drawCalled && hasCorners && getWidth() > 0 && getHeight() > 0 && isRenderTypeSoftware()) {
            // In software rendering, mask the corners on the canvas
            final int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            // Children are drawn into the saved layer first, so the clear below removes only their
            // corner pixels and not what lies beneath this view. restoreToCount then composites
            // the layer back.
            dispatchDrawInternal(canvas);
            // paint is shared with the editor branch's bitmap draw, so the clear mode is set only
            // for the mask and removed right after.
            paint.setXfermode(CLEAR_MODE);
            if (hasCorners) {
                canvas.drawPath(cornersMask, paint);
            }
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        } else {
            // Covers hardware rendering, no radius or zero size. Any rounding then comes from the
            // outline clip set in updateCorners.
            dispatchDrawInternal(canvas);
        }

        // Reset for the next draw pass
        drawCalled = false;
    }

    private boolean isRenderTypeSoftware() {
        return getLayerType() == LAYER_TYPE_SOFTWARE;
    }

    /**
     * Stores the radius at once but builds the mask and outline only if the view already has a
     * size. Otherwise the next changed layout builds them through onLayout.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }

        updateCorners();
    }

    private void updateCorners() {
        // Radius can not be more than half of the width or height of the view
        if (cornerRadius > 0) {
            // Clamps to half the shorter side for the current size, e.g. a 100×60 view with
            // radius 50 gives 30. The requested cornerRadius is kept for later layouts.
            final float radius = Math.min(cornerRadius , Math.min(getWidth(), getHeight()) / 2f);
            // For 100×60 with a clamped radius of 30, the mask keeps only the four corner pieces
            // between the rectangle and the rounded rectangle. Points inside both shapes are
            // filled twice and dropped by the even-odd rule.
            cornersMask = new Path();
            cornersMask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            cornersMask.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            cornersMask.setFillType(Path.FillType.EVEN_ODD);
            // Clipping to the outline rounds the corners in the final branches of draw and
            // dispatchDraw, which do no masking of their own.
            setClipToOutline(true);
            // The provider uses the radius clamped for the current size; each layout change rebuilds it.
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
        } else {
            // With no radius, the outline falls back to the view bounds.
            setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }

    /**
     * Runs the plain FrameLayout draw, which in turn calls this class's dispatchDraw. Because draw
     * sets drawCalled beforehand, that nested dispatchDraw skips its own masking.
     */
    public void drawInternal(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // Set before any drawing so that the dispatchDraw reached from drawInternal sees it. That
        // dispatchDraw clears it again at its end.
        drawCalled = true;
        final boolean hasCorners = cornerRadius > 0;

        // With the hack below, you can see the results in Layout Editor
        // Masking is not perfect but good enough for most use cases
        if (this.isInEditMode() && hasCorners && getWidth() > 0 && getHeight() > 0) {

            // Same bitmap masking as in dispatchDraw, but over the whole view drawing, background
            // and foreground included.
            Bitmap contentBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas contentCanvas = new Canvas(contentBitmap);
            drawInternal(contentCanvas);

            Bitmap maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(maskBitmap);
            Paint maskPaint = new Paint(-1);
            maskCanvas.drawRoundRect(new RectF(0.0f, 0.0f, getWidth(), getHeight()), cornerRadius, cornerRadius, maskPaint);

            for (int x = 0; x < getWidth(); x++) {
                for (int y = 0; y < getHeight(); y++) {
                    contentBitmap.setPixel(x, y, Color.alpha(maskBitmap.getPixel(x,y)) > 0 ? contentBitmap.getPixel(x, y) : 0);
                }
            }

            canvas.drawBitmap(contentBitmap, 0, 0, paint);
        } else if (hasCorners && getWidth() > 0 && getHeight() > 0 && isRenderTypeSoftware()) {
            // In software rendering, mask the corners on the canvas
            final int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            // The saved layer receives background, children and foreground, so the clear pass
            // rounds all of them together.
            drawInternal(canvas);
            paint.setXfermode(CLEAR_MODE);
            if (hasCorners) {
                canvas.drawPath(cornersMask, paint);
            }
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        } else {
            drawInternal(canvas);
        }
    }

    /**
     * Reaches FrameLayout's dispatchDraw past the override, so the children are drawn without any
     * masking being repeated.
     */
    private void dispatchDrawInternal(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed layout can alter the size the mask and outline were built for. A zero
        // width or height is also skipped, since it cannot yield a usable mask.
        if (!changed) return;

        if (getWidth() == 0 || getHeight() == 0) return;

        updateCorners();
    }
}
