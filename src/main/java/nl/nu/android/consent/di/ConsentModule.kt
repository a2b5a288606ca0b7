/*
 * Dagger module that builds the PrivacyGateSdk and, through the nested Bindings interface, maps
 * three privacy-gate implementation classes to the interfaces other code injects. The SDK gets the
 * environment's integrator id, the fixed nation "NL", the application context and
 * PrivacyGateInterfaceImpl as its callback, so the SDK's login and analytics requests reach that
 * class.
 */
package nl.nu.android.consent.di

import android.content.Context
import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.nu.android.account.privacygate.PrivacyGateProvider
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.consent.ConsentPreferences
import nl.nu.android.consent.privacygate.PrivacyGateHeaderModifierImpl
import nl.nu.android.consent.privacygate.PrivacyGateInterfaceImpl
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl
import nl.nu.android.consent.provider.PrivacyGateProviderImpl
import nl.nu.android.network.modifiers.PrivacyGateHeaderModifier
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider

@Module
class ConsentModule {

    /**
     * This method is unscoped, so each injection builds a new SDK. Reading the migration id also
     * clears it, so only the first build after an id is stored receives it, and later builds get
     * an empty string.
     */
    @Provides
    fun providesPrivacyGateSDK(
        @ApplicationContext context: Context,
        environmentController: EnvironmentController,
        privacyGateInterface: PrivacyGateInterfaceImpl
    ): PrivacyGateSdk = PrivacyGateSdk(
        integratorId = environmentController.privacyGateIntegratorId,
        // Falls back to a stored Source Point id when one is available.
        consentId = ConsentPreferences(context).sourcePointMigrationConsentID(),
        context = context,
        nation = "NL",
        callback = privacyGateInterface
    )

    @Module
    interface Bindings {
        @Binds
        fun bindPrivacyGateProvider(
            privacyGateProviderImpl: PrivacyGateProviderImpl
        ): PrivacyGateProvider

        @Binds
        fun bindPrivacyGateHeaderModifier(
            privacyGateHeaderModifierImpl: PrivacyGateHeaderModifierImpl
        ): PrivacyGateHeaderModifier

        @Binds
        fun bindConsentDataPrivacyGateProvider(
            consentDataPrivacyGateProviderImpl: ConsentDataPrivacyGateProviderImpl
        ): ConsentDataPrivacyGateProvider
    }
}
