package be.pellatix.advertising.banner.xandr.enhancer

import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig
import com.appnexus.opensdk.ut.UTConstants
import com.appnexus.opensdk.utils.Settings

class SimpleAdsXandrRequestEnhancer: XandrRequestEnhancer {

    companion object {
        private const val KEY_ENHANCER = "simpleads"
    }

    /**
     * Reports whether SimpleAds is used
     * @return dictionary with the SimpleAds flag
     */
    override suspend fun enhance(config: XandrAdConfig, consentsManager: ConsentsManager): Map<String, String> {
        // Always returns the key, as "true" or "false", whatever the config or consents.
        return mapOf(KEY_ENHANCER to isUsingSimpleAds().toString())
    }

    /**
     * Checks if SimpleAds base url is enabled
     * @return true if it is enabled
     */
    private fun isUsingSimpleAds(): Boolean {
        // True only when the SDK's request URL exactly equals the SimpleAds base URL.
        return Settings.getAdRequestUrl() == UTConstants.REQUEST_BASE_URL_SIMPLE
    }

}
