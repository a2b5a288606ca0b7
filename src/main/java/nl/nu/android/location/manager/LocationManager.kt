/*
 * Starts and stops fused location updates and passes each result to LocationRepository.
 * startLocationUpdates first checks the coarse location permission and throws
 * LocationPermissionException when it is missing. It then registers the callback if either the
 * in-app setting or the background setting allows it. stopLocationUpdates removes that same
 * callback.
 */
package nl.nu.android.location.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

class LocationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationProviderClient: FusedLocationProviderClient,
    private val locationRequest: LocationRequest,
    private val locationRepository: LocationRepository,
    private val locationUtil: LocationUtil
) {
    /**
     * A single callback instance is kept so that removeLocationUpdates matches the registration
     * made in startLocationUpdates.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            Timber.i("on location result: ${locationResult.lastLocation}")
            // The repository accepts null, so a result without a location would clear the stored
            // one.
            locationRepository.updateLastLocation(locationResult.lastLocation)
        }
    }

    @Throws(LocationPermissionException::class)
    fun startLocationUpdates() {
        Timber.i("start location updates")
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.i("no location permission")
            throw LocationPermissionException()
        }

        // Updates are skipped only when both settings are off. The lateinit background-setting
        // function is invoked only when the in-app setting is false, so it must be assigned before
        // then.
        if (!locationUtil.inAppLocationSettingEnabled
            && !locationUtil.inBackgroundLocationSettingEnabled()
        ) {
            Timber.i("location not enabled in app")
        } else {
            Timber.i("location enabled in app")
            // Results are delivered on the main looper, so the callback and the repository write
            // run on the main thread.
            locationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    fun stopLocationUpdates() {
        Timber.i("stop location updates")
        locationProviderClient.removeLocationUpdates(locationCallback)
    }
}
