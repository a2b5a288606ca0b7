/*
 * An image view that, after the normal measure, replaces its height with width × aspectRatio.
 */
package nl.bririlio.android.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows its width: height = width * aspect ratio. A ratio of 0 (the
 * default) leaves the measured size alone.
 */
public class AspectRatioImageView extends AppCompatImageView {

    private float aspectRatio;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float aspectRatio) {
        // Only a changed value triggers a new layout pass, so setting the same ratio again costs
        // nothing.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of zero or below keeps the size from super. For example, width 300 and ratio
        // 0.5625 give 168.75, which rounds to height 169.
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width * aspectRatio));
        }
    }
}
