package be.pellatix.advertising.userprofile.base

import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

/**
 * Handles events of one type; because it is contravariant, a handler for a supertype also accepts
 * its subtypes.
 */
interface EventHandler<in Event : UserProfileEvent> {
    fun handleEvent(event: Event)
}
