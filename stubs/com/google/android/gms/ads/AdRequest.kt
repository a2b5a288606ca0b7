// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.google.android.gms.ads

import android.os.Bundle

open class AdRequest protected constructor(
    val customTargeting: Map<String, List<String>>,
    val contentUrl: String?,
    val networkExtras: Map<Class<*>, Bundle>,
) {
    companion object {
        const val ERROR_CODE_INTERNAL_ERROR = 0
        const val ERROR_CODE_INVALID_REQUEST = 1
        const val ERROR_CODE_NETWORK_ERROR = 2
        const val ERROR_CODE_NO_FILL = 3
    }
}
