// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk.utils

object Settings {
    /** Where ad requests go: a setting. */
    private var adRequestUrl: String = "https://mediation.adnxs.com/"

    @JvmStatic
    fun getAdRequestUrl(): String = adRequestUrl

    @JvmStatic
    fun setAdRequestUrl(url: String) { adRequestUrl = url }
}
