/*
 * Tells Tag Manager whether the social media category is an accepted consent category, as "true"
 * or "false".
 */
package nl.nu.android.tracking.engine.gtm

import com.google.android.gms.tagmanager.CustomVariableProvider
import nl.nu.android.tracking.consent.privacygate.PrivacyGateConstants.Purposes

class SocialMediaConsentProvider : CustomVariableProvider {

    private val value: String = Purposes.DPG_SOCIAL_MEDIA.id
    /**
     * Reads the provider through the bridge on each call, not once.
     */
    override fun getValue(map: MutableMap<String, Any>): String {
        return if (GTMTrackingEngineBridge.consentDataPrivacyGateProvider.acceptedCategories.contains(value)) "true" else "false"
    }
}
