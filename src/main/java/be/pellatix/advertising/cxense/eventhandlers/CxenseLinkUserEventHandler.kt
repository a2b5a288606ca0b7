/*
 * Links the Cxense SDK's default user id to the external ids carried by a LinkUsers event. Each
 * non-empty parameter except method becomes one identity and one asynchronous link request, and
 * the outcome of each request is only logged.
 */
package be.pellatix.advertising.cxense.eventhandlers

import be.pellatix.advertising.cxense.models.CxenseUserIdentifier
import be.pellatix.advertising.userprofile.base.EventHandler
import be.pellatix.advertising.userprofile.base.Logger
import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

import io.piano.android.cxense.CxenseSdk
import io.piano.android.cxense.LoadCallback
import io.piano.android.cxense.model.UserIdentity

class CxenseLinkUserEventHandler (
    private val cxenseSdk: CxenseSdk,
    private val logger: Logger = Logger
) : EventHandler<UserProfileEvent.LinkUsers> {

    override fun handleEvent(event: UserProfileEvent.LinkUsers) {
        // With no default user id the event is dropped without a log. For parameters method,
        // crm=123 and an empty sso, only crm with 123 is linked; the value is passed first and the
        // key second.
        cxenseSdk.defaultUserId?.let { defaultUserId ->
            event.parameters
                .filterKeys { it != "method" }
                .filterValues { it.isNotEmpty() }
                .map { CxenseUserIdentifier.asUserIdentity(it.value, it.key) }
                .forEach { identity ->
                    logger.d("Linking with external user id: $identity")
                    // Requests are not awaited, so several may be in flight at once.
                    cxenseSdk.addUserExternalLink(defaultUserId, identity, object: LoadCallback<UserIdentity>{
                        override fun onSuccess(data: UserIdentity) {
                            logger.d("User linked successfully")
                        }

                        override fun onError(throwable: Throwable) {
                            logger.e("Unable to link user: ${throwable.message}", throwable)
                        }

                    })
                }
        }
    }
}
