/*
 * Reads corner_radius from the RoundedCornersImageView styleable during construction and hands it
 * to the drawee hierarchy as rounding params. Each constructor calls init after super, so the
 * hierarchy already exists.
 */
package nl.bririlio.android.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import nl.bririlio.android.core.R;

/**
 * The Fresco counterpart of {@link RoundedCornersImageView}: a drawee view whose image is drawn
 * with the corner_radius (pixels, 0 gives square corners) rounded off.
 */
public class RoundedCornersDraweeView extends SimpleDraweeView {

    public RoundedCornersDraweeView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundedCornersDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedCornersDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attrs, so every attribute falls back to its
        // default and the radius is 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersImageView);
        final int radius = a.getDimensionPixelSize(R.styleable.RoundedCornersImageView_corner_radius, 0);
        // The TypedArray goes back to the pool here. The radius has already been copied into a
        // local.
        a.recycle();

        // A radius of 0 gives square corners.
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }
}
