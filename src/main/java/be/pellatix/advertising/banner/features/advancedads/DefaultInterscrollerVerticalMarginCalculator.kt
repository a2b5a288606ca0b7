/*
 * Computes the interscroller's vertical scroll margin from the screen metrics.
 */
package be.pellatix.advertising.banner.features.advancedads

import android.content.Context

/**
 * Default calculator used to calculate a vertical inset.
 */
internal object DefaultInterscrollerVerticalMarginCalculator : InterscrollerVerticalMarginCalculator {

    override fun getVerticalMargin(context: Context, adContentHeight: Int, pxOffset: Int?): Int {
        val screenHeight = context.resources.displayMetrics.heightPixels
        val webContentHeight = adContentHeight * context.resources.displayMetrics.density
        // Converts the content height to pixels using density, halves its excess over the screen
        // height and adds the offset, with null counting as 0; e.g. 1000 at density 2 on a 1600px
        // screen with offset 10 gives 210.
        val interscrollerVerticalMargin =
            ((webContentHeight - screenHeight) / 2) + (pxOffset ?: 0)

        return interscrollerVerticalMargin.toInt()
    }
}
