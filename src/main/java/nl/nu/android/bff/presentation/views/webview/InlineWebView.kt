/*
 * A WebView placed inside a scrolling parent that shows a web app block. It loads the block URL
 * only when the block's encoded content changes, and it stores the user's cookies before that
 * load. Touch and over-scroll handlers pass scrolling back and forth between the page and its
 * parent. Two JavaScript bridges send page messages to injected handlers: one resizes the view or
 * reports errors, the other forwards block events. An inner WebViewClient turns page lifecycle
 * callbacks into LoadingState updates and turns link clicks into actions, which are resolved on
 * the io dispatcher.
 */
package nl.nu.android.bff.presentation.views.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.repositories.IntentRepository
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.ui.data.UserInfoProvider
import nl.nu.android.utility.cookie.CookieHelper
import nl.nu.android.utility.ui.getDpInPx
import nl.nu.performance.api.client.interceptors.UserAgentGenerator
import nl.nu.performance.api.client.objects.WebAppBlock
import timber.log.Timber

@AndroidEntryPoint
class InlineWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  Hilt_InlineWebView(context, attrs, defStyleAttr) {
  @Inject
  lateinit var environmentController: EnvironmentController

  @Inject
  lateinit var intentRepository: IntentRepository

  @Inject
  lateinit var userAgentGenerator: UserAgentGenerator

  @Inject
  lateinit var userInfoProvider: UserInfoProvider

  @Inject
  lateinit var cookieHelper: CookieHelper

  @Inject
  @Named("main")
  lateinit var mainCoroutineDispatcher: CoroutineDispatcher

  @Inject
  @Named("io")
  lateinit var backgroundDispatcher: CoroutineDispatcher

  @Inject
  lateinit var webBlockHandler: F1WebBlockResponseHandler

  @Inject
  lateinit var temptationWebBlockHandler: TemptationWebBlockResponseHandler

  /**
   * States are sent through onLoadingStateChange. Once the main frame has failed,
   * InlineWebViewClient reports only ERROR from then on.
   */
  enum class LoadingState {
    LOADING,
    ERROR,
    FINISHED_SUCCESSFULLY,
  }

  private val inlineF1WebViewJavascriptBridge = InlineWebViewJavascriptBridge()
  private val inlineTemptationWebViewJavascriptBridge = InlineTemptationWebViewJavascriptBridge()
  private val inlineWebViewClient = InlineWebViewClient()

  /**
   * This value is compared with webBlockHandler.encodedBlocks in bind to decide whether the page
   * must be reloaded.
   */
  private var encodedBlocks: String? = null

  private lateinit var onLoadingStateChange: (LoadingState) -> Unit

  private lateinit var onInteract: (Action?) -> Unit
  private lateinit var onEvent: (ScreenEvent.BlockEvent) -> Unit

  /**
   * userAgentGenerator is read here, so this block depends on injection having already run in the
   * Hilt base constructor, which runs before this init block.
   */
  init {
    webViewClient = inlineWebViewClient
    settings.apply {
      userAgentString = userAgentGenerator.generate()
      javaScriptEnabled = true
      domStorageEnabled = true
      // With LOAD_NO_CACHE, every load goes to the network instead of the HTTP cache.
      cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
    }

    // The names are the global JavaScript objects the page calls, for example
    // f1bridge.postMessage(json).
    addJavascriptInterface(inlineF1WebViewJavascriptBridge, F1_BRIDGE_NAME)
    addJavascriptInterface(inlineTemptationWebViewJavascriptBridge, TEMPTATION_BRIDGE)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (event.findPointerIndex(0) == -1) {
      // probably in a wrapped recycler view, as there is no pointer with id 0
      return super.onTouchEvent(event)
    }

    // While a pointer is down, the parent is asked not to intercept, so drags scroll the page.
    // onOverScrolled gives the gesture back to the parent at the edges.
    if (event.pointerCount >= 1) {
      requestDisallowInterceptTouchEvent(true)
    } else {
      requestDisallowInterceptTouchEvent(false)
    }
    return super.onTouchEvent(event)
  }

