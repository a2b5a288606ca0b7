package nl.nu.android.location.manager

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit

import javax.inject.Inject

/**
 * Utility to set or check if we have permission, and are allowed to use the feature.
 */
class LocationUtil @Inject constructor(private val preferences: SharedPreferences) {

    /**
     * A missing key reads as false, so in-app location stays off until it is explicitly enabled.
     */
    private val KEY_IN_APP_LOCATION = "in_app_location_enabled"

    /**
     * Configurable variable to determine whether the background location setting is enabled.
     */
    lateinit var inBackgroundLocationSettingEnabled: () -> Boolean

    /**
     * Set if we can use in-app location.
     */
    var inAppLocationSettingEnabled: Boolean
        get() = preferences.getBoolean(KEY_IN_APP_LOCATION, false)
        set(value) {
            // The androidx edit block applies by default, so the disk write is asynchronous while
            // later reads already see the new value.
            preferences.edit {
                putBoolean(KEY_IN_APP_LOCATION, value)
            }
        }
    /**
     * Only coarse location is checked, so a fine location grant is not required for this to return
     * true.
     */
    fun hasInAppLocationPermission(context: Context): Boolean =
        ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Check if we have permission for background location. This is only applicable to Android 10
     * and above, return true for Android 9 and lower.
     */
    fun hasInBackgroundLocationPermission(context: Context): Boolean {
        // Below Android 10 there is no separate background permission, so the version check
        // short-circuits to true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True when all features (setting enabled, permission received) are as we need them to be.
     */
    fun inAppLocationFeatureEnabled(context: Context): Boolean =
        inAppLocationSettingEnabled && hasInAppLocationPermission(context)

    /**
     * True when background location feature (setting enabled, permission received) are as we need them to be.
     * The setting is evaluated lazily through [inBackgroundLocationSettingEnabled].
     */
    fun inBackgroundLocationFeatureEnabled(context: Context): Boolean =
        inBackgroundLocationSettingEnabled() && hasInBackgroundLocationPermission(context)
}
