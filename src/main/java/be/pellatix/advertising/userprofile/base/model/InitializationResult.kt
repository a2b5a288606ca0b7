/*
 * Bundles the consent, user segments, events and id managers into one immutable value, so an
 * initialization step can return all four together.
 */
package be.pellatix.advertising.userprofile.base.model

import be.pellatix.advertising.userprofile.base.ConsentManager
import be.pellatix.advertising.userprofile.base.EventsManager
import be.pellatix.advertising.userprofile.base.IdManager
import be.pellatix.advertising.userprofile.base.UserSegmentsManager

data class InitializationResult(
    val consentManager: ConsentManager,
    val userSegmentsManager: UserSegmentsManager,
    val eventsManager: EventsManager,
    val idManager: IdManager
)
