/*
 * Holds the consent provider, the variable array store and the Snowplow tracker in one global
 * object. This lets the Tag Manager custom variable classes in this package, which are built with
 * no arguments, reach them.
 */
package nl.nu.android.tracking.engine.gtm

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.variables.VariableArrayEventValues
import nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker

/**
 * Responsible to forward delegates/provider to Custom GTM classes (GTMConsentStringProvider)
 */
object GTMTrackingEngineBridge {

    /**
     * Each property can only be set through init; reading one before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
        private set

    lateinit var variableArrayEventValues: VariableArrayEventValues
        private set

    lateinit var snowplowTracker: SnowplowTracker
        private set

    /**
     * Calling init again replaces all three references.
     */
    fun init(
        consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
        variableArrayEventValues: VariableArrayEventValues,
        snowplowTracker: SnowplowTracker,
    ) {
        this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider
        this.variableArrayEventValues = variableArrayEventValues
        this.snowplowTracker = snowplowTracker
    }
}
