/*
 * Runs the tracking SDK under Robolectric against a MockWebServer that serves the init config from
 * initConfigAnswer and gives every other path, the collector included, an empty 200. startSdk
 * builds an InitConfigHandler, waits until it observes a fresh lifecycle and only then moves that
 * lifecycle to STARTED. Tests then wait for SdkIsInitialised, set a TrackingConsent and send
 * events through TrackingEventsTransmitter, reading the JSON posted to the collector path.
 */
package be.pellatix.tracking

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import be.pellatix.tracking.base.model.TrackingConsent
import be.pellatix.tracking.base.model.TrackingResponse
import be.pellatix.tracking.config.Environment
import be.pellatix.tracking.config.InitConfigConnectionManager
import be.pellatix.tracking.config.InitConfigHandler
import be.pellatix.tracking.config.Platform
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TrackingSdkTest {

    private val server = MockWebServer()
    /**
     * Filled by the listener from the SDK's threads, hence the thread-safe list.
     */
    private val responses = CopyOnWriteArrayList<TrackingResponse>()
    /**
     * Stays 404 unless a test sets a body before startSdk, so the config fetch fails by default.
     */
    private var initConfigAnswer = MockResponse().setResponseCode(404)

    private val listener = object : TrackingResponseListener {
        override fun onEvent(event: TrackingResponse) {
            responses += event
        }
    }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/init" -> initConfigAnswer
                else -> MockResponse()
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun startSdk(): InitConfigHandler {
        val owner = object : LifecycleOwner {
            // A plain registry starts at INITIALIZED; moving it to STARTED later delivers the
            // start event to the handler's observer.
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val handler = InitConfigHandler(
            context = RuntimeEnvironment.getApplication(),
            platform = Platform("news"),
            environment = Environment.ACCEPTANCE,
            responseListener = listener,
            initialisationOptions = emptyList(),
            initConfigConnectionManager = InitConfigConnectionManager.create(Json { ignoreUnknownKeys = true }, server.url("/init").toString()),
            processLifecycle = owner.registry,
        )
        // Waiting for an observer keeps the STARTED move from happening before the handler listens
        // for it.
        waitUntil { owner.registry.observerCount > 0 }
        owner.registry.currentState = Lifecycle.State.STARTED
        return handler
    }

    private fun collectorRequest(): RecordedRequest? {
        while (true) {
            // Requests to other paths, such as /init, are dropped; null after 5 s with nothing,
            // which callers meet through !!.
            val request = server.takeRequest(5, TimeUnit.SECONDS) ?: return null
            if (request.requestUrl!!.encodedPath == "/com.snowplowanalytics.snowplow/tp2") return request
        }
    }

    @Test
    fun sendsTrackedEventsToTheCollectorOfTheFetchedConfig() {
        initConfigAnswer = MockResponse().setBody(
            """{"initConfig":{"snowplow":{"collectorUrl":"${server.url("/")}","namespace":"news-app","appId":"news"}}}"""
        )
        val handler = startSdk()
        waitUntil { responses.any { it is TrackingResponse.Info.SdkIsInitialised } }
        handler.setConsent(TrackingConsent(isTrackingAllowed = true))

        // A value of undefined is left out and "\"home\"" is a JSON string, as the expected data
        // {"page":"home"} shows.
        TrackingEventsTransmitter().execute(mapOf("schema" to "iglu:nl.news/page_view/jsonschema/1-0-0", "page" to "\"home\"", "empty" to "undefined"))

        // The posted body holds a data array with exactly one event; single() fails on any other
        // count.
        val payload = Json.parseToJsonElement(collectorRequest()!!.body.readUtf8())
            .jsonObject["data"]!!.jsonArray.single().jsonObject
        // tna carries the namespace news-app from the config.
        assertEquals("news-app", payload["tna"]!!.jsonPrimitive.content)
        // ue_pr is itself a JSON string, parsed a second time to reach the event's schema and
        // data.
        val event = Json.parseToJsonElement(payload["ue_pr"]!!.jsonPrimitive.content).jsonObject["data"]!!.jsonObject
        assertEquals("iglu:nl.news/page_view/jsonschema/1-0-0", event["schema"]!!.jsonPrimitive.content)
        assertEquals("""{"page":"home"}""", event["data"].toString())
        // With tracking allowed the payload carries a co key.
        assertTrue(payload.containsKey("co"))
    }

    @Test
    fun keepsEventsUntilConsentIsSetThenSendsThemWithoutIds() {
        initConfigAnswer = MockResponse().setBody(
            """{"initConfig":{"snowplow":{"collectorUrl":"${server.url("/")}"}}}"""
        )
        val handler = startSdk()
        waitUntil { responses.any { it is TrackingResponse.Info.SdkIsInitialised } }
        val transmitter = TrackingEventsTransmitter()

        transmitter.execute(mapOf("schema" to "iglu:nl.news/first/jsonschema/1-0-0"))
        // No collector request may arrive within 300 ms while consent is unset; any other request
        // taken here is dropped.
        assertEquals(null, server.takeRequest(300, TimeUnit.MILLISECONDS)?.takeIf { it.path!!.contains("tp2") })
        // Setting consent, even with tracking refused, lets the held event go; both events are
        // then expected at the collector.
        handler.setConsent(TrackingConsent(isTrackingAllowed = false))
        transmitter.execute(mapOf("schema" to "iglu:nl.news/second/jsonschema/1-0-0"))

        val schemas = listOf(collectorRequest()!!, collectorRequest()!!).map { request ->
            val payload = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["data"]!!.jsonArray.single().jsonObject
            // With tracking refused no co key is sent.
            assertTrue(!payload.containsKey("co"))
            Json.parseToJsonElement(payload["ue_pr"]!!.jsonPrimitive.content).jsonObject["data"]!!.jsonObject["schema"]!!.jsonPrimitive.content
        }
        // Sorted because the two events may reach the collector in either order.
        assertEquals(listOf("iglu:nl.news/first/jsonschema/1-0-0", "iglu:nl.news/second/jsonschema/1-0-0"), schemas.sorted())
    }

    @Test
    fun reportsAMissingShippedConfigWhenTheConfigServerFails() {
        // initConfigAnswer keeps its 404 default here.
        startSdk()

        waitUntil { responses.any { it is TrackingResponse.Failure.UnreadableInitConfig } }

        assertTrue(responses.any { it is TrackingResponse.Failure.UnreadableInitConfig })
        assertTrue(responses.none { it is TrackingResponse.Info.SdkIsInitialised })
    }
}
