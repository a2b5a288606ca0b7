package nl.bririlio.android.nu

import android.view.View
import android.view.ViewGroup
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
        AdManagerAdView.standInFill = false
    }

    @Test
    fun theFrontPageBannersAskTheAdServersWithTheConsentAndShowTheirAnswer() {
        val first = AppRun.launch()
        AppRun.consent(first, "Akkoord")
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        AppRun.texts(first, 60_000) { preferences.getString("dpg-pg-backend-custom-permissions", null) != null }

        // The next start loads the front page's banners with the consent given.
        AdManagerAdView.standInFill = true
        BannerAdView.standInCreative = BannerAdView.Creative("stand-in-1", "<p>Advertentie</p>")
        val activity = AppRun.launch()
        val page = activity.window.decorView
        AppRun.texts(activity, 60_000) { shownAd(page, AdManagerAdView::class.java) != null && shownAd(page, BannerAdView::class.java) != null }
        // DFP: asked for the block's ad unit (only with the consent's permission), its ad shown.
        assertEquals("/6499/nieuws/voorpagina", shownAd(page, AdManagerAdView::class.java)!!.adUnitId)
        // Xandr: asked for the block's inventory code, its ad shown.
        val xandr = shownAd(page, BannerAdView::class.java)!!
        assertEquals("nu_android_voorpagina", xandr.inventoryCode)
        assertTrue(shadowOf(xandr.getChildAt(0) as android.webkit.WebView).lastLoadData.data.contains("Advertentie"))
    }

    /** The ad view of [type] that [view]'s tree shows with a loaded ad (a page of an earlier test may still load its own). */
    private fun <T : ViewGroup> shownAd(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view).takeIf { it.isShown && (it.childCount > 0 || (it as? AdManagerAdView)?.adSize != null) }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownAd(view.getChildAt(it), type) }
        else -> null
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
