/*
 * Implements EventsManager by ignoring every UserProfileEvent, so in-house data reacts to no
 * profile events.
 */
package be.pellatix.advertising.inhousedata

import be.pellatix.advertising.userprofile.base.EventsManager
import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

class InHouseDataEventsManager : EventsManager {
    override fun handleEvent(userProfileEvent: UserProfileEvent) {
        // do nothing
    }
}
