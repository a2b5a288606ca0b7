/*
 * Lays out children like a LinearLayout, then erases the region between the top edge and a
 * downward curve and draws a thin translucent stroke along the same curve. The paths are rebuilt
 * from the measured size when the layout bounds change or when the arc height is set. Drawing
 * falls back to plain child drawing until both sizes are positive.
 */
package nl.bririlio.android.nu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

public class ArcLayout extends LinearLayout {
	/**
	 * Stroke width in dp, which toPx converts to pixels.
	 */
	public static final int STROKE_WIDTH = 3;
	/**
	 * ARGB colour, black with a low alpha, so the stroke is mostly transparent.
	 */
	public static final int GRADIENT_COLOR = 0x10000000;

	private PorterDuffXfermode porterDuffXfermode;

	private Paint paint, gradientPaint;

	private Path clipPath, gradientPath;

	private int height = 0, width = 0;

	/**
	 * Depth of the curve in pixels at the middle of the width, used as given without a dp
	 * conversion.
	 */
	private float arcHeight = 80f;

	public ArcLayout(Context context) {
		super(context);
		init(context, null);
	}

	public ArcLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs) {
		// CLEAR mode makes drawing with paint erase pixels instead of painting white.
		porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);

		//If you need to anti-aliasing, just make sure you pass the ANTI_ALIAS_FLAG to the Paint constructor.
		final int GRADIENT_FLAGS = Paint.ANTI_ALIAS_FLAG;
		gradientPaint = new Paint(GRADIENT_FLAGS);
		gradientPaint.setStyle(Paint.Style.STROKE);
		gradientPaint.setStrokeWidth(toPx(STROKE_WIDTH));
		gradientPaint.setColor(GRADIENT_COLOR);
	}

	public void setMinHeightPercent(float percentHeight) {
		// Takes a fraction of the screen height, so 0.5 on a display 1920 px tall gives a minimum
		// height of 960 px, with the cast truncating any fraction.
		int newMinHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * percentHeight);
		setMinimumHeight(newMinHeight);
	}

	private float toPx(int value) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	private Path createClipPath() {
		Path clipPath = new Path();
		// The control point sits at twice arcHeight because a quadratic curve reaches only half
		// its control point's depth at its middle: arcHeight 80 gives a control y of 160 and a dip
		// of 80 px at x = width / 2. Closing the path joins the end back to the origin along the
		// top edge.
		clipPath.quadTo(width / 2, arcHeight * 2, width, 0);
		clipPath.close();
		return clipPath;
	}

	private Path createGradientPath() {
		Path gradientPath = new Path();
		gradientPath.quadTo(width / 2, arcHeight * 2, width, 0);
		//To make sure we can see the complete gradient and none is clipped its path is moved up half the stroke width
		gradientPath.offset(0, -(toPx(STROKE_WIDTH) / 2));
		return gradientPath;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Recalculates only when the bounds changed, so the paths are not rebuilt on every layout
		// pass.
		if (changed) {
			calculateLayout();
		}
	}

	public void setArcHeight(float arcHeight) {
		this.arcHeight = arcHeight;
		// Before the first layout both sizes are zero, so the new height is only stored and takes
		// effect at the next layout whose bounds changed.
		if (hasSizes()) {
			calculateLayout();
		}
	}

	private void calculateLayout() {
		height = getMeasuredHeight();
		width = getMeasuredWidth();
		if (hasSizes()) {
			ViewCompat.setElevation(this, getElevation());
			clipPath = createClipPath();
			gradientPath = createGradientPath();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (!hasSizes()) {
			super.dispatchDraw(canvas);
			return;
		}
		// Draws into an offscreen layer so the CLEAR paint erases only the children's pixels in
		// that layer, not whatever lies beneath the view, which leaves the arc region transparent.
		int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
		super.dispatchDraw(canvas);

		paint.setXfermode(porterDuffXfermode);
		canvas.drawPath(clipPath, paint);

		// Compositing the layer back before drawing the stroke keeps the stroke from being erased,
		// and resetting the xfermode takes paint out of erase mode.
		canvas.restoreToCount(saveCount);
		paint.setXfermode(null);

		// Drawn outside the layer, on top of the composited result.
		canvas.drawPath(gradientPath, gradientPaint);
	}

	private boolean hasSizes() {
		// Both sizes and both paths are set only in calculateLayout, and the paths only when this
		// holds, so a true result also means the paths are non-null.
		return width > 0 && height > 0;
	}
}
