/*
 * Declares how consent arrives, from a ConsentProvider or as a direct UserProfileConsent, and how
 * ConsentChangeListener instances subscribe to it.
 */
package be.pellatix.advertising.userprofile.base

import be.pellatix.advertising.userprofile.base.model.UserProfileConsent
import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

interface ConsentManager {

    fun addListener(listener: ConsentChangeListener)
    fun setProvider(consentProvider: ConsentProvider)
    fun setConsent(consent: UserProfileConsent)

}
