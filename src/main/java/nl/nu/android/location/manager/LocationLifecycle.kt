/*
 * Ties location updates to app visibility, starting them when the app returns from the background
 * and stopping them when it leaves.
 */
package nl.nu.android.location.manager

import android.app.Activity

import com.fenravo.android.core.lifecycle.BackgroundAwareLifeCycleCallbackBase

import javax.inject.Inject

import timber.log.Timber

class LocationLifecycle @Inject constructor(
    private val locationManager: LocationManager
) : BackgroundAwareLifeCycleCallbackBase() {
    override fun backFromBackground(activity: Activity) {
        try {
            locationManager.startLocationUpdates()
        } catch (e: Exception) {
            // A start failure, such as LocationPermissionException, is only logged, so returning
            // from the background never crashes.
            Timber.i(e)
        }
    }

    override fun moveToBackground(activity: Activity) {
        locationManager.stopLocationUpdates()
    }
}
