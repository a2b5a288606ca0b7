/*
 * Serves a Tag Manager variable holding the context string the tracking SDK builds from the
 * parameters. It returns an empty string when there is no SDK or the SDK builds nothing.
 */
package be.pellatix.tracking

import be.pellatix.tracking.config.InitConfigHandler
import com.google.android.gms.tagmanager.CustomVariableProvider

/**
 * The default SDK is read once, when the object is constructed.
 */
open class SerialisedContextEventsTransmitter(
    private val sdk: TrackingSDK? = InitConfigHandler.INSTANCE?.trackingSDK
) : CustomVariableProvider {
    override fun getValue(parameters: Map<String, Any?>): String {
        return sdk?.buildContext(parameters) ?: ""
    }
}
