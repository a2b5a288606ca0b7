/*
 * Tests the GraphQL client against a local MockWebServer: each test queues canned JSON answers,
 * calls one client method, then reads the recorded request to check the POST body's variables and
 * persisted-query hash, and checks the parsed response. setUp starts a fresh server and
 * re-initialises the client with its URL before any call; tearDown shuts it down. Blocks and
 * targets are parsed by their __typename. One test runs against BffServer instead and parses its
 * front page.
 */
package nl.nu.performance.api.client

import android.util.DisplayMetrics
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus
import nl.nu.performance.api.client.enums.PresentationStyle
import nl.nu.performance.api.client.enums.ScreenEntryPoint
import nl.nu.performance.api.client.interceptors.ApiException
import nl.nu.performance.api.client.interceptors.AppDataProvider
import nl.nu.performance.api.client.interceptors.UserAgentGenerator
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor
import nl.nu.performance.api.client.interceptors.VersioningData
import nl.nu.performance.api.client.interfaces.UnknownBlock
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.UrlTarget
import nl.nu.performance.api.client.unions.MessageBubbleActionResponse
import nl.nu.performance.server.BffServer
import okhttp3.CookieJar
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PerformanceApiClientTest {

    /**
     * A new server per test instance; port 0 in setUp lets the system choose a free port.
     */
    private val server = MockWebServer()
    /**
     * Kept as a field so the BffServer test can re-initialise the client with the same
     * interceptor.
     */
    private lateinit var userAgentInterceptor: UserAgentInterceptor

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val appData = object : AppDataProvider {
            override fun provideAdId(): String? = null
            override fun provideAuthToken(): String? = null
            override fun isNightmodeActive() = false
            override fun provideConsentString(): String? = null
            override fun provideConsentPurposes(): String? = null
            override fun provideABTestHeaders() = mapOf<String, String>()
        }
        val userAgent = UserAgentGenerator(VersioningData("1.0", "1", "35"), DisplayMetrics(), appData, true)
        userAgentInterceptor = UserAgentInterceptor(appData, userAgent)
        PerformanceApiClient.init(
            server.url("/graphql/").toString(),
            userAgentInterceptor,
            listOf(),
            CookieJar.NO_COOKIES
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Queued answers are served in order, one per request, with status 200 unless set otherwise.
     */
    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    /**
     * A screen answer under the given root field with two blocks: a LinkBlock with a title and a
     * URL target, and one whose typename the client does not know. Its cursor "c2" is what the
     * refresh-token test reads back.
     */
    private fun screen(field: String) =
        """{"data":{"$field":{"__typename":"Screen","id":"s1","title":"Voorpagina","firstBlockPage":{"nextCursor":"c2","blocks":[
            {"__typename":"LinkBlock","id":"b1","link":{"title":{"text":"Kop"},"target":{"__typename":"UrlTarget","url":"https://example.org/a"}}},
            {"__typename":"NoSuchBlock","id":"b2"}]}}}}"""

    /**
     * Reading the body consumes it, so this is called once per recorded request.
     */
    private fun RecordedRequest.json() = JSONObject(body.readUtf8())

    @Test
    fun screenByEntryPoint_postsPersistedQueryAndParsesBlocksByTypename() = runBlocking {
        answer(screen("screenByEntryPoint"))

        val response = PerformanceApiClient.screenByEntryPoint(ScreenEntryPoint.FRONTPAGE)

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/graphql/", request.path)
        val body = request.json()
        assertEquals("FRONTPAGE", body.getJSONObject("variables").getString("entryPoint"))
        // The body carries the SHA-256 hex of the query text under extensions.persistedQuery, and
        // the next assertion checks that the query text itself is absent.
        assertEquals(
            queryScreenByEntryPoint.sha256Hex(),
            body.getJSONObject("extensions").getJSONObject("persistedQuery").getString("sha256Hash")
        )
        assertFalse(body.has("query"))
        val screen = response.response!!
        assertEquals("s1", screen.id)
        val blocks = screen.firstBlockPage!!.blocks!!
        val link = (blocks[0] as LinkBlock).link!!
        assertEquals("Kop", link.title!!.text)
        assertEquals("https://example.org/a", (link.target as UrlTarget).url)
        // The unknown typename becomes an UnknownBlock instead of failing the whole screen.
        assertTrue(blocks[1] is UnknownBlock)
    }

    @Test
    fun screenById_sendsTheScreenId() = runBlocking {
        answer(screen("screenById"))

        val response = PerformanceApiClient.screenById("c2VjdGlvbg==")

        assertEquals("c2VjdGlvbg==", server.takeRequest().json().getJSONObject("variables").getString("screenId"))
        assertEquals("Voorpagina", response.response!!.title)
    }

    @Test
    fun screenBySearchQuery_sendsTheQuery() = runBlocking {
        answer(screen("screenBySearchQuery"))

        val response = PerformanceApiClient.screenBySearchQuery("verkiezingen")

        assertEquals("verkiezingen", server.takeRequest().json().getJSONObject("variables").getString("query"))
        assertEquals("s1", response.response!!.id)
    }

    @Test
    fun screenByRefreshToken_sendsTheToken() = runBlocking {
        answer(screen("screenByRefreshToken"))

        val response = PerformanceApiClient.screenByRefreshToken("token-1")

        assertEquals("token-1", server.takeRequest().json().getJSONObject("variables").getString("refreshToken"))
        assertEquals("c2", response.response!!.firstBlockPage!!.nextCursor)
    }

    @Test
    fun blockPageByCursor_fetchesTheNextPage() = runBlocking {
        answer("""{"data":{"blockPageByCursor":{"nextCursor":null,"blocks":[{"__typename":"LinkBlock","id":"b3"}]}}}""")

        val response = PerformanceApiClient.blockPageByCursor("c2")

        assertEquals("c2", server.takeRequest().json().getJSONObject("variables").getString("cursor"))
        assertEquals("b3", response.response!!.blocks!!.single().id)
    }

    @Test
    fun targetByUrl_parsesTheTargetByTypename() = runBlocking {
        answer("""{"data":{"targetByUrl":{"__typename":"UrlTarget","url":"https://example.org/b","presentationStyle":"EXTERNAL"}}}""")

        val target = PerformanceApiClient.targetByUrl("https://example.org/b").response as UrlTarget

        assertEquals(PresentationStyle.EXTERNAL, target.presentationStyle)
    }

    @Test
    fun handleAction_parsesTheActionResponseByTypename() = runBlocking {
        answer("""{"data":{"handleAction":{"__typename":"MessageBubbleActionResponse","message":"Opgeslagen","status":"SUCCESS"}}}""")

        val response = PerformanceApiClient.handleAction(null, "save").response as MessageBubbleActionResponse

        assertEquals("save", server.takeRequest().json().getJSONObject("variables").getString("action"))
        assertEquals(MessageBubbleActionResponseStatus.SUCCESS, response.status)
    }

    @Test
    fun unknownPersistedQuery_isRetriedWithTheQueryText() = runBlocking {
        // The 400 answer to the hash-only request makes the client send again with the full query
        // text and operation name, and the second queued answer serves that retry.
        server.enqueue(MockResponse().setResponseCode(400))
        answer(screen("screenById"))

        val response = PerformanceApiClient.screenById("s1")

        assertFalse(server.takeRequest().json().has("query"))
        val retry = server.takeRequest().json()
        assertEquals(queryScreenById, retry.getString("query"))
        assertEquals("screenById", retry.getString("operationName"))
        assertEquals("s1", response.response!!.id)
    }

    @Test
    fun errorAnswer_isReturnedAsError() = runBlocking {
        // Two 500 answers are queued; requestCount 2 below shows the client tries twice and makes
        // no third attempt.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))

        val response = PerformanceApiClient.screenByEntryPoint(ScreenEntryPoint.FRONTPAGE)

        assertFalse(response.isSuccessful)
        assertNull(response.response)
        // The failure comes back inside the response as an ApiException carrying the HTTP status,
        // not as a thrown exception.
        assertEquals(500, (response.error as ApiException).code)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun frontPage_fromTheBffStandIn_parsesIntoKnownBlocks() = runBlocking {
        // The client is pointed at BffServer's URL, so the MockWebServer from setUp gets no
        // request here; finally stops BffServer even when an assertion fails.
        val bff = BffServer().start()
        try {
            PerformanceApiClient.init("${bff.baseUrl}/graphql/", userAgentInterceptor, listOf(), CookieJar.NO_COOKIES)

            val screen = PerformanceApiClient.screenByEntryPoint(ScreenEntryPoint.FRONTPAGE).response!!
            val nextPage = PerformanceApiClient.blockPageByCursor(screen.firstBlockPage!!.nextCursor!!).response!!

            assertEquals("Voorpagina", screen.title)
            // Joins the first page with the one fetched by its cursor; more than ten blocks and
            // none unknown means the client knows every typename that server sends.
            val blocks = screen.firstBlockPage!!.blocks!! + nextPage.blocks!!
            assertTrue(blocks.size > 10 && blocks.none { it is UnknownBlock })
            assertTrue(blocks.filterIsInstance<LinkBlock>().all { it.link!!.title!!.text.isNotEmpty() })
        } finally {
            bff.stop()
        }
    }
}
