// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

class ANVideoPlayerSettings private constructor() {
    var showTopBar = true; private set
    var showAdText = true; private set
    var adText: String? = null; private set
    var showFullScreenControl = true; private set
    var showClickThroughControl = true; private set
    var clickThroughText: String? = null; private set
    var showVolumeControl = true; private set

    fun shouldShowTopBar(show: Boolean) { showTopBar = show }
    fun shouldShowAdText(show: Boolean) { showAdText = show }
    fun setAdText(text: String?) { adText = text }
    fun shouldShowFullScreenControl(show: Boolean) { showFullScreenControl = show }
    fun shouldShowClickThroughControl(show: Boolean) { showClickThroughControl = show }
    fun setClickThroughText(text: String?) { clickThroughText = text }
    fun shouldShowVolumeControl(show: Boolean) { showVolumeControl = show }

    companion object {
        private val settings = ANVideoPlayerSettings()

        @JvmStatic
        fun getVideoPlayerSettings() = settings
    }
}
