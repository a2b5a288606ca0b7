package nl.bririlio.android.nu.analytics.skit.interfaces

/**
 * Implementers get connectivity only as a single boolean, with no network type.
 */
interface SKNetworkChangeListener {
    /**
     * Called when the network state changed.
     * @param connected - whether the network is connected
     */
    fun onNetworkChanged(connected: Boolean)
}
