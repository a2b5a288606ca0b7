// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.google.android.gms.ads.admanager

import android.os.Bundle
import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest private constructor(
    customTargeting: Map<String, List<String>>,
    contentUrl: String?,
    networkExtras: Map<Class<*>, Bundle>,
) : AdRequest(customTargeting, contentUrl, networkExtras) {
    class Builder {
        private val customTargeting = linkedMapOf<String, List<String>>()
        private var contentUrl: String? = null
        private val networkExtras = linkedMapOf<Class<*>, Bundle>()

        fun addCustomTargeting(key: String, value: String) = apply { customTargeting[key] = listOf(value) }
        fun addCustomTargeting(key: String, values: List<String>) = apply { customTargeting[key] = values }
        fun setContentUrl(url: String) = apply { contentUrl = url }
        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle) = apply { networkExtras[adapterClass] = extras }
        fun build() = AdManagerAdRequest(customTargeting.toMap(), contentUrl, networkExtras.toMap())
    }
}
