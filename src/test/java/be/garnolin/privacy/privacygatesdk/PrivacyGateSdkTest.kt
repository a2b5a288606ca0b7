/*
 * Exercises the consent SDK under Robolectric against a local MockWebServer whose dispatcher
 * answers the config path from configAnswer and the consent path from a queue of prepared
 * responses. setUp points the privacygate.base.url system property at that server before each SDK
 * is built, and tearDown puts the earlier value back. Tests that expect the gate drive it by hand:
 * refreshConsent or resurface runs on an IO coroutine, openGate builds the started WebViewActivity
 * and fires its shown handler, and the test then closes the gate and awaits the result with a time
 * limit.
 */
package be.garnolin.privacy.privacygatesdk

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.preference.PreferenceManager
import be.garnolin.privacy.privacygatesdk.ui.PgCloseJsHandler
import be.garnolin.privacy.privacygatesdk.ui.PgShownJsHandler
import be.garnolin.privacy.privacygatesdk.ui.WebViewActivity
import java.net.InetAddress
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyGateSdkTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * A var so that a test can swap in another body before building the SDK; JUnit makes a new
     * instance for each test method, so the change never carries over to other tests.
     */
    private var configAnswer = """{"fetchConsentTimeout":4000,"fetchIntegratorConfigTimeout":4000,"webViewTimeout":6000,"cacheDuration":600}"""
    /**
     * Each consent request polls one answer from this queue, so tests add answers in the order the
     * SDK should receive them, and an empty queue answers 404. It is a concurrent queue because
     * the dispatcher runs on the server's threads while the test thread adds to it.
     */
    private val consentAnswers = ConcurrentLinkedQueue<MockResponse>()

    private lateinit var host: Activity
    private var baseUrl: String? = null

    /**
     * Login yields a result with no access token, and analytics events are dropped.
     */
    private val callback = object : PrivacyGateSdkRequiredInterface {
        override suspend fun doLogin(activity: Activity) = PrivacyGateSdkLoginResult(accessToken = null)
        override fun onAnalyticsEvent(eventName: String, eventBody: Map<String, String>) {}
    }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Any other path, such as /api/metrics, gets an empty 200 answer, and the request is
            // still recorded for takeRequest.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/sdk-config/android.json" -> MockResponse().setBody(configAnswer)
                "/api/consent" -> consentAnswers.poll() ?: MockResponse().setResponseCode(404)
                else -> MockResponse()
            }
        }
        // Port 0 lets the OS pick a free port, which the next line reads back through server.port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // System.setProperty returns the previous value, so baseUrl holds whatever was set before
        // this test, or null if nothing was, for tearDown to restore.
        baseUrl = System.setProperty("privacygate.base.url", "http://127.0.0.1:${server.port}/")
        // setup() takes the activity through create, start and resume, giving the SDK a live host
        // to start the gate from.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // The start's value (AppRun.serve) stays for the app's tests in this JVM.
        if (baseUrl == null) System.clearProperty("privacygate.base.url") else System.setProperty("privacygate.base.url", baseUrl)
        server.shutdown()
    }

    private fun createSdk(consentId: String? = null) = PrivacyGateSdk(
        integratorId = "nu-app",
        consentId = consentId,
        context = context,
        nation = "NL",
        callback = callback
    )

    private fun validConsent(tcString: String, authenticated: Boolean = false) = MockResponse().setBody(
        """{"hasValidConsent":true,"mobileSdkStorageData":{"dpg-pg-backend-tc-string":"$tcString",""" +
            """"dpg-pg-backend-is-authenticated-consent":"$authenticated",""" +
            """"dpg-pg-backend-dpg-consent-string":"functional|analytics|marketing","IABTCF_gdprApplies":1,""" +
            """"dpg-pg-backend-tracking-consents":"{\"marketing\":true}"}}"""
    )

    /**
     * Takes recorded requests in arrival order and drops any for other paths, so an earlier config
     * or metrics call can't stall a wait for the consent call. A dropped request is gone for later
     * calls, and no request within 15 s fails the test.
     */
    private fun takeRequest(path: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(15, TimeUnit.SECONDS) ?: throw AssertionError("no request to $path")
            if (request.requestUrl!!.encodedPath == path) return request
        }
    }

    /**
     * Idles the main looper so posted work such as startActivity and preference writes runs, then
     * polls what until it yields non-null. 750 rounds with a 20 ms sleep give at least 15 s before
     * the AssertionError.
     */
    private fun <T> waitFor(what: () -> T?): T {
        repeat(750) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Awaits a coroutine started on Dispatchers.IO and fails with a timeout after 15 000 ms
     * instead of hanging when no result ever comes.
     */
    private fun <T> Deferred<T>.get(): T = runBlocking { withTimeout(15_000) { await() } }

    /** Opens the gate that the SDK started and lets its page report that it is shown. */
    private fun openGate(): WebView {
        // nextStartedActivity stays null until the SDK has called startActivity on host, so
        // waitFor keeps idling until the gate intent shows up.
        val intent: Intent = waitFor { shadowOf(host).nextStartedActivity }
        // Robolectric only records the started intent, so the test replays it into a
        // WebViewActivity of its own.
        val gate = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Takes the first child of the content view as the WebView, so this cast fails if the
        // activity lays out anything else first.
        val webView = gate.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        (shadowOf(webView).getJavascriptInterface("androidPgShownHandler") as PgShownJsHandler).postMessage("")
        return webView
    }

    @Test
    fun createStoresFetchedConfigAndKeepsLegacyConsentId() {
        val sdk = createSdk(consentId = "legacy-id_1")

        // The config fetch runs after construction; the preference write can land after the
        // request is taken, hence the extra wait below.
        takeRequest("/sdk-config/android.json")
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // takeIf maps any value but 6000 to null so waitFor keeps polling; 6000 is webViewTimeout
        // in configAnswer, and the 600 checked next is its cacheDuration.
        waitFor { preferences.getLong("dpg-pg-sdk-config-webview-timeout", 0L).takeIf { it == 6000L } }
        assertEquals(600, preferences.getInt("dpg-pg-sdk-config-cache-duration", 0))
        assertEquals("legacy-id_1", sdk.consent.consentId)
        // A second SDK keeps the stored id over a new legacy id.
        assertEquals("legacy-id_1", createSdk(consentId = "other").consent.consentId)
    }

    @Test
    fun storedConsentIsServedFromCacheUntilItExpires() {
        val sdk = createSdk()
        // Until a fetch succeeds the SDK holds the minimal consent.
        assertEquals("functional|analytics", sdk.consent.dpgConsentString)
        // Marketing is missing from the minimal string, so the custom purpose starts out denied.
        assertFalse(sdk.consent.isCustomPurposeAllowed("marketing"))

        consentAnswers.add(validConsent("TC-1", authenticated = true))
        val consent = runBlocking { sdk.refreshConsent(host, accessToken = "token") }
        val request = takeRequest("/api/consent")
        // The SDK's consent id goes out as the authId query parameter and the access token as a
        // dpg-component-at cookie.
        assertEquals(sdk.consent.consentId, request.requestUrl!!.queryParameter("authId"))
        assertEquals("dpg-component-at=token", request.getHeader("Cookie"))
        assertEquals("TC-1", consent.tcString)
        // trackingConsents is itself a JSON string with escaped quotes inside
        // mobileSdkStorageData, parsed here into a map.
        assertEquals(mapOf("marketing" to true), consent.trackingConsents)
        assertTrue(consent.isCustomPurposeAllowed("marketing"))

        // The cached consent, fetched with the same login state, answers the next call: no request, no gate.
        consentAnswers.add(validConsent("TC-2"))
        assertEquals("TC-1", runBlocking { sdk.refreshConsent(host, accessToken = "token") }.tcString)
        // TC-2 still sits in the queue, which shows no consent request was made.
        assertEquals(1, consentAnswers.size)
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun refreshWithoutValidConsentShowsTheGateAndStoresTheNewConsent() {
        val sdk = createSdk()
        // The first answer reports no valid consent and should start the gate; the second is what
        // the SDK fetches once the gate closes.
        consentAnswers.add(MockResponse().setBody("""{"hasValidConsent":false}"""))
        consentAnswers.add(validConsent("TC-GIVEN"))

        // Runs on IO because refreshConsent suspends until the gate closes, and the test thread
        // must stay free to drive the gate and the main looper.
        val result = CoroutineScope(Dispatchers.IO).async { sdk.refreshConsent(host, accessToken = null) }
        val webView = openGate()
        val url = shadowOf(webView).lastLoadedUrl
        // The URL doubles as the failure message; language carries the nation given to createSdk.
        assertTrue(url, url.contains("isResurface=false") && url.contains("integratorId=nu-app") && url.contains("language=NL"))
        (shadowOf(webView).getJavascriptInterface("androidPgCloseHandler") as PgCloseJsHandler).postMessage("")

        assertEquals("TC-GIVEN", result.get().tcString)
        assertEquals("TC-GIVEN", sdk.consent.tcString)
    }

    @Test
    fun resurfaceOpensTheGateEvenWithValidConsentAndBackClosesIt() {
        val sdk = createSdk()
        consentAnswers.add(validConsent("TC-1"))
        // This first refresh caches TC-1, so the later gate can't be put down to missing consent.
        runBlocking { sdk.refreshConsent(host, accessToken = null) }
        consentAnswers.add(validConsent("TC-CHANGED"))

        val result = CoroutineScope(Dispatchers.IO).async {
            sdk.resurface(host, accessToken = null, options = OpenModalOptions(purposeToHighlight = "marketing", darkMode = true))
        }
        val webView = openGate()
        val url = shadowOf(webView).lastLoadedUrl
        // The highlighted purpose must follow isResurface=true directly in the query, and the
        // darkMode option turns into darkModeEnabled=true.
        assertTrue(url, url.contains("isResurface=true&purposeToHighlight=marketing") && url.contains("darkModeEnabled=true"))
        (webView.context as WebViewActivity).onBackPressed()

        // Back closes the gate just as the close handler does; the SDK then fetches again and gets
        // TC-CHANGED rather than the cached TC-1.
        assertEquals("TC-CHANGED", result.get().tcString)
    }

    @Test
    fun badConfigJsonKeepsDefaultsAndReportsAMetric() {
        configAnswer = "{not json"
        createSdk()

        // The failure arrives as a metrics request whose body carries the error message and the
        // integrator id.
        val metric = takeRequest("/api/metrics").body.readUtf8()
        assertTrue(metric, metric.contains("\"errorMessage\":\"failed-to-fetch-sdk-config\"") && metric.contains("\"integratorId\":\"nu-app\""))
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // No timeout preference is written when the config can't be parsed.
        assertFalse(preferences.contains("dpg-pg-sdk-config-webview-timeout"))
    }

    @Test
    fun consentServerErrorFallsBackToStoredConsentWithoutGate() {
        val sdk = createSdk()
        // A 500 on the consent call; the test expects the minimal consent back, a metrics request
        // and no gate.
        consentAnswers.add(MockResponse().setResponseCode(500))

        val consent = runBlocking { sdk.refreshConsent(host, accessToken = null) }

        assertEquals("functional|analytics", consent.dpgConsentString)
        assertNotNull(takeRequest("/api/metrics"))
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
