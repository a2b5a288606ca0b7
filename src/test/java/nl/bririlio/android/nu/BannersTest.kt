package nl.bririlio.android.nu

import com.appnexus.opensdk.BannerAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The banner blocks of a screen, loaded through the advertising SDK (a tall screen shows the front page whole). */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class, qualifiers = "w360dp-h4000dp")
class BannersTest {
    @After
    fun noAd() {
        BannerAdView.standInCreative = null
    }

    @Test
    fun theFrontPageBannersAskTheAdServersWithTheConsentAndShowTheirAnswer() {
        BannerAdView.standInCreative = BannerAdView.Creative("stand-in-1", "<p>Advertentie</p>")
        val activity = AppRun.launch()
        AppRun.consent(activity, "Akkoord")

        AppRun.texts(activity) { AdManagerAdView.lastLoaded != null && BannerAdView.lastLoaded?.isShown == true }
        // DFP: asked for the block's ad unit (only with the consent's permission), no fill.
        assertEquals("/6499/nieuws/voorpagina", AdManagerAdView.lastLoaded?.adUnitId)
        // Xandr: asked for the block's inventory code, its ad shown on the front page.
        val xandr = BannerAdView.lastLoaded!!
        assertEquals("nu_android_voorpagina", xandr.inventoryCode)
        assertTrue(xandr.isShown && xandr.rootView === activity.window.decorView)
        assertTrue(shadowOf(xandr.getChildAt(0) as android.webkit.WebView).lastLoadData.data.contains("Advertentie"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
