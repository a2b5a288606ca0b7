package be.pellatix.advertising.banner.base

import android.content.Context
import be.pellatix.advertising.banner.base.domain.ConsentsManager

interface TargetingManipulator {
    /**
     * Returns a new map, so callers should use the returned one.
     */
    fun manipulateTargetingMap(
        context: Context,
        consentsManager: ConsentsManager,
        targetingParams: Map<String, String>,
        deviceTargetingMappings: Map<String, String>
    ): Map<String, String>
}
