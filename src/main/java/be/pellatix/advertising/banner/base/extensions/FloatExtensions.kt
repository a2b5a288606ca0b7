/*
 * Rounds half up to a given number of decimals and returns a Double; for example, 1.2345f with 2
 * gives round(123.45...) = 123, so 1.23.
 */
package be.pellatix.advertising.banner.base.extensions

import kotlin.math.pow

internal fun Float.roundToDecimals(decimals: Int): Double {
    val multiplier = 10.0.pow(decimals.toDouble())
    return Math.round(multiplier * this) / multiplier
}
