/*
 * Resolves theme attributes of a Context into color resource ids, color values and drawables. Each
 * lookup obtains a one-element TypedArray for the attribute with no AttributeSet and reads index
 * 0. It recycles the array in a finally block, so the array is released even if reading throws.
 */
package nl.nu.android.utility.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class BaseColorUtil {
    public static int[] getColorResFromAttrAsArray(Context context, int attr) {
        // Wraps the single resolved resource id in a one-element array.
        return new int[] {getColorResFromAttr(context, attr)};
    }

    public static int getColorResFromAttr(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(null, new int[] { attr });
        try {
            // Yields 0 when the attribute is unset in the theme or does not reference a resource.
            return array.getResourceId(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static int getColorFromAttr(Context context, int attr) {
        // If the attribute resolves to 0, the color lookup for resource 0 throws
        // Resources.NotFoundException.
        return ContextCompat.getColor(context, getColorResFromAttr(context, attr));
    }

    public static Drawable getDrawableFromAttr(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(null, new int[] { attr });
        try {
            // Returns null when the attribute has no value.
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    public static int getDrawableResFromAttr(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(null, new int[] { attr });
        try {
            // Same lookup as getColorResFromAttr; a result of 0 means no resource.
            return array.getResourceId(0, 0);
        } finally {
            array.recycle();
        }
    }

}
