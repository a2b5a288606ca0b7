/*
 * Defines fixed AdSize width-by-height pairs privately and exposes only two lists of them as the
 * allowed size sets.
 */
package nl.bririlio.android.bannerads

import com.appnexus.opensdk.AdSize

object BannerSizes {
    private val HALF_PAGE = AdSize(320, 240)
    private val MEDIUM_RECTANGLE = AdSize(300, 250)
    private val DOUBLE_SIZE = AdSize(320, 100)
    private val WEB_HALF_PAGE = AdSize(300, 600)
    private val XTRA_SOCIAL = AdSize(320, 700)
    private val XTRA_SOCIAL_WIDE = AdSize(360, 700)

    /**
     * Every size except DOUBLE_SIZE, which only SCOREBOARD holds.
     */
    val PHONE_ALL = arrayListOf(HALF_PAGE, MEDIUM_RECTANGLE, WEB_HALF_PAGE, XTRA_SOCIAL, XTRA_SOCIAL_WIDE)
    val SCOREBOARD = arrayListOf(DOUBLE_SIZE)
}
