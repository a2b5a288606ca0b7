package net.pellatix.pipoidcsdk

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the device has a connected network; false without a context.
 */
@Suppress("DEPRECATION")
internal fun isOnline(context: Context?): Boolean {
    val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}