  override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
    super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    // re-enable parent scrolling at the top and bottom of webview
    if (clampedY) {
      requestDisallowInterceptTouchEvent(false)
    } else {
      requestDisallowInterceptTouchEvent(true)
    }
  }

  /**
   * The callbacks are replaced on every call, but the page reloads only when the content differs.
   * If the same block is bound twice, the second call only swaps the callbacks. A null value that
   * matches a null stored value also skips the load.
   */
  fun bind(
    block: WebAppBlock,
    onLoadingStateChange: (LoadingState) -> Unit,
    onInteract: (Action?) -> Unit,
    onEvent: (ScreenEvent.BlockEvent) -> Unit,
  ) {
    encodedBlocks = block.encodedBlocks
    this.onLoadingStateChange = onLoadingStateChange
    this.onInteract = onInteract
    this.onEvent = onEvent

    // Only reload webview when content has changed
    if (encodedBlocks != webBlockHandler.encodedBlocks) {
      // The value is stored before the asynchronous fetch, so a rebind with the same content
      // during that fetch does not start a second load.
      webBlockHandler.encodedBlocks = encodedBlocks
      // getUserInfo suspends, so fetch it on the main dispatcher before storing cookies and loading the page
      CoroutineScope(mainCoroutineDispatcher).launch {
        val url = environmentController.apiUrls.f1BlockUrl
        // loadUrl is passed as the completion of storeCookies, so the request goes out only after
        // the cookies are stored.
        cookieHelper.storeCookies(url, userInfoProvider.getUserInfo(this)) { loadUrl(url) }
      }
    }
  }

  /**
   * newHeight is in dp and is converted to pixels. The change is posted because
   * JavascriptInterface methods run on a WebView background thread, not the UI thread.
   */
  private fun onUpdateHeight(newHeight: Int) {
    Timber.d("update height to: $newHeight")
    post {
      layoutParams =
        layoutParams.apply {
          height = newHeight.getDpInPx()
          width = LayoutParams.MATCH_PARENT
        }
    }
  }

  private fun onError(reason: String) {
    updateLoadingState(LoadingState.ERROR)
    Timber.w(reason)
  }

  private fun updateLoadingState(loadingState: LoadingState) {
    Timber.d("updateLoadingState: $loadingState")
    // Client callbacks can fire before bind has set the callback, so updates are dropped until
    // then.
    if (::onLoadingStateChange.isInitialized) {
      onLoadingStateChange(loadingState)
    }
  }

  /**
   * Returns true only for a non-empty URL after bind. Otherwise the WebView navigates as usual.
   * The intent lookup runs on the io dispatcher, and onInteract is called from there, possibly
   * with null.
   */
  private fun overrideUrlLoading(uri: Uri): Boolean {
    val url = uri.toString()
    val shouldOverride = url.isNotEmpty() && ::onInteract.isInitialized

    if (shouldOverride) {
      CoroutineScope(backgroundDispatcher).launch { onInteract(intentRepository.getIntentByUrl(url = url)) }
    }

    return shouldOverride
  }

  inner class InlineWebViewJavascriptBridge {
    @JavascriptInterface
    fun postMessage(json: String) {
      webBlockHandler.handleMessage(json, this@InlineWebView, onHeightChange = ::onUpdateHeight, onError = ::onError)
    }
  }

  inner class InlineTemptationWebViewJavascriptBridge {
    @JavascriptInterface
    fun postMessage(eventName: String, eventJson: String) {
      // The block event callback from bind is passed through as the handler's onInteract.
      temptationWebBlockHandler.handleMessage(eventName, eventJson, onInteract = onEvent)
    }
  }

  inner class InlineWebViewClient : WebViewClient() {
    /**
     * This flag is never reset. After a main-frame error, later LOADING and FINISHED_SUCCESSFULLY
     * updates are suppressed.
     */
    private var hasError = false

    override fun onPageStarted(
      view: WebView?,
      url: String?,
      favicon: Bitmap?,
    ) {
      super.onPageStarted(view, url, favicon)
      if (!hasError) {
        updateLoadingState(LoadingState.LOADING)
      }
    }

    override fun onPageFinished(
      view: WebView?,
      url: String?,
    ) {
      super.onPageFinished(view, url)
      if (!hasError) {
        updateLoadingState(LoadingState.FINISHED_SUCCESSFULLY)
      }
    }

    override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?,
    ) {
      super.onReceivedError(view, request, error)
      Timber.w("errorCode: ${error?.errorCode}, errorDescription: ${error?.description}")
      // Failed subresources, such as images or scripts, are only logged and do not mark the block
      // as failed.
      if (request?.isForMainFrame == true) {
        hasError = true
        updateLoadingState(LoadingState.ERROR)
      }
    }

    override fun onReceivedHttpError(
      view: WebView?,
      request: WebResourceRequest?,
      errorResponse: WebResourceResponse?,
    ) {
      super.onReceivedHttpError(view, request, errorResponse)
      // HTTP error responses are only logged and leave the loading state unchanged.
      Timber.w("error: ${errorResponse?.statusCode} - ${errorResponse?.reasonPhrase}")
    }

    override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest?,
    ): Boolean {
      val result = if (request?.url != null) overrideUrlLoading(request.url) else false
      // A true result means the click was turned into an action. Otherwise the superclass decides.
      return result || super.shouldOverrideUrlLoading(view, request)
    }
  }

  companion object {
    private const val F1_BRIDGE_NAME = "f1bridge"
    private const val TEMPTATION_BRIDGE = "temptationJSAndroidBridge"
  }
}
