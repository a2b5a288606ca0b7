/*
 * Resolves a theme attribute of the given context into a color resource id, a resolved color, a
 * drawable or a drawable resource id. Each lookup reads one attribute into a TypedArray and
 * recycles it in a finally block, so the array is released even when reading throws.
 */
package nl.nu.android.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class BaseColorUtil {
  public static int[] getColorResFromAttrAsArray(Context context, int attrResId) {
    return new int[] {getColorResFromAttr(context, attrResId)};
  }

  public static @ColorRes int getColorResFromAttr(Context context, int attrResId) {
    TypedArray typedArray = context.obtainStyledAttributes(null, new int[]{attrResId});
    try {
      // Index 0 is the only requested attribute; 0 comes back when the theme does not set it to a
      // resource.
      return typedArray.getResourceId(0, 0);
    } finally {
      typedArray.recycle();
    }
  }

  public static @ColorInt int getColorFromAttr(Context context, @AttrRes int attrResId) {
    // An attribute that resolves to 0 makes getColor throw Resources.NotFoundException.
    return ContextCompat.getColor(context, getColorResFromAttr(context, attrResId));
  }

  public static Drawable getDrawableFromAttr(Context context, int attrResId) {
    TypedArray typedArray = context.obtainStyledAttributes(null, new int[]{attrResId});
    try {
      return typedArray.getDrawable(0);
    } finally {
      typedArray.recycle();
    }
  }

  public static @DrawableRes int getDrawableResFromAttr(Context context, @AttrRes int attrResId) {
    TypedArray typedArray = context.obtainStyledAttributes(null, new int[]{attrResId});
    try {
      return typedArray.getResourceId(0, 0);
    } finally {
      typedArray.recycle();
    }
  }
}
