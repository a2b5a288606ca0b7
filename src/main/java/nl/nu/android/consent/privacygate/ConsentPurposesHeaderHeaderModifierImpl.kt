/*
 * Provides the x-consent-purposes request header. The custom getter reads its value from the
 * privacy gate provider's dpgConsentString on every access, so no value is stored here.
 */
package nl.nu.android.consent.privacygate

import javax.inject.Inject
import nl.nu.android.network.modifiers.ConsentPurposesHeaderModifier
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider

class ConsentPurposesHeaderHeaderModifierImpl @Inject constructor(
    private val privacyGateProvider: ConsentDataPrivacyGateProvider
) : ConsentPurposesHeaderModifier {

    override val parameter: String
        get() = "x-consent-purposes"

    override val value: String
        get() = privacyGateProvider.dpgConsentString
}
