/*
 * Wraps TeadsSDK.createInReadPlacement so that one call turns a context, placement id and settings
 * into an in-read placement.
 */
package be.pellatix.advertising.banner.teads

import android.content.Context
import tv.teads.sdk.AdPlacementSettings
import tv.teads.sdk.InReadAdPlacement
import tv.teads.sdk.TeadsSDK

/**
 * Factory to construct InReadAdPlacement's.
 */
object AdPlacementFactory {

    fun create(
        context: Context,
        pid: Int,
        placementSettings: AdPlacementSettings,
    ): InReadAdPlacement = TeadsSDK.createInReadPlacement(context, pid, placementSettings)
}
