/*
 * Entry point for a Tag Manager custom tag. It converts the raw tag parameters into string
 * parameters, builds a UserProfileEvent from them and hands the event to the SDK's events manager.
 * The defaults pull shared objects, and InitConfigHandler's SDK is read when an instance is built
 * without an sdk argument.
 */
package be.pellatix.advertising.userprofile

import be.pellatix.advertising.userprofile.base.Logger
import be.pellatix.advertising.userprofile.base.model.UserProfileEvent
import be.pellatix.advertising.userprofile.builder.Builder
import be.pellatix.advertising.userprofile.builder.EventsParameterBuilder
import be.pellatix.advertising.userprofile.builder.UserProfileEventBuilder
import be.pellatix.advertising.userprofile.config.InitConfigHandler

import com.google.android.gms.tagmanager.CustomTagProvider

open class UserProfileEventsTransmitter @JvmOverloads internal constructor(
    private val sdk: UserProfileSDK = InitConfigHandler.INSTANCE.userProfileSDK,
    private val userProfileEventBuilder: Builder<Map<String, String>, UserProfileEvent> = UserProfileEventBuilder,
    private val eventsParameterBuilder: Builder<Map<String, Any?>, Map<String, String>> = EventsParameterBuilder,
    private val logger: Logger = Logger
) : CustomTagProvider {

    override fun execute(parameters: Map<String, Any?>) {
        try {
            // A builder failure skips the event build and the send.
            val params: Map<String, String> = eventsParameterBuilder.build(parameters)
            val event: UserProfileEvent = userProfileEventBuilder.build(params)
            sdk.eventsManager.handleEvent(event)
        } catch (e: IllegalStateException) {
            logger.w("Unable to send event: ${e.localizedMessage}");
        } catch (e: IllegalArgumentException) {
            logger.w("Unable to send event: ${e.localizedMessage}");
        }
    }

}
