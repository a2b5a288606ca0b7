/*
 * Button that shrinks its compound drawables to fit a maximum width and height read from XML
 * attributes, keeping each drawable's aspect ratio. Each setCompoundDrawables override sends the
 * drawables through initCompoundDrawableSize. That method calls resizeDrawable on each non-null
 * drawable before the superclass receives them. init reads the limits and then resizes the
 * drawables already on the button.
 */
package nl.bririlio.android.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import nl.bririlio.android.core.R;

/**
 * With {@link DrawableResizableButton} the compound drawables of a button can be resized
 * through the attributes compoundDrawableWidth and compoundDrawableHeight, e.g.:
 * 
 * <nl.bririlio.android.core.ui.DrawableResizableButton
 *     xmlns:android="http://schemas.android.com/apk/res/android"
 *     xmlns:app="http://schemas.android.com/apk/res-auto"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     app:compoundDrawableWidth="@dimen/icon_size_default"
 *     app:compoundDrawableHeight="@dimen/icon_size_default"
 *     android:drawableStart="@drawable/ic_close" />
 * 
 */
public class DrawableResizableButton extends AppCompatButton {

    /**
     * Maximum drawable width in pixels. It is -1 when the attribute is absent, and any value of 0
     * or below means no limit.
     */
    private int mDrawableWidth;
    private int mDrawableHeight;

    public DrawableResizableButton(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public DrawableResizableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public DrawableResizableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableResizableButton, defStyle, defStyleRes);
        try {
            mDrawableWidth = a.getDimensionPixelSize(R.styleable.DrawableResizableButton_compoundDrawableWidth, -1);
            mDrawableHeight = a.getDimensionPixelSize(R.styleable.DrawableResizableButton_compoundDrawableHeight, -1);
        } finally {
            a.recycle();
        }
        // While the limits were still 0, resizeDrawable left drawables unchanged. Once the limits
        // are known, the drawables already on the button are resized and set again.
        if (mDrawableWidth > 0 || mDrawableHeight > 0) {
            Drawable[] drawables = initCompoundDrawableSize();
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }


    /**
     * Returns a new array ordered left, top, right, bottom, in which null inputs stay null. Each
     * drawable's bounds are changed in place.
     */
    private Drawable[] initCompoundDrawableSize(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        Drawable[] drawables = new Drawable[4];
        if (left != null) {
            resizeDrawable(left);
            drawables[0] = left;
        }
        if (top != null) {
            resizeDrawable(top);
            drawables[1] = top;
        }
        if (right != null) {
            resizeDrawable(right);
            drawables[2] = right;
        }
        if (bottom != null) {
            resizeDrawable(bottom);
            drawables[3] = bottom;
        }
        return drawables;
    }

    /**
     * A resource id of 0 means no drawable on that side. Other ids are loaded from the context's
     * resources and resized like the Drawable overload.
     */
    public Drawable[] initCompoundDrawableSize(int left, int top, int right, int bottom) {
        Context ctx = getContext();
        return initCompoundDrawableSize(left != 0 ? ctx.getResources().getDrawable(left) : null
                , top != 0 ? ctx.getResources().getDrawable(top) : null
                , right != 0 ? ctx.getResources().getDrawable(right) : null
                , bottom != 0 ? ctx.getResources().getDrawable(bottom) : null
        );
    }

    private Drawable[] initCompoundDrawableSize() {

        // The array from getCompoundDrawables is resized in place and returned as it is.
        final Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                resizeDrawable(drawable);
            }
        }
        return drawables;
    }

    /**
     * Resize the specified drawable to ensure height and width are at maximum the available value;
     * whilst preserving aspect-ratio.
     */
    private void resizeDrawable(Drawable mutableDrawable) {
        // Works on the drawable's current bounds and only shrinks, never enlarges: a side already
        // within its limit is kept.
        Rect bounds = mutableDrawable.getBounds();

        final float aspectRatio = bounds.height() / (float) bounds.width();

        float w = bounds.width();
        float h = bounds.height();
        // Bounds of 48x24 with limits 32 and 12 become 32x16 after the width step, then 24x12
        // after the height step.
        if (mDrawableWidth > 0 && w > mDrawableWidth) {
            w = mDrawableWidth;
            h = w * aspectRatio;
        }
        // Runs after the width step, so the height limit also applies to the height derived from
        // the aspect ratio.
        if (mDrawableHeight > 0 && h > mDrawableHeight) {
            h = mDrawableHeight;
            w = h / aspectRatio;
        }

        // Only right and bottom move, so the top-left corner stays where it was.
        bounds.right = bounds.left + Math.round(w);
        bounds.bottom = bounds.top + Math.round(h);
        mutableDrawable.setBounds(bounds);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // The drawables are resized in place before the superclass stores them.
        Drawable[] drawables = initCompoundDrawableSize(left, top, right, bottom);
        super.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        Drawable[] drawables = initCompoundDrawableSize(left, top, right, bottom);
        super.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        Drawable[] drawables = initCompoundDrawableSize(left, top, right, bottom);
        super.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
