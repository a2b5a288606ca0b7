/*
 * Resolves a colour attribute through this context's theme and returns the data of the resolved
 * TypedValue.
 */
package nl.nu.android.utility.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int = typedValue.apply { theme.resolveAttribute(attrColor, this, resolveRefs) }.data
