/*
 * Declares two boolean queries: whether GPS location is allowed and whether the OS has GPS
 * enabled.
 */
package nl.nu.android.push.location

interface LocationSettingsStateProvider {
  fun isGpsLocationAllowed(): Boolean
  fun isOsGpsEnabled(): Boolean
}
