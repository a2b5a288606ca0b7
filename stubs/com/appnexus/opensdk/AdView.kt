// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

import android.content.Context
import android.widget.FrameLayout

abstract class AdView(context: Context) : FrameLayout(context) {
    var adListener: AdListener? = null
    var adResponseInfo: ANAdResponseInfo = ANAdResponseInfo()
        protected set

    open fun destroy() {
        removeAllViews()
    }

    fun activityOnPause() {}
    fun activityOnResume() {}
}
