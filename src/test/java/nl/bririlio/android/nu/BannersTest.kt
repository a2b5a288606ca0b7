package nl.bririlio.android.nu

import androidx.preference.PreferenceManager
import com.appnexus.opensdk.BannerAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val first = AppRun.launch()
        AppRun.consent(first, "Akkoord")
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        AppRun.texts(first, 60_000) { preferences.getString("dpg-pg-backend-custom-permissions", null) != null }

        // The next start loads the front page's banners with the consent given.
        AdManagerAdView.lastLoaded = null
        BannerAdView.lastLoaded = null
        BannerAdView.standInCreative = BannerAdView.Creative("stand-in-1", "<p>Advertentie</p>")
        val activity = AppRun.launch()
        AppRun.texts(activity, 60_000) { AdManagerAdView.lastLoaded != null && BannerAdView.lastLoaded?.isShown == true }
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
