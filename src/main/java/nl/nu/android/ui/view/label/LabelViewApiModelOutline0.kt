/*
 * Wraps the platform constructors for BlendModeColorFilter, LineHeightSpan.Standard and
 * TypefaceSpan as static factory methods, plus one method that does nothing.
 */
package nl.nu.android.ui.view.label

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Typeface
import android.text.style.LineHeightSpan
import android.text.style.TypefaceSpan

public object LabelViewApiModelOutline0 {
    /**
     * Each factory only forwards its arguments to the matching constructor and returns the new
     * object.
     */
    @JvmStatic
    public fun newBlendModeColorFilter(color: Int, blendMode: BlendMode): BlendModeColorFilter =
        BlendModeColorFilter(color, blendMode)

    @JvmStatic
    public fun newStandardLineHeightSpan(height: Int): LineHeightSpan.Standard =
        LineHeightSpan.Standard(height)

    @JvmStatic
    public fun newTypefaceSpan(typeface: Typeface): TypefaceSpan = TypefaceSpan(typeface)

    @JvmStatic
    public fun noOp() {
    }
}
