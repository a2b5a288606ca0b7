// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

interface NativeAdResponse {
    enum class Network { APPNEXUS, FACEBOOK, ADMOB, CUSTOM }

    val networkIdentifier: Network
    val title: String
    val description: String
    val additionalDescription: String
    val imageUrl: String?
    val iconUrl: String?
    val callToAction: String?
    val sponsoredBy: String?
    val privacyLink: String?
    val vastXml: String
    val nativeElements: HashMap<String, Any>
    val adResponseInfo: ANAdResponseInfo
}

object NativeAdSDK {
    private val registered = java.util.WeakHashMap<android.view.View, NativeAdEventListener>()

    /** Clicks on the clickables reach the listener. */
    @JvmStatic
    fun registerTracking(response: NativeAdResponse?, container: android.view.View, clickables: List<android.view.View>, listener: NativeAdEventListener) {
        registered[container] = listener
        clickables.forEach { view -> view.setOnClickListener { listener.onAdWasClicked() } }
    }

    @JvmStatic
    fun registerTracking(response: NativeAdResponse?, container: android.view.View, listener: NativeAdEventListener) =
        registerTracking(response, container, listOf(container), listener)

    @JvmStatic
    fun unRegisterTracking(container: android.view.View?) {
        container?.let { registered.remove(it)?.let { _ -> it.setOnClickListener(null) } }
    }
}
