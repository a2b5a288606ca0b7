/*
 * Grades location permission by checking the background permission and then the coarse permission.
 */
package nl.nu.android.network.permission.location.data

import android.Manifest
import android.content.Context

import javax.inject.Inject

import nl.nu.android.network.permission.isPermissionGranted
import nl.nu.android.network.permission.location.LocationPermissionType

class AndroidQAndUpLocationPermissionRepository @Inject constructor(
    private val context: Context
) : LocationPermissionRepository {
    override fun getLocationPermission(): LocationPermissionType {
        return when {
            // Order matters: background is checked first, so holding both permissions reports
            // ALWAYS. Swapping the branches would report FOREGROUND instead.
            context.isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ->
                LocationPermissionType.ALWAYS
            context.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ->
                LocationPermissionType.FOREGROUND
            else ->
                LocationPermissionType.NONE
        }
    }
}
