/*
 * Exposes the Cxense user id only while consent is granted and copies consent changes into the
 * SDK's consent settings. It must be registered as a consent listener for those settings to follow
 * later changes.
 */
package be.pellatix.advertising.cxense

import android.content.Context

import be.pellatix.advertising.userprofile.base.ConsentChangeListener
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.IdManager
import be.pellatix.advertising.userprofile.base.model.UserProfileIdType

import io.piano.android.cxense.CxenseSdk

class CxenseIdManager(
    private val cxenseSdk: CxenseSdk,
    private val consentReader: ConsentReader,
) : IdManager, ConsentChangeListener {

    override fun getUserIds(): Map<String, String> {
        return if (consentReader.hasConsent) {
            // The id is keyed by the CXENSE id type's string form; without consent the map is
            // empty rather than holding a blank id.
            mapOf(UserProfileIdType.CXENSE.toString() to cxenseSdk.userId)
        } else {
            emptyMap()
        }
    }

    /**
     * External ids are accepted but ignored by this manager.
     */
    override fun setExternalUserIds(externalUserIds: Map<String, String>, context: Context) = Unit

    override fun onConsentChanged() {
        // Consent is always marked as required and the four SDK permission flags follow the
        // single hasConsent value, so consent is all-or-nothing.
        cxenseSdk.configuration.consentSettings.run {
            consentRequired(true)
            pvAllowed(consentReader.hasConsent)
            segmentAllowed(consentReader.hasConsent)
            adAllowed(consentReader.hasConsent)
            recsAllowed(consentReader.hasConsent)
        }
    }
}
