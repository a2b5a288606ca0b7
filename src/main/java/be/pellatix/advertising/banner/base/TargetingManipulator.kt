package be.pellatix.advertising.banner.base

import android.content.Context
import be.pellatix.advertising.banner.base.domain.ConsentsManager

interface TargetingManipulator {
    /**
     * Takes a mutable map and also returns a map, so callers should use the returned one.
     */
    fun manipulateTargetingMap(
        context: Context,
        consentsManager: ConsentsManager,
        targetingParams: MutableMap<String, String>,
        deviceTargetingMappings: Map<String, String>
    ): Map<String, String>
}
