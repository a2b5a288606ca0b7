/*
 * Maps a granted coarse location permission straight to ALWAYS, because no separate background
 * permission is checked here. Any other state is NONE.
 */
package nl.nu.android.network.permission.location.data

import android.Manifest
import android.content.Context

import javax.inject.Inject

import nl.nu.android.network.permission.isPermissionGranted
import nl.nu.android.network.permission.location.LocationPermissionType

class AndroidPAndBelowLocationPermissionRepository @Inject constructor(
    private val context: Context
) : LocationPermissionRepository {
    override fun getLocationPermission(): LocationPermissionType {
        return if (context.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LocationPermissionType.ALWAYS
        } else {
            LocationPermissionType.NONE
        }
    }
}
