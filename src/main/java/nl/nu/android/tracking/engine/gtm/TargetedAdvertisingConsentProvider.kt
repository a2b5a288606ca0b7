/*
 * Tells Tag Manager whether ad tracking is enabled on the bridge's consent provider, as "true" or
 * "false".
 */
package nl.nu.android.tracking.engine.gtm

import com.google.android.gms.tagmanager.CustomVariableProvider

class TargetedAdvertisingConsentProvider : CustomVariableProvider {

    override fun getValue(map: MutableMap<String, Any>): String {
        return if (GTMTrackingEngineBridge.consentDataPrivacyGateProvider.isAdTrackingEnabled) "true" else "false"
    }
}
