/*
 * Wraps Google Play services' AdvertisingIdClient to read the advertising id and the
 * limit-ad-tracking setting. Each call does a fresh lookup with no caching, and the declared Play
 * services and IO exceptions propagate to the caller; Device catches them and caches the results.
 */
package be.pellatix.advertising.banner.base

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

object AdvertisingInfo {
    @Throws(GooglePlayServicesRepairableException::class, IOException::class, GooglePlayServicesNotAvailableException::class)
    fun isLimitAdTrackingEnabled(context: Context): Boolean {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
    }

    @Throws(GooglePlayServicesRepairableException::class, IOException::class, GooglePlayServicesNotAvailableException::class)
    fun getAdvertisingId(context: Context): String? {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).id
    }
}
