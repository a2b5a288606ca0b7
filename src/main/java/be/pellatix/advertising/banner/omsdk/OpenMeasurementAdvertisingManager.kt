/*
 * Loads an open measurement banner. load returns the ad view at once, then a coroutine in the
 * scope provided for the lifecycle owner downloads the creative HTML on the io dispatcher and
 * injects the measurement script into it. On the main dispatcher it then loads the HTML into the
 * view and reports its size. A failed download reports InvalidRequest instead and leaves the view
 * without content.
 */
package be.pellatix.advertising.banner.omsdk

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.DpPixelConverter
import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.coroutine.ScopeProvider
import be.pellatix.advertising.banner.omsdk.model.OpenMeasurementAdConfig
import be.pellatix.advertising.banner.omsdk.view.OpenMeasurementAd
import com.iab.omid.library.persgroepbe.ScriptInjector
import java.net.URL
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A AdManager implementation for loading open measurement ad views.
 */
class OpenMeasurementAdvertisingManager internal constructor(
    private val scopeProvider: ScopeProvider = ScopeProvider,
    internal val dispatchers: Dispatchers = Dispatchers,
    internal val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter
) : AdManager<OpenMeasurementAdConfig, OpenMeasurementAd>() {

    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: OpenMeasurementAdConfig,
        listener: AdResponseListener,
        identifier: String
    ): OpenMeasurementAd {
        // The view is created and returned before any content arrives, with the minimum container
        // height as its fallback height.
        val ad = OpenMeasurementAd.create(
            context = context,
            lifecycleOwner = lifecycleOwner,
            fallbackHeight = config.adUx.minimumContainerHeight,
            dpPixelConverter = dpPixelConverter
        )
        scopeProvider.provideScope(lifecycleOwner).launch(dispatchers.io) {
            // Any exception from building the URL or reading it, such as a malformed creativeUrl,
            // is reported on the main dispatcher and yields null.
            val html = try {
                String(URL(config.creativeUrl).readBytes(), Charsets.UTF_8)
            } catch (e: Exception) {
                withContext(dispatchers.main) { listener.onAdResponse(AdResponse.Failure.InvalidRequest) }
                null
            }

            // A null html means the failure was already reported, so nothing more is loaded or
            // sent.
            if (html != null) {
                val injectedHtml = injectOmsdkJavascript(context = context, adHtml = html)

                withContext(dispatchers.main) {
                    ad.loadDataWithBaseURL(injectedHtml)

                    // The width is the view's current pixel width converted to dp, while the
                    // height is the configured minimum container height rather than a measured
                    // value.
                    listener.onAdResponse(
                        AdResponse.Event.AdChangedSize(
                            dpPixelConverter.pxToDp(context, ad.width),
                            config.adUx.minimumContainerHeight
                        )
                    )
                }
            }
        }
        return ad
    }

    /**
     * Runs on the io dispatcher when called from load, since it reads the script text through
     * OmidJsLoader before ScriptInjector inserts it into the HTML.
     */
    internal fun injectOmsdkJavascript(context: Context, adHtml: String): String {
        val omidJs = OmidJsLoader.getOmidJs(context)
        return ScriptInjector.injectScriptContentIntoHtml(omidJs, adHtml)
    }

    companion object Factory {

        /**
         * Builds a manager with the default scope provider, dispatchers and converter.
         */
        fun create() = OpenMeasurementAdvertisingManager()
    }
}
