/*
 * Checks that the user profile SDK fetches segments and an id from a MockWebServer only when its
 * consent provider grants the matching custom permission. setUp points both the segment client's
 * base URL and the in-house data host at the server, and the dispatcher records every path so that
 * a test can show a request never happened. Each test builds the SDK, sets a Permissions provider
 * on its consent manager and then polls the SDK's managers until a value arrives.
 */
package be.pellatix.advertising.userprofile

import android.os.Looper
import be.pellatix.advertising.inhousedata.model.InHouseDataEnvironment
import be.pellatix.advertising.userprofile.base.model.UserProfileConfig
import io.piano.android.cxense.CxenseSdk
import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider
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

@RunWith(RobolectricTestRunner::class)
class UserProfileSdkTest {

    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()

    /**
     * Grants exactly the permission names passed in; with none given, every check is false.
     */
    private class Permissions(vararg val granted: String) : ConsentProvider {
        override fun hasCustomPermission(permission: String) = permission in granted
    }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Recorded on the server's threads before answering, which is why paths is a
                // CopyOnWriteArrayList.
                paths += request.requestUrl!!.encodedPath
                return when (request.requestUrl!!.encodedPath) {
                    "/profile/user/segment" -> MockResponse().setBody("""{"segments":["sport-fan","reader"]}""")
                    "/dmoi" -> MockResponse().setBody("""{"dmoi":"dmoi-42"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // trimEnd drops the slash that server.url("/") ends with.
        CxenseSdk.baseUrl = server.url("/").toString().trimEnd('/')
        InHouseDataEnvironment.hostOverride = server.url("/").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
        InHouseDataEnvironment.hostOverride = null
    }

    /**
     * Rereads until done accepts the value or 10 s pass, idling the main looper between reads; it
     * returns the last value either way, so the caller's assertion reports a timeout.
     */
    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        var value = read()
        while (!done(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    /**
     * The config maps the key news to site-group-1, and the fetched segments are expected under
     * that key.
     */
    private fun cxenseSdk() = UserProfileSDK.create(
        RuntimeEnvironment.getApplication(),
        listOf(UserProfileConfig.Cxense("user", "key", null, mapOf("news" to setOf("site-group-1")))),
        null
    )

    @Test
    fun fetchesCxenseSegmentsOnceConsentAllowsTargeting() {
        val sdk = cxenseSdk()
        sdk.consentManager.setProvider(Permissions("share-ad-targeting-params"))

        val segments = waitFor({ sdk.userSegmentsManager.segments() }) { it.isNotEmpty() }

        // Both segments of the server's answer land under news.
        assertEquals(mapOf("news" to setOf("sport-fan", "reader")), segments)
    }

    @Test
    fun asksNoSegmentsWithoutConsent() {
        val sdk = cxenseSdk()
        sdk.consentManager.setProvider(Permissions())
        // Nothing can be awaited here, so the test pauses a fixed 300 ms and then checks that no
        // segment request showed up.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sdk.userSegmentsManager.segments().isEmpty())
        assertTrue(paths.none { it == "/profile/user/segment" })
    }

    @Test
    fun fetchesTheInHouseDataIdWithConsent() {
        val sdk = UserProfileSDK.create(
            RuntimeEnvironment.getApplication(),
            listOf(UserProfileConfig.InHouseData("acceptance", "api-key", 30)),
            null
        )
        // The use-dmoi permission goes with this config; the server's /dmoi answer supplies
        // dmoi-42.
        sdk.consentManager.setProvider(Permissions("use-dmoi"))

        val ids = waitFor({ sdk.idManager.getUserIds() }) { it.values.contains("dmoi-42") }

        assertTrue(ids.values.contains("dmoi-42"))
    }
}
