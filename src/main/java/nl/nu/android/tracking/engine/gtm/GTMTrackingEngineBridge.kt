package nl.nu.android.tracking.engine.gtm

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.variables.VariableArrayEventValues

/**
 * Responsible to forward delegates/provider to Custom GTM classes (GTMConsentStringProvider)
 */
object GTMTrackingEngineBridge {

    /**
     * Setters are private, so init is the only way to set these; reading either before init
     * throws.
     */
    lateinit var consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
        private set

    lateinit var variableArrayEventValues: VariableArrayEventValues
        private set

    fun init(consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider, variableArrayEventValues: VariableArrayEventValues) {
        this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider
        this.variableArrayEventValues = variableArrayEventValues
    }
}
