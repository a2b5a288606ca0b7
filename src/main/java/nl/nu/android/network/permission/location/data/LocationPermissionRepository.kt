/*
 * Abstracts reading the current location permission level as a LocationPermissionType.
 */
package nl.nu.android.network.permission.location.data

import nl.nu.android.network.permission.location.LocationPermissionType

interface LocationPermissionRepository {
    fun getLocationPermission(): LocationPermissionType
}
