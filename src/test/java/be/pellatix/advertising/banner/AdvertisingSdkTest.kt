/*
 * Drives the advertising SDK's banner, native template and video player under Robolectric. The
 * first test builds an InitConfigHandler against a MockWebServer that answers with one init config
 * and checks that the handler reaches REMOTE and parses the product list. The banner tests build
 * an ad manager, load a config made by xandrConfig and collect every AdResponse until one is a
 * load or a failure; the view takes its creative from a static field of BannerAdView that tearDown
 * clears after each test. The last two tests decode a native template and step the video ad player
 * from one ad to the next.
 */
package be.pellatix.advertising.banner

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.config.Environment
import be.pellatix.advertising.banner.config.InitConfigConnectionManager
import be.pellatix.advertising.banner.config.InitConfigHandler
import be.pellatix.advertising.banner.config.InitConfigType
import be.pellatix.advertising.banner.config.InitialisationOption
import be.pellatix.advertising.banner.config.Platform
import be.pellatix.advertising.banner.config.XandrInitialisationConfig
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.XandrExternalUserId
import be.pellatix.advertising.banner.base.model.XandrAutomaticallyAddedDeviceIds
import be.pellatix.advertising.banner.xandr.TemplateManager
import be.pellatix.advertising.banner.xandr.XandrAdvertisingManager
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.model.NativeAdResponseModelValueRetriever
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig
import be.pellatix.advertising.banner.xandr.util.format
import be.pellatix.advertising.video.ima.ImaAdPlayer
import be.pellatix.advertising.video.ima.VideoState
import com.appnexus.opensdk.BannerAdView
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvertisingSdkTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The owner starts at RESUMED; createUnsafe skips the registry's main-thread checks, so it can
     * be driven from the test thread.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @After
    fun tearDown() {
        // The creative field is static and would otherwise carry over to the next test; the
        // no-fill test leaves it unset and expects a failure.
        BannerAdView.standInCreative = null
        server.shutdown()
    }

    /**
     * Idles the main looper and polls condition: 200 rounds with a 25 ms sleep give at least 5 s.
     * On timeout it just returns, and the assertions that follow report what was missing.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun initialisesFromTheConfigFetchedOverHttp() {
        // Queued before start, this body answers the first request whatever its path; member 42
        // and a single product named native are what the assertions look for.
        server.enqueue(MockResponse().setBody("""{"initConfig":{"brandDomain":"example.test","xandr":{"memberId":42,"products":[{"name":"native"}]}}}"""))
        server.start()

        val handler = InitConfigHandler(
            context = app,
            platform = Platform("android"),
            environment = Environment.ACCEPTANCE,
            initialisationOptions = listOf(InitialisationOption.CLEAR_CACHE),
            imageLoader = null,
            initConfigConnectionManager = InitConfigConnectionManager.create(5000, InitConfigHandler.json, server.url("/init").toString()),
            processLifecycle = owner.lifecycle,
        )
        // Polls the observable config type until the fetched config has been applied.
        waitFor { handler.initConfigType.value == InitConfigType.REMOTE }

        assertEquals(InitConfigType.REMOTE, handler.initConfigType.value)
        assertEquals(listOf("native"), handler.products.map { it.name })
        // takeRequest blocks until a request is recorded; the test expects the config to be asked
        // for with a POST whose JSON body has a fraction field.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.body.readUtf8().contains("\"fraction\""))
    }

    /**
     * Builds the public config with two targeting keys, of which section is an array key holding a
     * comma-joined list, and converts it to the internal model type the manager loads.
     */
    private fun xandrConfig(consents: Consents) = AdConfig.Xandr(
        memberId = 42,
        slotName = "top",
        inventoryCode = "nu_home_top",
        sizes = listOf(Size(320, 50)),
        targeting = mapOf("section" to "sport,news", "page" to "home"),
        targetingArrayKeys = listOf("section"),
        consents = consents,
        userIds = emptyMap(),
        preferredPublisherId = emptyList(),
        externalUserIds = emptyList<XandrExternalUserId>(),
        automaticallyAddedDeviceIds = XandrAutomaticallyAddedDeviceIds(),
        adUx = ConfigServiceAdUxBuilder().build(null),
    ).toAdConfigModel<XandrAdConfig>()

    /**
     * Each call makes a new manager with member 1, a default consents manager and the request
     * enhancers of a default initialisation config; the assertions expect the config's own member
     * 42 on the view.
     */
    private fun load(config: XandrAdConfig): List<AdResponse> {
        val responses = mutableListOf<AdResponse>()
        val manager = XandrAdvertisingManager.Factory.create(
            brandDomain = null,
            memberId = 1,
            consentsManager = ConsentsManager(),
            requestEnhancers = XandrInitialisationConfig().getRequestEnhancers(),
            enableTestMode = false,
            templateManager = TemplateManager(emptyList(), emptyList()),
            trackingEventsManager = null,
            performanceTracker = null,
            dsa = null,
        )
        // The slot name passed here matches the config's slotName, top.
        manager.load(app, owner, config, object : AdResponseListener {
            override fun onAdResponse(adResponse: AdResponse) { responses += adResponse }
        }, "top")

        // Waiting stops at the first load or failure event; the whole list is returned so that a
        // failing assertion can print it.
        waitFor { responses.any { it is AdResponse.Event.AdLoaded || it is AdResponse.Failure } }
        return responses
    }

    @Test
    fun loadsABannerWithItsTargetingAndConsentAndTheHeaderBiddingKeys() {
        // A creative for the view to deliver, so the load can end in AdLoaded.
        BannerAdView.standInCreative = BannerAdView.Creative("creative-1", "<p>ad</p>")
        // All seven consent flags granted.
        val allowed = Consents(true, true, true, true, true, true, true)

        val responses = load(xandrConfig(allowed))

        assertTrue(responses.toString(), responses.any { it is AdResponse.Event.AdLoaded })
        val view = BannerAdView.lastLoaded!!
        assertEquals("nu_home_top", view.inventoryCode)
        // 42 comes from the config, not from the manager's member 1.
        assertEquals(42, view.memberId)
        // Array keys are split into one keyword a value; the header-bidding enhancers add their keys.
        assertTrue(view.customKeywords.containsAll(listOf(android.util.Pair("section", "sport"), android.util.Pair("section", "news"), android.util.Pair("page", "home"))))
        assertTrue(view.customKeywords.any { it.first == "simpleads" })
    }

    @Test
    fun reportsNoFillWhenTheAdServerHasNoAd() {
        // No creative is set and all seven consent flags are false; the test expects a Failure.
        val responses = load(xandrConfig(Consents(false, false, false, false, false, false, false)))

        assertTrue(responses.toString(), responses.any { it is AdResponse.Failure })
    }

    @Test
    fun rendersTheNativeAdTemplateWithTheResponseValuesAndReadsAnUnknownViewAsDefault() {
        // Decoded with the handler's shared Json; the second view has the type sparkle, which no
        // model names.
        val template = InitConfigHandler.json.decodeFromString(
            NativeAdModel.serializer(),
            """{"type":"column","views":[{"type":"label","valueType":"title","uppercase":true,"textFormatAndroid":"Ad: %s"},{"type":"sparkle"}]}"""
        )

        val column = template as NativeAdModel.Column
        val label = column.nativeAdModels[0] as NativeAdModel.Label
        // The unknown type becomes Default rather than failing the whole template.
        assertTrue(column.nativeAdModels[1] is NativeAdModel.Default)
        val retriever = NativeAdResponseModelValueRetriever(nativeAdResponseModel("Fresh news"))
        // The title Fresh news is uppercased and then put into the format Ad: %s, giving Ad: FRESH
        // NEWS.
        assertEquals("Ad: FRESH NEWS", label.format(retriever.value(label.valueType)))
    }

    @Test
    fun aVideoAdStartsFromTheBeginningAfterTheAdBeforeItWasStopped() {
        val container = FrameLayout(app)
        // The player adds its VideoView to the container, read back below as child 0.
        val player = ImaAdPlayer(container, VideoState())
        // A dynamic proxy answers every AdPodInfo method with null, so no pod values have to be
        // built.
        val pod = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdPodInfo::class.java)) { _, _, _ -> null } as AdPodInfo
        val first = AdMediaInfo("https://example.test/first.mp4")
        player.loadAd(first, pod)
        (container.getChildAt(0) as VideoView).seekTo(4200)
        // The progress follows the VideoView position, so the seek shows as 4200 ms.
        assertEquals(4200L, player.adProgress.currentTimeMs)

        // skipped at 4.2 s
        player.stopAd(first)
        player.loadAd(AdMediaInfo("https://example.test/second.mp4"), pod)

        // The second ad must start at 0 ms rather than at the 4200 ms the first ad was stopped at.
        assertEquals(0L, player.adProgress.currentTimeMs)
    }

    /**
     * Builds the response model from an anonymous NativeAdResponse with only the title filled;
     * every other field is empty or null, and the native ad config is the default one.
     */
    private fun nativeAdResponseModel(title: String) =
        be.pellatix.advertising.banner.xandr.model.NativeAdResponseModel.Factory.create(
            object : com.appnexus.opensdk.NativeAdResponse {
                override val networkIdentifier = com.appnexus.opensdk.NativeAdResponse.Network.APPNEXUS
                override val title = title
                override val description = ""
                override val additionalDescription = ""
                override val imageUrl: String? = null
                override val iconUrl: String? = null
                override val callToAction: String? = null
                override val sponsoredBy: String? = null
                override val privacyLink: String? = null
                override val vastXml = ""
                override val nativeElements = HashMap<String, Any>()
                override val adResponseInfo = com.appnexus.opensdk.ANAdResponseInfo(creativeId = "c", auctionId = "a")
            },
            be.pellatix.advertising.banner.base.model.NativeAdConfig(),
        )
}
