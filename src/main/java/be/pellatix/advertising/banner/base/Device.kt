/*
 * Collects device facts for ad targeting, including OS, build details, form factor, carrier,
 * connection type, screen density, device id and the advertising id and tracking preference. Most
 * values come straight from Android services on each call. The advertising values go through
 * AdvertisingInfo and are kept in two cached fields, and advertisingId depends on
 * isLimitAdTrackingEnabled having run first within the same call.
 */
package be.pellatix.advertising.banner.base

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

class Device(
    private val advertisingInfo: AdvertisingInfo = AdvertisingInfo,
    private val buildInfoProvider: BuildInfoProvider = BuildInfoProvider()
) {
    val os = "ANDROID"

    val systemVersion
        get() = buildInfoProvider.version

    val model
        get() = buildInfoProvider.model

    val manufacturer
        get() = buildInfoProvider.manufacturer

    private var cachedAdvertisingId: String? = null
    private var cachedLimitAdTrackingEnabled: Boolean? = null
    /**
     * Read once when the object is built; empty when the system property is absent.
     */
    val userAgent = System.getProperty("http.agent") ?: ""

    /**
     * TV is checked first, so a TV with a wide screen still reports "tv".
     */
    fun type(context: Context) = when {
        isTv(context) -> "tv"
        isTablet(context) -> "tablet"
        else -> "phone"
    }

    private fun isTablet(context: Context): Boolean {
        // Uses a 600 dp smallest width as the cutoff: a 411 dp phone is "phone" and a 800 dp
        // tablet is "tablet".
        return context.resources.configuration.smallestScreenWidthDp >= 600
    }

    private fun isTv(context: Context) =
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION

    /**
     * Once cached, the value is returned without asking Play services. Otherwise the tracking flag
     * is read first; when tracking is limited, no id is requested and an empty string results.
     */
    fun advertisingId(context: Context) = cachedAdvertisingId?.let { it } ?: try {
            if (isLimitAdTrackingEnabled(context)) {
                ""
            } else {
                advertisingInfo.getAdvertisingId(context) ?: ""
            }.also { advId ->
                if (cachedLimitAdTrackingEnabled != null) cachedAdvertisingId = advId
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            warn("Play services are not available. Could not get the advertising id." )
            ""
        } catch (e: GooglePlayServicesRepairableException) {
            warn("Play services are not installed/up-to-date/enabled. Could not get the advertising id.")
            ""
        } catch (e: Exception) {
            warn("Something happened while trying to fetch the advertising id: ${e.message}")
            ""
        }

    /**
     * A successful lookup is cached for later calls.
     */
    fun isLimitAdTrackingEnabled(context: Context) = cachedLimitAdTrackingEnabled?.let { it } ?: run {
        try {
            advertisingInfo.isLimitAdTrackingEnabled(context).also { tracking ->
                cachedLimitAdTrackingEnabled = tracking
            }
        } catch (e: GooglePlayServicesNotAvailableException)  {
            warn("Play services are not available. Could not get is limit ad tracking enabled.")
            // Failures are treated as limited tracking and are not cached, so the next call
            // repeats the lookup.
            true
        } catch (e: GooglePlayServicesRepairableException) {
            warn("Play services are not installed/up-to-date/enabled. Could not get is limit ad tracking enabled.")
            true
        } catch (e: Exception) {
            warn("Something happened while trying to fetch is limit ad tracking enabled: ${e.message}")
            true
        }
    }

    fun carrierName(context: Context): String {
        // The safe cast gives an empty name when the service is unavailable or the operator name
        // is null.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return telephonyManager?.networkOperatorName ?: ""
    }

    fun connectionType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null result, meaning no active network, falls to the else branch, which logs a null
        // type and returns an empty string.
        val info = connectivityManager.activeNetworkInfo

        return when (info?.type) {
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_MOBILE ->
                when (info.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS -> "gprs"
                    TelephonyManager.NETWORK_TYPE_EDGE -> "edge"
                    TelephonyManager.NETWORK_TYPE_UMTS -> "umts"
                    TelephonyManager.NETWORK_TYPE_CDMA -> "cdma"
                    TelephonyManager.NETWORK_TYPE_1xRTT -> "1xrtt"
                    TelephonyManager.NETWORK_TYPE_HSDPA -> "hsdpa"
                    TelephonyManager.NETWORK_TYPE_HSPA -> "hspa"
                    TelephonyManager.NETWORK_TYPE_HSUPA -> "hsupa"
                    TelephonyManager.NETWORK_TYPE_HSPAP -> "hspap"
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> "evdo_0"
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> "evdo_a"
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> "evdo_b"
                    TelephonyManager.NETWORK_TYPE_EHRPD -> "ehrpd"
                    TelephonyManager.NETWORK_TYPE_LTE -> "lte"
                    TelephonyManager.NETWORK_TYPE_IDEN -> "iden"
                    else -> {
                        "Unknown network type ${info.subtype}".log()
                        ""
                    }
                }
            else -> {
                "Unknown connectivity type ${info?.type}".log()
                ""
            }
        }
    }

    fun density(context: Context): String {
        val density = context.resources.displayMetrics.density.toDouble()

        // Checks run from highest to lowest, so density 2.625 maps to "xhdpi" and 0.75 to "ldpi".
        return when {
            density >= 4.0 -> "xxxhdpi"
            density >= 3.0 -> "xxhdpi"
            density >= 2.0 -> "xhdpi"
            density >= 1.5 -> "hdpi"
            density >= 1.0 -> "mdpi"
            else -> "ldpi"
        }
    }

    /**
     * Returns the secure ANDROID_ID, or an empty string when the setting is null.
     */
    fun deviceId(context: Context) =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
