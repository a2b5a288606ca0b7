package be.pellatix.advertising.userprofile.base

import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

/**
 * Accepts any UserProfileEvent, unlike EventHandler, which is typed to one event type.
 */
interface EventsManager {
    fun handleEvent(userProfileEvent: UserProfileEvent)
}
