/*
 * Tells Tag Manager whether IAB purpose 2 is an accepted consent category, as "true" or "false".
 */
package nl.nu.android.tracking.engine.gtm

import com.google.android.gms.tagmanager.CustomVariableProvider
import nl.nu.android.tracking.consent.privacygate.PrivacyGateConstants.Purposes

class IABPurpose2ConsentProvider : CustomVariableProvider {

    private val value: String = Purposes.IAB_PURPOSE_2.id
    /**
     * Reads the provider through the bridge on each call, not once.
     */
    override fun getValue(map: MutableMap<String, Any>): String {
        return if (GTMTrackingEngineBridge.consentDataPrivacyGateProvider.acceptedCategories.contains(value)) "true" else "false"
    }
}
