/*
 * Holds the limit-ad-tracking flag and advertising id, filled in by fetch through a replaceable
 * factory that defaults to the Play services lookup.
 */
package be.pellatix.advertising.userprofile.base.device

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingInfo(
    val advertisingIdClientInfoFactory: (context: Context) -> AdvertisingIdClient.Info = {
            AdvertisingIdClient.getAdvertisingIdInfo(it)
    },
) {
    // Starts true, so tracking counts as limited until a fetch succeeds.
    var isLimitAdTrackingEnabled = true

    var advertisingId: String? = null

    // If the factory throws, both fields keep their previous values.
    fun fetch(context: Context) {
        val advertisingIdClientInfo = advertisingIdClientInfoFactory(context)
        isLimitAdTrackingEnabled = advertisingIdClientInfo.isLimitAdTrackingEnabled
        advertisingId = advertisingIdClientInfo.id
    }
}
