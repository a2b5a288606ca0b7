/*
 * Holds the settings for one Teads banner and turns them into the SDK's request and placement
 * settings; each getter builds a new settings object on every read.
 */
package be.pellatix.advertising.banner.teads.model

import android.graphics.Color
import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx
import tv.teads.sdk.AdPlacementSettings
import tv.teads.sdk.AdRequestSettings

data class TeadsAdConfig(
    val pageUrl: String,
    val validationMode: Boolean,
    val hideBrowserUrl: Boolean = false,
    val useLightEndScreen: Boolean = false,
    val enableDebug: Boolean = false,
    val toolbarBackgroundColor: Int = Color.WHITE,
    override val adUx: AdUx,
    override val adPerformance: AdPerformance,
    override val adType: AdType,
) : AdConfigModel {
    /**
     * Carries the page URL on every request; validation mode is added only when the flag is true,
     * otherwise the builder's default applies.
     */
    val toAdRequestSettings: AdRequestSettings
        get() = AdRequestSettings.Builder()
            .pageSlotUrl(pageUrl)
            .apply {
                if (validationMode)
                    enableValidationMode()
            }.build()

    val toAdPlacementSettings: AdPlacementSettings
        get() = AdPlacementSettings.Builder()
            .apply {
                // Each flag calls its builder method only when true; false leaves the builder
                // untouched.
                if (enableDebug)
                    enableDebug()
                if (hideBrowserUrl)
                    hideBrowserUrl()
                if (useLightEndScreen)
                    useLightEndScreen()
                // Set unconditionally, so placements get white unless a colour is given.
                toolBarBackgroundColor(toolbarBackgroundColor)
            }.build()

    companion object {
        private const val GDPR_COMPLIANT = "1"
    }
}
