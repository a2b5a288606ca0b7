/*
 * Converts between dp, sp and pixels using the system-wide display metrics from
 * Resources.getSystem() rather than a given context's resources. The Number extension properties
 * truncate with toInt, while the deprecated Resources and Context forms round with roundToInt and
 * return 0 for zero or negative input.
 */
package nl.nu.android.utility.ui

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Divides by density: at density 2.0, 30 px becomes 15.dp.
 */
val Number.pxToDp:Dp get() = (this.toFloat()/Resources.getSystem().displayMetrics.density).dp

/**
 * toInt truncates toward zero: 1.5 dp at density 2.625 gives 3.9375, which becomes 3 px.
 */
val Number.dpInPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Number.spInPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Only changes the type: the number is taken as dp with no density scaling.
 */
val Number.valInDp get() = this.toFloat().dp

/**
 * The older call forms of [dpInPx] and [spInPx]: getDpInPx(8), 8.getDpInPx(), getSpInPx(16).
 */
@JvmName("dpInPxOf")
fun getDpInPx(value: Number): Int = value.dpInPx

@JvmName("dpInPxOfReceiver")
fun Number.getDpInPx(): Int = dpInPx

@JvmName("spInPxOf")
fun getSpInPx(value: Number): Int = value.spInPx

/**
 * Unlike dpInPx this rounds, so 1.5 dp at density 2.625 gives 4 px.
 */
@Deprecated("code has been replaced with Number.dpInPx", ReplaceWith("Number.dpInPx"))
fun Resources.convertDpToPx(dp: Float): Int =
    if (dp > 0) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.displayMetrics
    ).roundToInt()
    else 0

@Deprecated("code has been replaced with Number.spInPx", ReplaceWith("Number.spInPx"))
fun Resources.convertSpToPx(sp: Int): Int =
    if (sp > 0) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        this.displayMetrics
    ).roundToInt()
    else 0

@Deprecated("code has been replaced with Number.dpInPx", ReplaceWith("Number.dpInPx"))
fun Resources.convertDpToPx(dp: Int) = convertDpToPx(dp.toFloat())

@Deprecated("code has been replaced with Number.dpInPx", ReplaceWith("Number.dpInPx"))
fun Context.convertDpToPx(dp: Int) = convertDpToPx(dp.toFloat())

@Deprecated("code has been replaced with Number.dpInPx", ReplaceWith("Number.dpInPx"))
fun Context.convertDpToPx(dp: Float) = resources.convertDpToPx(dp)
