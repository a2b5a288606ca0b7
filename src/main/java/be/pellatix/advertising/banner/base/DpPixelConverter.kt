/*
 * Converts between density-independent and screen pixels using a Context; nullable overloads
 * accept and return optional sizes.
 */
package be.pellatix.advertising.banner.base

import android.content.Context

interface DpPixelConverter {
    fun dpToPx(context: Context, dp: Double): Int
    fun dpToPx(context: Context, dp: Int): Int
    fun dpToPx(context: Context, dp: Double?): Int?
    fun dpToPx(context: Context, dp: Int?): Int?

    fun pxToDp(context: Context, px: Int): Int
}
