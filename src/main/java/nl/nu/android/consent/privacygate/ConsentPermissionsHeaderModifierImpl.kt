/*
 * Provides the x-consent-permissions request header. The custom getter reads its value from the
 * privacy gate provider's customPersmission on every access, so no value is stored here.
 */
package nl.nu.android.consent.privacygate

import javax.inject.Inject
import nl.nu.android.network.modifiers.ConsentPermissionsHeaderModifier
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider

class ConsentPermissionsHeaderModifierImpl @Inject constructor(
    private val privacyGateProvider: ConsentDataPrivacyGateProvider
) : ConsentPermissionsHeaderModifier {

    override val parameter: String
        get() = "x-consent-permissions"

    override val value: String
        get() = privacyGateProvider.customPersmission
}
