/*
 * Shows one ad in a WebView. configure stores the slot and a maximum size. loadAd fetches markup
 * through the load use case, or uses the bundled ad.html for debug slots. A network response is
 * rendered at once if the view is viewable, and otherwise when updateViewability reports lazy-load
 * readiness. Pages alias window.mraid to the native bridge registered as mraidoptout. The client's
 * page callbacks set its MRAID state and, once a page finishes, run helper scripts that strip
 * margins and fit the ad. loadAdLock guards the slot, the pending load and the placement size, and
 * configure must come before loadAd.
 */
package nl.selsaren.optoutadvertising.sdk.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import nl.selsaren.optoutadvertising.sdk.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.AdView
import nl.selsaren.optoutadvertising.sdk.OptOutAdView
import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.di.ServiceLocator
import nl.selsaren.optoutadvertising.sdk.events.EventLogger
import nl.selsaren.optoutadvertising.sdk.events.EventType
import nl.selsaren.optoutadvertising.sdk.network.NetworkDataRequester
import nl.selsaren.optoutadvertising.sdk.usecase.Base64EncodeUseCase
import nl.selsaren.optoutadvertising.sdk.usecase.LoadAdUseCase
import nl.selsaren.optoutadvertising.sdk.webview.mraid.MraidEvents
import nl.selsaren.optoutadvertising.sdk.webview.mraid.MraidJavaScriptInterface
import nl.selsaren.optoutadvertising.sdk.webview.mraid.MraidState

