/*
 * Contract for reporting whether the active network is Wi-Fi and a label for the network class.
 * The default getters fix the label strings that networkTypeClass implementations return.
 */
package nl.nu.android.network.connectivity

interface ConnectivityController {
    fun usesWifi(): Boolean

    val networkTypeClass: String

    val type_wifi: String
        get() {
            return "wifi"
        }
    val type_2g: String
        get() {
            return "2G"
        }
    val type_3g: String
        get() {
            return "3G"
        }
    val type_4g: String
        get() {
            return "4G"
        }
    val type_5g: String
        get() {
            return "5G"
        }
    val type_unknown: String
        get() {
            return "unknown"
        }
}
