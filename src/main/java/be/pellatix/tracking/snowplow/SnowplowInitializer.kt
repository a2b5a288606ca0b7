/*
 * Turns a Snowplow tracking config into a SnowplowManager that shares this initializer's consent
 * reader and app set id provider, and tells the listener once the manager exists.
 */
package be.pellatix.tracking.snowplow

import android.content.Context
import be.pellatix.tracking.AdvertisingIdProvider
import be.pellatix.tracking.TrackingResponseListener
import be.pellatix.tracking.base.model.TrackingResponse
import be.pellatix.tracking.config.TrackingConfig
import be.pellatix.tracking.consent.ConsentReader
import be.pellatix.tracking.util.AppSetIdProvider

/**
 * Starts the Snowplow tracker for a config and reports that the SDK is initialised.
 */
class SnowplowInitializer(
    private val consentReader: ConsentReader,
    private val appSetIdProvider: AppSetIdProvider,
) {
    /**
     * Only the collector URL comes from the config, and the platform is fixed as "mob".
     * SdkIsInitialised is reported after the manager is built, before any event can be sent.
     */
    fun init(
        context: Context,
        config: TrackingConfig.Snowplow,
        advertisingIdProvider: AdvertisingIdProvider?,
        responseListener: TrackingResponseListener?,
    ): SnowplowManager = SnowplowManager(
        collectorUrl = config.snowplowInitConfig.collectorUrl,
        platform = "mob",
        consentReader = consentReader,
        advertisingIdProvider = advertisingIdProvider,
        appSetIdProvider = appSetIdProvider,
        responseListener = responseListener,
    ).also { responseListener?.onEvent(TrackingResponse.Info.SdkIsInitialised) }
}
