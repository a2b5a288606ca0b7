/*
 * Shows an HTML creative in a fixed-height WebView and ties each loaded page to an Open
 * Measurement ad session. The session ends when the owning lifecycle is destroyed. Callers build
 * the view through the Factory, then pass markup to loadDataWithBaseURL. When the WebView reports
 * the page finished, any earlier session is finished and a new one is created, registered on the
 * WebView and started. The page callback and onDestroy share the session and lifecycle references,
 * and onDestroy clears both.
 */
package be.pellatix.advertising.banner.omsdk.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.DpPixelConverter
import com.iab.omid.library.persgroepbe.Omid
import com.iab.omid.library.persgroepbe.adsession.AdSession
import com.iab.omid.library.persgroepbe.adsession.AdSessionConfiguration
import com.iab.omid.library.persgroepbe.adsession.AdSessionContext
import com.iab.omid.library.persgroepbe.adsession.CreativeType
import com.iab.omid.library.persgroepbe.adsession.ImpressionType
import com.iab.omid.library.persgroepbe.adsession.Owner
import com.iab.omid.library.persgroepbe.adsession.Partner

class OpenMeasurementAd(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    height: Int,
    dpPixelConverter: DpPixelConverter,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    DefaultLifecycleObserver {
    private val webView: WebView
    /**
     * Holds the session of the most recently finished page; it is null before the first page
     * finishes and after onDestroy.
     */
    private var adSession: AdSession? = null
    private var lifecycle: Lifecycle? = null

    init {
        // Registering in init makes onDestroy fire for this view without extra caller wiring, and
        // the reference is kept so the observer can be removed later.
        lifecycle = lifecycleOwner.lifecycle.also { it.addObserver(this) }

        webView =
            WebView(context).apply {
                settings.apply {
                    // The session configuration below leaves the creative type and impression
                    // events to the page's JavaScript, so scripts must be able to run.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    useWideViewPort = true
                }

                webViewClient =
                    object : WebViewClient() {
                        override fun onPageFinished(
                            view: WebView,
                            url: String,
                        ) {
                            super.onPageFinished(view, url)
                            // Finishing the old session first keeps at most one open session per
                            // view when another page loads, for example after a second
                            // loadDataWithBaseURL call.
                            adSession?.finish()
                            adSession = getHtmlAdSession(context, view).also { it.start() }
                        }
                    }
            }

        addView(
            webView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dpPixelConverter.dpToPx(context, height),
            ),
        )
    }

    private fun getHtmlAdSession(
        context: Context,
        webView: WebView,
    ): AdSession {
        // Activation happens on every call, before any session is created below.
        Omid.activate(context.applicationContext)
        val packageName = context.packageName
        // The app's own package name and version name identify the partner for the session.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Impressions count when rendering begins and are owned by JavaScript, while the media
        // events owner is NONE.
        val adSessionConfig =
            AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.DEFINED_BY_JAVASCRIPT,
                ImpressionType.BEGIN_TO_RENDER,
                Owner.JAVASCRIPT,
                Owner.NONE,
                false,
            )
        val partner = Partner.createPartner(packageName, version)

        return AdSession.createAdSession(
            adSessionConfig,
            AdSessionContext.createHtmlAdSessionContext(partner, webView, null, null),
        ).also { it.registerAdView(webView) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The also block runs even when no session exists, so the field is always cleared.
        adSession?.finish().also { adSession = null }
        lifecycle?.removeObserver(this).also { lifecycle = null }
    }

    /**
     * Loads the markup as UTF-8 HTML with no base URL or history URL; the measurement session
     * opens only once onPageFinished fires for it.
     */
    fun loadDataWithBaseURL(html: String) {
        webView.loadDataWithBaseURL(
            null,
            html,
            "text/html",
            Charsets.UTF_8.name(),
            null,
        )
    }

    /**
     * Takes only the required arguments, leaving attrs and defStyleAttr at their defaults.
     */
    companion object Factory {
        fun create(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            height: Int,
            dpPixelConverter: DpPixelConverter,
        ) = OpenMeasurementAd(context, lifecycleOwner, height, dpPixelConverter)
    }
}
