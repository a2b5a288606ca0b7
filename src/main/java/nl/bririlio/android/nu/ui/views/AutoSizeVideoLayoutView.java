/*
 * Sizes itself to a 16:9 box whose width is the width the parent offers, capped by the preferred
 * width when one above zero is set. It then measures its children with exactly that box.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoSizeVideoLayoutView extends FrameLayout {

    public static final double ASPECT_RATIO = 16d/9d;

    private int prefWidth;

    public AutoSizeVideoLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeVideoLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AutoSizeVideoLayoutView(Context context) {
        super(context);
    }

    public void setPreferredWidth(int width) {
        this.prefWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = prefWidth;
        int actualWidth = MeasureSpec.getSize(widthMeasureSpec);

        if (width > 0) {
            actualWidth = Math.min(actualWidth, prefWidth);
        }

        // The height is the width divided by 16/9 and rounded, so a width of 1080 gives 607.5,
        // which rounds to 608.
        double height = Double.valueOf(actualWidth) / ASPECT_RATIO;
        setMeasuredDimension(actualWidth, (int) Math.round(height));

        // Passing exact specs to FrameLayout makes the children measure against the computed box.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(actualWidth), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) Math.round(height), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
