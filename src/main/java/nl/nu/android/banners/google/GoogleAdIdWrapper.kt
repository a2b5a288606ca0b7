/*
 * Fetches the device advertising ID info once, on a background coroutine started at construction,
 * and decides whether ad tracking may be used by combining that info with the user's targeting
 * consent. Until the lookup finishes, or if it fails, the info stays null and isAdTrackingEnabled
 * returns false.
 */
package nl.nu.android.banners.google

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import nl.nu.android.onetrust.ConsentStatus
import nl.nu.android.onetrust.OneTrustDataProvider
import nl.nu.android.onetrust.OneTrustManager

class GoogleAdIdWrapper(
    context: Context
) {

    private val oneTrustDataProvider: OneTrustDataProvider

    /**
     * Volatile so that callers on other threads see the value written by the IO coroutine.
     */
    @Volatile
    private var adInfo: AdvertisingIdClient.Info? = null

    init {
        val oneTrustManager = OneTrustManager(context)
        oneTrustDataProvider = oneTrustManager.oneTrustDataProvider

        GlobalScope.launch(Dispatchers.IO) {
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: Exception) {
                // Lookup unavailable; adInfo stays null.
            }
        }
    }

    fun getId(): String {
        return adInfo?.id!!
    }

    fun isAdTrackingEnabled(): Boolean = adInfo.let {
        // All four checks must pass: info present, a non-empty ID, limit-ad-tracking off, and
        // targeting consent accepted.
        return@let it != null &&
                !it.id.isNullOrEmpty() &&
                !it.isLimitAdTrackingEnabled &&
                oneTrustDataProvider.getTargetingConsent() == ConsentStatus.CONSENT_ACCEPTED
    }
}
