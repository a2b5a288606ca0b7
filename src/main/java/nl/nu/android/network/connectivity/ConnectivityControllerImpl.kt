/*
 * Answers connectivity questions from system services fetched once at construction. usesWifi
 * checks the transport of the active network. networkTypeClass returns the Wi-Fi label when that
 * holds, and otherwise maps the telephony network type to a generation label. Each call queries
 * the services again, so results follow the current connection.
 */
package nl.nu.android.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

class ConnectivityControllerImpl(context: Context) : ConnectivityController {

    private val telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    private val connectivityManager: ConnectivityManager = context.
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun usesWifi(): Boolean {
        // From Android M, the active Network and its capabilities are used; older versions fall
        // back to NetworkInfo.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // Null capabilities compare unequal to true, so they give false rather than
                // throwing.
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            } else {
                false
            }
        } else {
            // No active network makes the safe call yield null, which is not TYPE_WIFI, so the
            // result is false.
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork?.type == ConnectivityManager.TYPE_WIFI
        }
    }

    override val networkTypeClass: String
        get() {
            // Wi-Fi wins: a phone on Wi-Fi that also has LTE reports wifi, not 4G.
            return if (usesWifi()) {
                type_wifi
            } else {
                getIfMobileNetworkTypeIsSupported()
            }
        }

    private fun getIfMobileNetworkTypeIsSupported(): String {
        // For example, NETWORK_TYPE_LTE gives 4G and HSPAP gives 3G; any type not listed,
        // including NETWORK_TYPE_UNKNOWN, gives unknown.
        return when (telephonyManager.networkType) {

            TelephonyManager.NETWORK_TYPE_NR -> type_5g // 5G
            TelephonyManager.NETWORK_TYPE_LTE -> type_4g // 4G
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_EVDO_A -> type_3g
            TelephonyManager.NETWORK_TYPE_GPRS,  // 2g
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_GSM -> type_2g
            else -> type_unknown
        }
    }
}
