/*
 * Builds the consent string handed to Tag Manager as a pipe-separated list. It starts with
 * functional and analytics, adds targeted advertising when ad tracking is on, and then adds a
 * label for each accepted category it knows. The consent provider comes from
 * GTMTrackingEngineBridge, so init there must run before this class is created.
 */
package nl.nu.android.tracking.engine.gtm

import com.google.android.gms.tagmanager.CustomVariableProvider
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.consent.privacygate.PrivacyGateConstants.Purposes

class GTMConsentStringProvider : CustomVariableProvider {

    /**
     * Read once at construction; if the bridge is not yet initialised, this throws
     * UninitializedPropertyAccessException.
     */
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider = GTMTrackingEngineBridge.consentDataPrivacyGateProvider

    override fun getValue(parameters: MutableMap<String, Any>): String {
        // Maps each accepted category id to its label in list order; ids with no case here become
        // null.
        val selections =
            consentDataPrivacyGateProvider.acceptedCategoriesList.map { purpose ->
                when (purpose) {
                    Purposes.DPG_SOCIAL_MEDIA.id -> "social_media"
                    Purposes.DPG_PERSONALISATION.id -> "personalisation"
                    Purposes.DPG_MARKETING.id -> "marketing"
                    Purposes.IAB_PURPOSE_1.id -> "advertising_1"
                    Purposes.IAB_PURPOSE_2.id -> "advertising_2"
                    Purposes.IAB_PURPOSE_3.id -> "advertising_3"
                    Purposes.IAB_PURPOSE_4.id -> "advertising_4"
                    Purposes.IAB_PURPOSE_7.id -> "advertising_7"
                    Purposes.IAB_PURPOSE_9.id -> "advertising_9"
                    Purposes.IAB_PURPOSE_10.id -> "advertising_10"
                    else -> null
                }
            }
        val mutableList = mutableListOf("functional", "analytics")
        if (consentDataPrivacyGateProvider.isAdTrackingEnabled) {
            mutableList.add("targeted_advertising")
        }
        // Nulls are dropped, so unknown ids leave no trace. Example: marketing and IAB purpose 1
        // accepted with ad tracking on gives
        // functional|analytics|targeted_advertising|marketing|advertising_1.
        mutableList.addAll(selections.filterNotNull())
        return mutableList.joinToString("|")
    }
}
