/*
 * Reads a drawableTint color from the styled attributes once, in the constructor, and applies it
 * to whichever compound drawables exist at that point. Drawables set later are not tinted.
 */
package nl.bririlio.android.core.block.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import nl.bririlio.android.core.block.R;

/**
 * TextView that tints its compound drawables with the drawableTint attribute.
 */
public class TintableTextView extends AppCompatTextView {

    public TintableTextView(Context context) {
        this(context, null);
    }

    public TintableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TintableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // defStyle doubles as the default style attribute, which is textViewStyle when the view is
        // created through the shorter constructors.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintableTextView, defStyle, 0);

        if (a.hasValue(R.styleable.TintableTextView_drawableTint)) {

            final int color = a.getColor(R.styleable.TintableTextView_drawableTint, 0);

            // Any of the four slots may be null and is skipped. mutate keeps the tint from
            // reaching other users of the same drawable state.
            Drawable[] drawables = getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable).mutate();
                    DrawableCompat.setTint(drawable, color);
                }
            }
        }

        // Returns the TypedArray for reuse; it must not be read after this call.
        a.recycle();
    }
}
