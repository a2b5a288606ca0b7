// Stand-in for the androidx data-binding runtime, which the registry does not serve: the value conversion that the bindings call.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    /** A colour as a ColorStateList of that one colour. */
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
