// Stand-in for the IAB Open Measurement SDK (OMID), which the registry does not serve: the members the advertising SDK calls; measurement is not rebuilt.
package com.iab.omid.library.persgroepbe.adsession

import android.view.View
import android.webkit.WebView

enum class CreativeType { DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }
enum class ImpressionType { DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER }
enum class Owner { NATIVE, JAVASCRIPT, NONE }

class Partner private constructor(val name: String, val version: String?) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String?) = Partner(name, version)
    }
}

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType,
    val impressionType: ImpressionType,
    val impressionOwner: Owner,
    val mediaEventsOwner: Owner,
    val isolateVerificationScripts: Boolean,
) {
    companion object {
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            mediaEventsOwner: Owner,
            isolateVerificationScripts: Boolean,
        ) = AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts)
    }
}

class AdSessionContext private constructor(val partner: Partner, val webView: WebView) {
    companion object {
        /**
         * Here contentUrl and customReferenceData are dropped and only the partner and web view
         * are kept, while the OM SDK keeps both for the session.
         */
        @JvmStatic
        fun createHtmlAdSessionContext(partner: Partner, webView: WebView, contentUrl: String?, customReferenceData: String?) =
            AdSessionContext(partner, webView)
    }
}

class AdSession private constructor(val configuration: AdSessionConfiguration, val context: AdSessionContext) {
    var started = false; private set
    var finished = false; private set
    var adView: View? = null; private set

    fun registerAdView(view: View) { adView = view }
    fun start() { started = true }
    fun finish() { finished = true }

    companion object {
        /**
         * No activation check is made here, unlike the OM SDK, which throws IllegalStateException
         * when Omid has not been activated.
         */
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext) = AdSession(configuration, context)
    }
}