private const val mraidJavaScriptObjectName = "mraidoptout"

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class OptOutBridgeWebView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) :
        WebView(context, attrs), AdView {

    private val resultHandler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler.createAsync(webViewLooper)
    } else {
        Handler()
    }
    /**
     * The gambling.js asset is read synchronously during construction, so a missing asset makes
     * the constructor throw.
     */
    private val loadAdUseCase: LoadAdUseCase =
        ServiceLocator.getLoadAdUseCase(context, openAssetFile("gambling.js"))
    private val base64EncodeUseCase by lazy { Base64EncodeUseCase() }
    private val optOutWebChromeClient: OptOutWebChromeClient by lazy {
        OptOutWebChromeClient(::logError) }
    private val optOutWebViewClient: OptOutWebViewClient by lazy {
        OptOutWebViewClient(
                context, ::onPageFinished, ::onContentClicked, ::onPageLoad) }
    private val networkDataRequester = NetworkDataRequester
    private val eventLogger = EventLogger(networkDataRequester)
    /**
     * The viewability lambda reads isViewable at call time, so page script that asks isViewable
     * gets the current value rather than a snapshot.
     */
    private val mraidJavascriptInterface = MraidJavaScriptInterface(
            context,
            ServiceLocator.getAdsRepository(context),
            eventLogger
    ) { isViewable.get() }

    /**
     * Filled by the asynchronous callback started in init. It stays null until that callback
     * arrives, and onPageFinished checks for this.
     */
    private var jsFunctions: String? = null

    @Volatile
    private var isSetup: Boolean = false
    /**
     * Holds the deferred render of the latest network response. It clears itself when run and
     * resetObjectVars drops it, so it renders one response at most once.
     */
    @Volatile
    internal var maybeFutureAdLoad: FutureAdLoad? = null
    @Volatile
    private var mAdSlot: AdSlot? = null
    @Volatile
    private var maybePlacementAdSize: PlacementAdSize? = null
    @Volatile
    private var onHeightChangedListener: ((Int?) -> Unit)? = null
    @Volatile
    override var parentAdView: OptOutAdView? = null
    private val loadAdLock = Any()
    private val isViewable = AtomicBoolean(false)
    @Volatile
    private var maxSize: Size? = null
    /**
     * Params added before configure are buffered here. The next configure applies them to the slot
     * and then clears the map.
     */
    @Volatile
    private var customParams: MutableMap<String, String> = mutableMapOf()

    init {
        ServiceLocator.getJsFunctions(context) { jsFunctions = it }
    }

    /**
     * The max size is the screen size, clamped to the parent's size once the parent has been laid
     * out. For example, a 1080x2340 screen with a 1080x300 parent gives 1080x300, while a parent
     * still at 0x0 leaves the full screen size.
     */
    override fun configure(adSlot: AdSlot) {
        resetObjectVars()
        synchronized(loadAdLock) {
            mAdSlot = adSlot
            var displayWidth = Resources.getSystem().displayMetrics.widthPixels
            var displayHeight = Resources.getSystem().displayMetrics.heightPixels
            parentAdView?.let { parent ->
                if (parent.height != 0 && parent.width != 0) {
                    displayWidth = displayWidth.coerceAtMost(parent.width)
                    displayHeight = displayHeight.coerceAtMost(parent.height)
                }
            }
            maxSize = Size(displayWidth, displayHeight)
            adSlot.updateWithParams(customParams)
            customParams.clear()
        }
    }

    /**
     * An explicit max size is clamped to the screen, so 2000x250 on a screen 1080 pixels wide
     * becomes 1080x250.
     */
    override fun configure(adSlot: AdSlot, maxSize: Size) {
        resetObjectVars()
        synchronized(loadAdLock) {
            mAdSlot = adSlot
            this.maxSize = Size(maxSize.width.coerceAtMost(Resources.getSystem().displayMetrics.widthPixels),
                maxSize.height.coerceAtMost(Resources.getSystem().displayMetrics.heightPixels))
            adSlot.updateWithParams(customParams)
            customParams.clear()
        }
    }

    /**
     * Clearing isViewable makes the next updateViewability(true) count as a change, so
     * viewableChange listeners fire again. A response that arrives in the meantime waits for
     * lazy-load readiness.
     */
    private fun resetObjectVars() {
        synchronized(loadAdLock) {
            isViewable.set(false)
            maybePlacementAdSize = null
            maybeFutureAdLoad = null
        }
    }

    private fun getAdSlot() = ServiceLocator.adsCache.getAdSlot(
            mAdSlot?.adSlot ?: throw IllegalStateException("Ad slot not set. Did you call ::configure?")
    )

    private fun isDebug(): Boolean = getAdSlot() is AdSlot.Debug

    private fun isConfigured(): Boolean = mAdSlot != null

    override fun loadAd(adResultHandler: AdResultHandler?) {
        println("Adslot: ${getAdSlot()} loadAd()")
        resetObjectVars()
        if (!isSetup) {
            setup()
        }
        if (isDebug()) {
            loadLocalAd()
        } else {
            loadNetworkAd(adResultHandler)
        }
    }

    /**
     * Before configure the pair is buffered in customParams. After configure it is written
     * straight to the slot held in adsCache.
     */
    override fun addCustomParam(key: String, value: String) {
        synchronized(loadAdLock) {
            if (isConfigured().not()) {
                customParams[key] = value
            } else {
                ServiceLocator.adsCache.getAdSlot(getAdSlot().adSlot)
                    .updateWithParams(mapOf(key to value))
            }
        }
    }

    override fun removeCustomParam(key: String) {
        synchronized(loadAdLock) {
            if (isConfigured().not()) {
                customParams.remove(key)
            } else {
                ServiceLocator.adsCache.getAdSlot(getAdSlot().adSlot).removeParam(key)
            }
        }
    }

    override fun setOnHeightChangedListener(listener: ((Int?) -> Unit)?) {
        onHeightChangedListener = listener
    }

    /**
     * Runs setup on every attach without checking isSetup, so the settings, clients and MRAID
     * bridge are applied again each time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setup()
    }

    /**
     * Listeners fire only when viewability actually changes. For example, a listener registered as
     * OOSDK_f is run as OOSDK_f(true) when the view becomes viewable.
     */
    fun updateViewability(isViewable: Boolean, isLazyLoadReady: Boolean) {
        if (this.isViewable.get() != isViewable) {
            this.isViewable.set(isViewable)
            mraidJavascriptInterface.getListenersFor(MraidEvents.ViewableChange)
                .forEach { eventName ->
                    runJavaScript("$eventName($isViewable)")
                }
        }
        // Lazy-load readiness runs any pending render. Because the render clears maybeFutureAdLoad
        // first, repeated calls do not reload the same ad.
        if (isLazyLoadReady) {
            synchronized(loadAdLock) { maybeFutureAdLoad?.loadAd() }
        }
    }

    private fun setup() {
        setBackgroundColor(0x00000000)
        with(settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
        }
        webChromeClient = optOutWebChromeClient
        webViewClient = optOutWebViewClient
        setupMraid()
        if (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            // Enable web view debugging if the project is debuggable
            WebView.setWebContentsDebuggingEnabled(true)
        }
        isSetup = true
    }

    private fun setupMraid() {
        addJavascriptInterface(
                mraidJavascriptInterface, "mraidoptout"
        )
    }

    /**
     * On success the render is stored as a FutureAdLoad and is performed at once only if the view
     * is already viewable. adResultHandler is told of the success either way, possibly before
     * anything has rendered.
     */
    private fun loadNetworkAd(adResultHandler: AdResultHandler?) {
        loadAdUseCase.execute(getAdSlot()) { result ->
            result.onSuccess { response ->
                synchronized(loadAdLock) {
                    maybeFutureAdLoad = object : FutureAdLoad {
                        override fun loadAd() {
                            maybeFutureAdLoad = null
                            loadHtml(
                                response.ad,
                                response.width,
                                response.height,
                                response.optOutExt.noScaling
                            )
                        }
                    }
                    maybePlacementAdSize = PlacementAdSize(
                        AdSize(response.width, response.height),
                        response.optOutExt.noScaling
                    )
                }
                if (isViewable.get()) {
                    synchronized(loadAdLock) { maybeFutureAdLoad?.loadAd() }
                }
                adResultHandler?.onSuccess(response)
            }
            // On failure the page is blanked, the parent's layout size is set to 1x1 pixels and
            // this view is hidden, all before the handler is told.
            result.exceptionOrNull()?.let { e ->
                loadUrl("about:blank")
                parentAdView?.layoutParams?.height = 1
                parentAdView?.layoutParams?.width = 1
                visibility = GONE
                adResultHandler?.onFailure(e)
            }
        }
    }

    /**
     * Debug slots render the bundled ad.html at a fixed 300x600, with scaling applied.
     */
    private fun loadLocalAd() {
        maybePlacementAdSize = PlacementAdSize(AdSize(300, 600), false)
        loadHtml(openAssetFile("ad.html"), 300, 600, false)
    }

    /**
     * Sizes the parent before loading. With scaling, height = adHeight * min(maxH/adH, maxW/adW):
     * a max of 1080x400 and an ad of 320x50 give ratios 8 and 3.375, so 50 * 3.375 = 168.75,
     * truncated to 168. Without scaling the height starts at the max height and adjustParentHeight
     * corrects it later. Width is always the max width, and a missing maxSize falls back to 1x1.
     */
    internal fun loadHtml(data: String, adWidth: Int, adHeight: Int, noScale: Boolean) {
        val realMaxSize = maxSize ?: Size(1, 1)
        if (!noScale) {
            visibility = GONE
            val heightRatio = realMaxSize.height / adHeight.toFloat()
            val widthRatio = realMaxSize.width / adWidth.toFloat()
            val finalHeight = adHeight.toFloat() * min(heightRatio, widthRatio)
            parentAdView?.layoutParams?.height = finalHeight.toInt()
        } else {
            visibility = VISIBLE
            parentAdView?.layoutParams?.height = realMaxSize.height
        }
        parentAdView?.layoutParams?.width = realMaxSize.width
        // The prepended script aliases window.mraid to the native bridge before any ad markup
        // runs.
        loadDataBase64Encoded(
                """<script>window.mraid = mraidoptout;</script>$data"""
        )
    }

    /**
     * Sending the page as base64 keeps loadData from reading characters such as # or % in the
     * markup as URL syntax.
     */
    private fun loadDataBase64Encoded(data: String) {
        loadData(base64EncodeUseCase.invoke(data), "text/html; charset=utf-8", "base64")
    }

    internal fun onPageLoad() {
        mraidJavascriptInterface.state = MraidState.LOADING
    }

    internal fun onContentClicked(url: String) {
        mraidJavascriptInterface.open(url)
    }

    /**
     * Order matters here: margins and scaling rely on the helper functions just run from
     * jsFunctions, and the mraid event wrappers are installed last, after the page itself has
     * finished loading.
     */
    internal fun onPageFinished() {
        mraidJavascriptInterface.state = MraidState.DEFAULT
        removePageMargins()
        // Scaling runs only once jsFunctions has arrived from the async init callback. If it is
        // still null when the page finishes, both are skipped for that page and the view is shown
        // unscaled.
        jsFunctions?.let {
            runJavaScript(it)
            scalePage()
        } ?: run { visibility = VISIBLE }
        bindMraidToJavascriptWindow()
    }

    /**
     * Each listener function is published as a global named OOSDK_ plus its source text with
     * non-word characters stripped, cut to 255 characters, and only that name is stored natively.
     * For example, function(v){log(v)} becomes OOSDK_functionvlogv. Removal recomputes the name
     * from the source, so listeners with identical source share one name.
     */
    private fun bindMraidToJavascriptWindow() {
        runJavaScript(
            "mraid = mraidoptout;\n" +
                "mraid.addEventListener = (name, fun) => { \n" +
                "if (typeof fun == 'function') {\n" +
                "let funName =  'OOSDK_' + fun.toString().replace(/\\W+/g, '');\n" +
                "funName = funName.substring(0,255);\n" +
                "window[funName] = fun.bind(window);\n" +
                "window.mraid.addCustomEventListener(name, funName);\n" +
                " }  \n" +
                " };\n" +
                " mraid.removeEventListener = (name, fun) => {\n" +
                " let funName = 'OOSDK_' + fun.toString().replace(/\\W+/g, '');\n" +
                " funName = funName.substring(0,255);\n" +
                " window.mraid.removeCustomEventListener(name, funName);\n" +
                " };\n" +
                " "
        )
        runJavaScript("window.mraid = mraid;")
    }

    private fun removePageMargins() {
        runJavaScript(openAssetFile("margins.js"))
    }

    /**
     * noScaling ads get the meta scale and a height fitted to the rendered content. All other ads,
     * and a page with no placement size, go through resizeAdToFit.
     */
    private fun scalePage() {
        maybePlacementAdSize?.let { placement ->
            if (placement.noScaling) {
                setMetaScale()
                adjustParentHeight()
                return
            }
        }
        resizeAdToFit()
    }

    private fun setMetaScale() {
        runJavaScript("setMetaScale()")
    }

    /**
     * evaluateJavascript returns the result JSON-encoded, so only a plain integer parses and
     * anything else counts as 0. The value is multiplied by the display density, so 250 at density
     * 2.625 gives 656. The listener and the parent update run only when this differs from the
     * parent's current height.
     */
    private fun adjustParentHeight() {
        runJavaScript("getRenderedHeight()") { height: String ->
            val heightInPx = getPx(height.toIntOrNull() ?: 0)
            if (parentAdView?.layoutParams?.height != heightInPx) {
                onHeightChangedListener?.invoke(heightInPx)
                parentAdView?.let { view ->
                    updateDimensions(view, view.layoutParams.width, heightInPx)
                }
            }
        }
    }

    /**
     * A missing placement size is passed to the script as null for both ad dimensions.
     */
    private fun resizeAdToFit() {
        val realMaxSize = maxSize ?: Size(1, 1)
        runJavaScript(
            "resizeAdToFit(" +
                "${realMaxSize.width}, " +
                "${realMaxSize.height}, " +
                "${maybePlacementAdSize?.size?.width}, " +
                "${maybePlacementAdSize?.size?.height}" + ")"
        )
        visibility = VISIBLE
        setBackgroundColor(0x00000000)
    }

    private fun runJavaScript(script: String, resultCallback: ValueCallback<String>? = null) {
        evaluateJavascript(script, resultCallback)
    }

    private fun openAssetFile(fileName: String) = resources.assets.open(fileName)
        .bufferedReader().use { it.readText() }

    internal fun logError(message: String) {
        eventLogger.logEvent(EventType.ERROR, message)
    }

    private fun getPx(px: Int) = (px * Resources.getSystem().displayMetrics.density).toInt()

    private fun getDp(dp: Int) = (dp / Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Reassigning layoutParams, rather than only mutating them, makes the view request a new
     * layout.
     */
    private fun updateDimensions(view: View, newWidth: Int, newHeight: Int) {
        val layout: ViewGroup.LayoutParams = view.layoutParams
        layout.height = newHeight
        layout.width = newWidth
        view.layoutParams = layout
    }

    /**
     * Returning false without calling super, together with the empty computeScroll and scrollTo
     * overrides, keeps the ad from scrolling.
     */
    override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int,
        scrollRangeX: Int, scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        return false
    }

    override fun computeScroll() {}

    override fun scrollTo(x: Int, y: Int) {}
}
