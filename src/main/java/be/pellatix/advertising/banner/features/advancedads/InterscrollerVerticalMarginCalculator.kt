/*
 * Computes an interscroller web view's vertical scroll margin; the offset defaults to zero.
 */
package be.pellatix.advertising.banner.features.advancedads

import android.content.Context

interface InterscrollerVerticalMarginCalculator {
    fun getVerticalMargin(context: Context, adContentHeight: Int, pxOffset: Int? = 0): Int
}
