// Stand-in for the androidx data-binding runtime, which the registry does not serve: the binding adapters for TextView attributes that the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same characters (so the cursor and spans stay). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (!(text instanceof Spanned) && text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /** Sets the left compound drawable, sized to its intrinsic bounds, keeping the others. */
    public static void setDrawableLeft(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
