/*
 * Routes user profile events to the Cxense SDK, but only while consent is granted. Each supported
 * event kind goes to its own handler, and by default all three handlers wrap the same SDK instance
 * passed to the constructor. Events of any other kind are dropped silently.
 */
package be.pellatix.advertising.cxense

import be.pellatix.advertising.cxense.eventhandlers.CxenseLinkUserEventHandler
import be.pellatix.advertising.cxense.eventhandlers.CxensePageViewEventHandler
import be.pellatix.advertising.cxense.eventhandlers.CxensePerformanceEventHandler
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.EventsManager
import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

import io.piano.android.cxense.CxenseSdk

class CxenseEventsManager(
    cxenseSdk: CxenseSdk,
    private val consentReader: ConsentReader,
    private val pageViewEventHandler: CxensePageViewEventHandler = CxensePageViewEventHandler(cxenseSdk),
    private val performanceEventHandler: CxensePerformanceEventHandler = CxensePerformanceEventHandler(
        cxenseSdk
    ),
    private val linkUserEventHandler: CxenseLinkUserEventHandler = CxenseLinkUserEventHandler(cxenseSdk),
) : EventsManager {

    override fun handleEvent(userProfileEvent: UserProfileEvent) {
        // Consent is checked again on every event, so events that arrive after consent is
        // withdrawn are discarded rather than held back.
        if (!consentReader.hasConsent) return

        if (userProfileEvent is UserProfileEvent.PageView) {
            pageViewEventHandler.handleEvent(userProfileEvent)
        } else if (userProfileEvent is UserProfileEvent.Performance) {
            performanceEventHandler.handleEvent(userProfileEvent)
        } else if (userProfileEvent is UserProfileEvent.LinkUsers) {
            linkUserEventHandler.handleEvent(userProfileEvent)
        }
    }
}
