/*
 * Supplies the x-consent-permissions network header, whose value is read from the consent provider
 * on every access, so changes there apply without recreating this object.
 */
package nl.nu.android.consent.privacygate

import javax.inject.Inject
import nl.nu.android.network.modifiers.PrivacyGateHeaderModifier
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider

class PrivacyGateHeaderModifierImpl @Inject constructor(
    private val privacyGateProvider: ConsentDataPrivacyGateProvider
) : PrivacyGateHeaderModifier {

    override val parameter: String
        get() = "x-consent-permissions"

    override val value: String
        get() = privacyGateProvider.customPersmission
}
