/*
 * Implements the ad repository by handing fetches to the ad cache and saving rejections through a
 * DAO. Each getAd call packs its arguments and the currently stored rejections into an
 * AdRequestParameters and passes it, the API and the caller's scope to the cache, so a
 * setRejections call affects every later request.
 */
package nl.selsaren.optoutadvertising.sdk.repository

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.data.AdsCache
import nl.selsaren.optoutadvertising.sdk.data.RejectionsDao
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo
import nl.selsaren.optoutadvertising.sdk.model.Rejections
import nl.selsaren.optoutadvertising.sdk.network.AdResponse
import nl.selsaren.optoutadvertising.sdk.network.AdsApi

internal class AdsRepositoryImpl(
    private val publisherId: String = OptOutAdvertising.publisherId,
    private val adsCache: AdsCache,
    private val adsApi: AdsApi,
    private val rejectionsDao: RejectionsDao
) : AdsRepository {

    override suspend fun getAd(
        adSlot: AdSlot,
        deviceInfo: DeviceInfo,
        isGdprRequired: Boolean,
        tcfString: String,
        location: Location?,
        coroutineScope: CoroutineScope
    ): AdResponse? {
        // Rejections are read from the DAO on every call rather than held here, so the value saved
        // by the most recent setRejections is what goes out; a null from the cache is returned
        // unchanged.
        return adsCache.getAdResponse(
            adSlot = adSlot,
            api = adsApi,
            params = AdRequestParameters(
                adSlot = adSlot,
                deviceInfo = deviceInfo,
                isGdprRequired = isGdprRequired,
                tcfString = tcfString,
                location = location,
                rejections = rejectionsDao.getRejections(),
            ),
            coroutineScope = coroutineScope
        )
    }

    override fun setRejections(rejections: Rejections) {
        rejectionsDao.setRejections(rejections)
    }
}
