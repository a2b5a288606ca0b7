/*
 * Sends a NoboEvent to comScore as a view event. A SectionView carries the event's screen, its
 * front-page flag, its fields and a hashed advertising id, and its comScore custom parameters go
 * to Analytics, which NoboTrackerInitializer configures and starts.
 */
package nl.nu.android.tracking.engine.sdks.nobo

import com.comscore.Analytics
import javax.inject.Inject
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.ext.md5
import nl.nu.performance.api.client.objects.NoboEvent
import nl.nu.performance.api.client.objects.NoboKeyValue
import nl.bririlio.android.nu.analytics.skit.BackendType
import nl.bririlio.android.nu.analytics.skit.models.ActionRef
import nl.bririlio.android.nu.analytics.skit.views.ContentView
import nl.bririlio.android.nu.analytics.skit.views.SectionView

class NoboTracker @Inject constructor(
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
) {
    fun track(event: NoboEvent) {
        Analytics.notifyViewEvent(createSectionView(event).getCustomParameters(BackendType.COMSCORE))
    }

    private fun createSectionView(event: NoboEvent): SectionView {
        // A null isFrontpage counts as false.
        val view = SectionView(null, ActionRef.getInstance(ActionRef.StandardActionRef.Notif),
            null, event.isFrontpage == true, 0L, ContentView.ViewEventType.Appear, event.screen)

        event.fields?.forEach { keyValue: NoboKeyValue ->
            view.addCustomParameter(BackendType.COMSCORE, keyValue.key, keyValue.value)
        }
        // Added after the event's own fields, so the hashed id is always the last parameter put on
        // the view.
        view.addCustomParameter(BackendType.COMSCORE, "nb-idfa", getMd5Id())

        return view
    }

    /**
     * Returns an empty advertising id unchanged, otherwise its MD5; an id longer than 16
     * characters, such as a 36-character one, gets only the first 16 characters of its hash, while
     * one of 16 or fewer keeps the whole hash.
     */
    private fun getMd5Id(): String {
        val noboId = consentDataPrivacyGateProvider.advertisingId
        return when {
            noboId.isEmpty() -> noboId                                              // Empty
            noboId.length > 16 -> noboId.md5().substring(0 , 16)     // First 16 characters of the MD5
            else -> noboId.md5()    // MD5
        }
    }
}
