/*
 * Tests the ad view against a MockWebServer whose dispatcher records each /ads request body and
 * answers with adsAnswer, serves a minimal script for /sdk/android.js, and returns 404 for
 * anything else. setUp points UrlBuilder and LoadJsFunctionsUseCase at that server and initialises
 * the SDK with a publisher id. Each test then sets adsAnswer, optionally registers a batch of
 * slots, and calls load.
 */
package nl.selsaren.optoutadvertising.sdk

import android.app.Application
import android.os.Looper
import android.view.View
import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.network.AdResponse
import nl.selsaren.optoutadvertising.sdk.network.UrlBuilder
import nl.selsaren.optoutadvertising.sdk.usecase.LoadJsFunctionsUseCase
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class OptOutAdViewTest {

    private val server = MockWebServer()
    /**
     * Thread-safe list because the dispatcher appends on the server's thread while the test reads
     * on its own.
     */
    private val adRequests = CopyOnWriteArrayList<JSONObject>()
    /**
     * Read by the dispatcher when a request arrives, so a test must set it before calling load.
     */
    private var adsAnswer = ""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/ads" -> {
                    adRequests += JSONObject(request.body.readUtf8())
                    MockResponse().setBody(adsAnswer)
                }
                "/sdk/android.js" -> MockResponse().setBody("function resizeAdToFit() {}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // trimEnd drops the trailing slash that server.url("/") ends with, so both builders get a
        // base without one.
        val base = server.url("/").toString().trimEnd('/')
        UrlBuilder.baseUrl = base
        LoadJsFunctionsUseCase.baseUrl = base
        OptOutAdvertising.initialize("publisher-1")
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Creates a fresh view for the slot with a "section" custom value and loads it, idling the
     * main looper for up to 10 seconds until one of the handler callbacks stores a result. On
     * failure it also asserts that the bridge web view is hidden. If neither callback runs in
     * time, result!! throws.
     */
    private fun load(slot: String): Result<AdResponse> {
        val view = OptOutAdView(RuntimeEnvironment.getApplication())
        view.configure(AdSlot.Default(slot, mapOf("section" to "news")))
        var result: Result<AdResponse>? = null
        view.loadAd(object : AdResultHandler {
            override fun onSuccess(adResponse: AdResponse) { result = Result.success(adResponse) }
            override fun onFailure(exception: Throwable) { result = Result.failure(exception) }
        })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!.also { if (it.isFailure) assertEquals(View.GONE, view.findViewById<View>(R.id.opt_out_bridge_web_view)!!.visibility) }
    }

    @Test
    fun loadsTheAdOfTheSlotFromTheAdServer() {
        adsAnswer = """{"ads":[{"id":"slot-1","ad":"<p>ad</p>","width":300,"height":250,"creativeId":"c-1"}]}"""

        val ad = load("slot-1").getOrThrow()

        assertEquals("c-1", ad.creativeId)
        assertEquals(300, ad.width)
        val request = adRequests.single()
        assertEquals("publisher-1", request.getString("publisher"))
        val slot = request.getJSONArray("slots").getJSONObject(0)
        assertEquals("slot-1", slot.getString("adSlot"))
        assertEquals("news", slot.getJSONObject("customs").getString("section"))
    }

    @Test
    fun wrapsAGamblingAdWithTheGamblingScript() {
        adsAnswer = """{"ads":[{"id":"slot-2","ad":"<p>bet</p>","width":300,"height":250,"containsGambling":true}]}"""

        val ad = load("slot-2").getOrThrow()

        assertTrue(ad.ad.startsWith("""<div id="GamblingChoiceWrapper"><p>bet</p></div><script>"""))
    }

    @Test
    fun reportsAFailureWhenTheServerHasNoAdForTheSlot() {
        adsAnswer = """{"ads":[]}"""

        val result = load("slot-3")

        assertTrue(result.exceptionOrNull()!!.message!!.contains("slot-3"))
    }

    @Test
    fun reportsAFailureForEverySlotOfABatchTheServerAnswersEmpty() {
        // An empty body gives the batch no parsable answer, and each registered slot must then
        // fail when loaded.
        adsAnswer = ""
        OptOutAdvertising.registerMultipleAdSlots(setOf(AdSlot.Default("slot-5"), AdSlot.Default("slot-6")))

        assertTrue(load("slot-5").isFailure)
        assertTrue(load("slot-6").isFailure)
    }

    @Test
    fun loadsEveryAdOfABatchWhoseAnswersCarryTheirOwnIds() {
        // In this batch each answer names its slot under "adSlot" and has its own id, unlike the
        // single-slot answers whose id is the slot name; each slot must still get its own ad.
        adsAnswer = """{"ads":[{"id":"ad-8","adSlot":"slot-8","ad":"<p>eight</p>","width":300,"height":250},""" +
            """{"id":"ad-9","adSlot":"slot-9","ad":"<p>nine</p>","width":300,"height":250}]}"""
        OptOutAdvertising.registerMultipleAdSlots(setOf(AdSlot.Default("slot-8"), AdSlot.Default("slot-9")))

        assertEquals("<p>eight</p>", load("slot-8").getOrThrow().ad)
        assertEquals("<p>nine</p>", load("slot-9").getOrThrow().ad)
    }

    @Test
    fun anotherAdLoadAddsNoActivityListenerToTheApp() {
        adsAnswer = """{"ads":[{"id":"slot-7","ad":"<p>ad</p>","width":300,"height":250}]}"""
        // Reflection on Application's private callback list counts the registered activity
        // lifecycle callbacks; the count after the second load must equal that after the first.
        val listeners = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
        load("slot-7")
        val afterOne = (listeners.get(RuntimeEnvironment.getApplication()) as List<*>).size

        load("slot-7")

        assertEquals(afterOne, (listeners.get(RuntimeEnvironment.getApplication()) as List<*>).size)
    }

    /**
     * initialize must throw UnsupportedOperationException for a negative lazy-load offset.
     */
    @Test(expected = UnsupportedOperationException::class)
    fun refusesANegativeLazyLoadOffset() {
        OptOutAdvertising.initialize("publisher-1", lazyloadOffset = -10)
    }
}
