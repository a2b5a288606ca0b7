// Stand-in for the Teads SDK, which the registry does not serve: the members the advertising SDK calls; the ad service is not rebuilt, so a request answers that no ad was received.
package tv.teads.sdk.renderer

import android.content.Context
import android.widget.FrameLayout
import tv.teads.sdk.InReadAd

class InReadAdView(context: Context) : FrameLayout(context) {
    val inReadAd = InReadAd()

    fun clean() {
        removeAllViews()
    }
}
