package be.pellatix.advertising.banner.features

import android.view.View
import be.pellatix.advertising.banner.util.SystemResources

/**
 * Some common screen utilities to help make views compare themselves with the screen
 * */
public class ScreenInfo(
    private val systemResources: SystemResources,
) {
    /**
     * Read once on first use and cached, so later display size changes are not picked up.
     */
    public val screenHeight: Int by lazy {
        systemResources.displayMetrics.heightPixels
    }

    public fun getYLocationOnScreen(view: View): Int =
        intArrayOf(Int.MAX_VALUE, Int.MAX_VALUE).also(view::getLocationOnScreen)[1]
}
