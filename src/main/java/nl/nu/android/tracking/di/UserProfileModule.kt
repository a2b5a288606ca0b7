/*
 * Builds one InitConfigHandler for the user-profile SDK, taking its platform name and target
 * environment from EnvironmentController. Before returning the handler, it attaches the
 * privacy-gate consent provider to the SDK's consent manager. The nested interface binds the two
 * user-profile header modifier interfaces to their implementations.
 */
package nl.nu.android.tracking.di

import android.app.Application

import be.pellatix.advertising.userprofile.config.Platform

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.network.modifiers.UserProfileAppSetIDModifier
import nl.nu.android.network.modifiers.UserProfileDMOIHeaderModifier
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.userprofilesdk.UserProfileAppSetIDHeaderModifierImpl
import nl.nu.android.tracking.userprofilesdk.UserProfileDMOIHeaderModifierImpl

@Module
class UserProfileModule {

    @Provides
    @Singleton
    fun provideInitConfigHandler(
        application: Application,
        environmentController: EnvironmentController,
        consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
    ): be.pellatix.advertising.userprofile.config.InitConfigHandler {
        // A productionEnvironment of true selects PRODUCTION and false selects ACCEPTANCE; no
        // initialisation options are passed.
        val config = be.pellatix.advertising.userprofile.config.InitConfigHandler(
            application,
            Platform(environmentController.userProfileSdk.profileName),
            if (environmentController.userProfileSdk.productionEnvironment) be.pellatix.advertising.userprofile.config.Environment.PRODUCTION else be.pellatix.advertising.userprofile.config.Environment.ACCEPTANCE,
            initialisationOptions = emptyList()
        )
        // This runs before the return, so no caller can get a handler whose consent manager has no
        // provider yet.
        config.userProfileSDK.consentManager.setProvider(consentDataPrivacyGateProvider.consentProvider)
        return config
    }


    @Module
    interface Bindings {
        @Binds
        fun bindUserProfileAppSetIDHeaderModifier(
            userProfileAppSetIDHeaderModifierImpl: UserProfileAppSetIDHeaderModifierImpl,
        ): UserProfileAppSetIDModifier

        @Binds
        fun bindUserProfileDMOIHeaderModifier(
            userProfileDMOIHeaderModifierImpl: UserProfileDMOIHeaderModifierImpl,
        ): UserProfileDMOIHeaderModifier
    }

}
