/*
 * Converts between dp and pixels using the display metrics of the given context. The nullable
 * overloads return null for null input and otherwise delegate to the non-null ones.
 */
package be.pellatix.advertising.banner.base

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.ceil
import kotlin.math.roundToInt

internal object DefaultDpPixelConverter : DpPixelConverter {
    override fun dpToPx(context: Context, dp: Int?): Int? = dp?.toInt()?.let { dp ->
        dpToPx(context, dp)
    }

    override fun dpToPx(context: Context, dp: Int): Int =
        dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT

    override fun dpToPx(context: Context, dp: Double?): Int? = dp?.toDouble()?.let { dp ->
        dpToPx(context, dp)
    }

    override fun dpToPx(context: Context, dp: Double): Int =
        (dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT).toInt()

    override fun pxToDp(context: Context, px: Int): Int =
        ceil(px / context.resources.displayMetrics.density).roundToInt()
}
