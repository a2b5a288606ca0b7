/*
 * Implemented by the application context so the trackingComponent extension can reach the shared
 * component.
 */
package nl.nu.android.tracking.dagger

interface TrackingComponentProvider {
    fun trackingComponent(): TrackingComponent
}
