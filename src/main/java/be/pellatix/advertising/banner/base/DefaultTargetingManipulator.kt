/*
 * Merges device-derived custom parameters into a copy of the given targeting parameters.
 */
package be.pellatix.advertising.banner.base

import android.content.Context
import be.pellatix.advertising.banner.base.domain.ConsentsManager

internal class DefaultTargetingManipulator(
    private val deviceCustomParamsBuilderFactory: DeviceCustomParamsBuilder.Factory =
        DeviceCustomParamsBuilder.Factory,
): TargetingManipulator {
    override fun manipulateTargetingMap(
        context: Context,
        consentsManager: ConsentsManager,
        targetingParams: Map<String, String>,
        deviceTargetingMappings: Map<String, String>
    ): Map<String, String> {
        // The caller's map is copied, not changed; putAll then runs last, so a device parameter
        // overwrites a targeting entry that has the same key.
        return targetingParams.toMutableMap().apply {
            putAll(
                deviceCustomParamsBuilderFactory.create(consentsManager)
                    .create(context, deviceTargetingMappings)
            )
        }
    }
}
