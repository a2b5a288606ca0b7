/*
 * Adds an x-permission-location request header whose value is looked up again from the permission
 * repository each time value is read.
 */
package nl.nu.android.network.permission.location.data

import javax.inject.Inject

import nl.nu.android.network.modifiers.HeaderModifier
import nl.nu.android.network.permission.location.LocationPermissionType

/**
 * Exposes location permission status in a API request header
 */
class LocationPermissionHeaderModifier @Inject constructor(
    private val locationPermissionRepository: LocationPermissionRepository
) : HeaderModifier {
    override val parameter: String = "x-permission-location"

    override val value: String get() {
        // The when covers the whole enum, so adding a LocationPermissionType value forces a new
        // mapping here.
        return when (locationPermissionRepository.getLocationPermission()) {
            LocationPermissionType.ALWAYS -> "background"
            LocationPermissionType.FOREGROUND -> "foreground"
            LocationPermissionType.NONE -> "no"
        }
    }
}
