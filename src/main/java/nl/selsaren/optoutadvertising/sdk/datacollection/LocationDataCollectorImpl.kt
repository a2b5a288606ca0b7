/*
 * Tracks the latest device location by hooking into the whole application's activity lifecycle. At
 * construction it registers for lifecycle callbacks. On each activity resume it re-checks location
 * permission and, if permission is granted and OptOutAdvertising.gpsServicesEnabled is true,
 * subscribes once to fused location updates delivered on the main looper. Each result overwrites
 * location, which stays null until the first one arrives.
 */
package nl.selsaren.optoutadvertising.sdk.datacollection

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.utils.SimpleActivityLifecycleCallbacks

internal class LocationDataCollectorImpl(private val context: Context) :
    SimpleActivityLifecycleCallbacks(),
    LocationDataCollector {

    /**
     * Built on first use. It is null when Play Services throws
     * GooglePlayServicesNotAvailableException, and then the safe call below skips the update
     * request.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient? by lazy {
        try {
            LocationServices.getFusedLocationProviderClient(context)
        } catch (e: GooglePlayServicesNotAvailableException) {
            null
        }
    }

    override var location: Location? = null
        private set

    /**
     * Set after the first subscription and never cleared, so later resumes do not register a
     * second callback.
     */
    private var isRegisteredForLocationUpdates = false
    private var hasLocationPermission = false

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        updateHasLocationPermission()
        if (hasLocationPermission) requestLocationUpdates()
    }

    /**
     * Either coarse or fine permission is enough, and the result is cached in
     * hasLocationPermission until the next resume.
     */
    private fun updateHasLocationPermission() {
        hasLocationPermission = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .any {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
    }

    /**
     * The lint check is silenced because the request below runs only after hasLocationPermission
     * was found true.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        if (!isRegisteredForLocationUpdates && OptOutAdvertising.gpsServicesEnabled) {
            // Uses the LocationRequest defaults; no interval or priority is set here.
            val locationRequest = LocationRequest.create()
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    location = locationResult.lastLocation
                }
            }

            if (hasLocationPermission) {
                fusedLocationProviderClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                isRegisteredForLocationUpdates = true
            }
        }
    }
}
