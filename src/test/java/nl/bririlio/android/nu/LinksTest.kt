package nl.bririlio.android.nu

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Links that the app hands on: deep links it doesn't know and web links it doesn't show itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class LinksTest {
    /**
     * A getter, so each use reads the package manager of the current test's application.
     */
    private val packageManager get() = RuntimeEnvironment.getApplication().packageManager

    /** The device's browser (the host's part): it takes every http(s) link. */
    @Before
    fun browser() {
        shadowOf(packageManager).addActivityIfNotPresent(BROWSER)
        // The filter needs the DEFAULT category, because queries with MATCH_DEFAULT_ONLY match
        // only filters that declare it.
        shadowOf(packageManager).addIntentFilterForActivity(BROWSER, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** The packages that the system offers [intent] to; it resolves an intent's selector in its place. */
    private fun handlers(intent: Intent) =
        packageManager.queryIntentActivities(intent.selector ?: intent, PackageManager.MATCH_DEFAULT_ONLY).map { it.activityInfo.packageName }

    @Test
    fun aDeepLinkTheBffDoesNotKnowOpensInTheBrowser() {
        // A path the BFF doesn't know, so the redirect screen can only hand the link on.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/onbekend/1234"))
        AppRun.startProviders()
        val redirect = Robolectric.buildActivity(UrlRedirectActivity::class.java, link).setup().get()
        // The intent the redirect activity started must carry the link's data unchanged.
        val next = AppRun.nextStarted(redirect)
        assertEquals(link.data, next.data)
        // Exactly the browser's package: a list that also held the app's own package would mean
        // the system could offer the link back to the app.
        assertEquals(listOf(BROWSER.packageName), handlers(next))
        // The redirect screen closes itself once it has handed the link on.
        assertTrue(redirect.isFinishing)
    }

    @Test
    fun anExternalWebLinkLeavesTheWebViewForTheBrowser() {
        val frontPage = AppRun.launch()
        AppRun.openSetting(frontPage, TERMS)
        val webView = AppRun.launchNext(frontPage)
        val next = AppRun.nextStarted(webView)
        // The terms link points to an external site, so the web view screen starts the browser for
        // it instead of loading it.
        assertEquals("https://www.newsportal.example/voorwaarden", next.dataString)
        assertEquals(listOf(BROWSER.packageName), handlers(next))
        assertTrue(webView.isFinishing)
    }

    @Test
    fun anHtmlPageLinkShowsItsPageInTheApp() {
        val frontPage = AppRun.launch()
        AppRun.openSetting(frontPage, "Colofon")
        val page = AppRun.launchNext(frontPage)
        // single() requires the page to hold exactly one WebView.
        val webView = page.window.decorView.all().filterIsInstance<WebView>().single()
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Deze app wordt gemaakt door de redactie"))
        // The page stays open, unlike the web view screen that hands its link to the browser.
        assertFalse(page.isFinishing)
    }

    companion object {
        val BROWSER = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        const val TERMS = "Gebruiksvoorwaarden"

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
