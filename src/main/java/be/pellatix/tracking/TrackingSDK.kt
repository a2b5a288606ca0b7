/*
 * The central tracking entry point. When the configs include a TrackingConfig.Snowplow, it sets up
 * a SnowplowManager during construction and sends events to it. Only the first Snowplow config in
 * the list is used, and other config types are ignored here. track converts a TrackingEvent using
 * that config and forwards it, while buildContext hands off to the manager. With no Snowplow
 * config, track does nothing and buildContext returns null.
 */
package be.pellatix.tracking

import android.content.Context
import be.pellatix.tracking.base.model.TrackingEvent
import be.pellatix.tracking.config.TrackingConfig
import be.pellatix.tracking.consent.ConsentReader
import be.pellatix.tracking.snowplow.SnowplowInitializer
import be.pellatix.tracking.snowplow.SnowplowManager
import be.pellatix.tracking.snowplow.model.SnowplowEvent
import be.pellatix.tracking.util.AppSetIdProvider

class TrackingSDK internal constructor(
    applicationContext: Context,
    trackingConfigs: List<TrackingConfig>,
    advertisingIdProvider: AdvertisingIdProvider?,
    responseListener: TrackingResponseListener?,
    private val appSetIdProvider: AppSetIdProvider,
    private val consentReader: ConsentReader,
    snowPlowInitializer: SnowplowInitializer =
        SnowplowInitializer(consentReader, appSetIdProvider),
    private val snowplowEventCreator: SnowplowEvent.Creator = SnowplowEvent.Creator
) {

    /**
     * Calls the internal constructor with the default SnowplowInitializer and
     * SnowplowEvent.Creator; only code in the same module can supply other ones.
     */
    companion object Factory {

        fun create(
            applicationContext: Context,
            trackingConfigs: List<TrackingConfig>,
            advertisingIdProvider: AdvertisingIdProvider?,
            responseListener: TrackingResponseListener?,
            appSetIdProvider: AppSetIdProvider,
            consentReader: ConsentReader
        ): TrackingSDK {
            return TrackingSDK(
                applicationContext,
                trackingConfigs,
                advertisingIdProvider,
                responseListener,
                appSetIdProvider,
                consentReader
            )
        }
    }

    private val snowplowConfig: TrackingConfig.Snowplow? =
        trackingConfigs.filterIsInstance<TrackingConfig.Snowplow>().firstOrNull()

    /**
     * Assigned in init from whatever the initializer returns; it stays null when there is no
     * Snowplow config.
     */
    internal var snowplow: SnowplowManager? = null


    /**
     * This value is not cached: each read asks the ConsentReader, so consent granted later is seen
     * on the next event.
     */
    internal val consentSet: Boolean
        get() = consentReader.isConsentSet()

    /**
     * This block depends on snowplowConfig already being set, and Kotlin runs property
     * initialisers and init blocks in the order they are declared.
     */
    init {
        snowplowConfig?.let {
            snowplow =
                snowPlowInitializer.init(applicationContext, it, advertisingIdProvider, responseListener)
        }
    }

    /**
     * Converting an event needs the Snowplow config, so without one the event is not tracked.
     */
    fun track(event: TrackingEvent) {
        snowplowConfig?.let {
            val snowplowEvent = snowplowEventCreator.create(event, it)
            snowplow?.track(snowplowEvent)
        }
    }

    fun buildContext(parameters: Map<String, Any?>): String? {
        return snowplow?.buildContext(parameters)
    }
}
