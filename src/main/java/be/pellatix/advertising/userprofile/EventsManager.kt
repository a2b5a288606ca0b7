/*
 * Logs each user profile event and passes it, in list order, to every delegate events manager
 * given at construction; the list is fixed after init.
 */
package be.pellatix.advertising.userprofile

import be.pellatix.advertising.userprofile.base.Logger
import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

/**
 * Forwards user profile events to the configured event managers
 */
internal class EventsManager(
    eventManagers: List<be.pellatix.advertising.userprofile.base.EventsManager>,
    private val logger: Logger = be.pellatix.advertising.userprofile.base.Logger,
) : be.pellatix.advertising.userprofile.base.EventsManager {
    private val eventManagers: List<be.pellatix.advertising.userprofile.base.EventsManager>

    init {
        this.eventManagers = eventManagers
    }

    override fun handleEvent(userProfileEvent: UserProfileEvent) {
        logger.d("Tracking $userProfileEvent")
        // An exception from one delegate stops the remaining ones from receiving the event.
        eventManagers.forEach { it.handleEvent(userProfileEvent) }
    }
}
