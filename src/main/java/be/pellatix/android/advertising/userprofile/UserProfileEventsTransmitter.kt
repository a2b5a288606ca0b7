/*
 * Exposes the advertising user-profile transmitter as a Tag Manager custom tag. execute passes the
 * parameter map as it is to the wrapped class of the same name, which defaults to a new instance.
 */
package be.pellatix.android.advertising.userprofile

import com.google.android.gms.tagmanager.CustomTagProvider

open class UserProfileEventsTransmitter(
    private val userProfileEventsTransmitter: be.pellatix.advertising.userprofile.UserProfileEventsTransmitter =
        be.pellatix.advertising.userprofile.UserProfileEventsTransmitter()
) : CustomTagProvider {

    override fun execute(parameters: Map<String, Any?>) {
        userProfileEventsTransmitter.execute(parameters)
    }
}
