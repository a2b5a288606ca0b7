/*
 * Turns page-view events into user-profile page-view events for an EventsManager, adding two
 * vendor-consent flags read from ConsentDataProvider. The EventsManager is supplied at creation
 * through the assisted factory, and the consent provider comes from injection. trackEvent converts
 * each event and hands it off in one step.
 */
package nl.nu.android.tracking.engine.sdks.userprofile

import be.pellatix.advertising.userprofile.base.EventsManager
import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import nl.nu.android.tracking.consent.provider.ConsentDataProvider
import nl.nu.performance.api.client.objects.UserProfilePageViewEvent

class UserProfileTracker @AssistedInject constructor(
    private val consentDataProvider: ConsentDataProvider,
    @Assisted private val eventManager: EventsManager
) {

    fun trackEvent(userProfilePageViewEvent: UserProfilePageViewEvent) {
        eventManager.handleEvent(transform(userProfilePageViewEvent))
    }

    private fun transform(pageViewEvent: UserProfilePageViewEvent): UserProfileEvent {
        val fields: MutableMap<String, String> = mutableMapOf()
        // The consent flags are written first, as the string form of the provider's answer, so a
        // page-view field with the same key replaces them.
        fields[PARAM_VENDOR_GROUPM] =
            consentDataProvider.isVendorConsentGiven(VENDOR_GROUPM_ID).toString()
        fields[PARAM_VENDOR_UNILEVER] =
            consentDataProvider.isVendorConsentGiven(VENDOR_UNILEVER_ID).toString()

        // A null field map adds nothing, and the event still carries both consent flags.
        pageViewEvent.fields?.forEach {
            fields[it.key] = it.value
        }
        return UserProfileEvent.PageView(fields)
    }

    @AssistedFactory
    interface UserProfileTrackerFactory {
        fun create(eventManager: EventsManager): UserProfileTracker
    }

    companion object {
        private const val VENDOR_GROUPM_ID: String = "5f1b2fbeb8e05c306c059820"
        private const val VENDOR_UNILEVER_ID: String = "607eeded1827fd8aea4a8f72"

        /**
         * The parts are joined with a dot, giving addCustomParameter.consent_groupm.
         */
        val PARAM_VENDOR_GROUPM: String = "addCustomParameter" + "." + "consent_groupm"
        val PARAM_VENDOR_UNILEVER: String = "addCustomParameter" + "." + "consent_unilever"
    }
}
