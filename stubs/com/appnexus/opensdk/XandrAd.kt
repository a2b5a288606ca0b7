// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

import android.content.Context

object XandrAd {
    var memberId: Int = 0; private set

    /** Initialises at once and reports success. */
    @JvmStatic
    fun init(memberId: Int, context: Context, preCacheContent: Boolean, preCacheMraidSupports: Boolean, listener: (Boolean) -> Unit) {
        this.memberId = memberId
        listener(true)
    }
}
