/*
 * Constructs the debug-options action object from remote config, consent, cookie, user,
 * environment and preference dependencies taken from the graph.
 */
package nl.bririlio.android.nu.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import java.net.CookieStore
import nl.nu.android.account.data.UserRepository
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.configurations.environments.EnvironmentPreferences
import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.consent.privacygate.PrivacyGateService
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.bririlio.android.nu.debug.actions.DebugOptionsActions

@Module
class DebugOptionModule {
    /**
     * Arguments are passed by name, so reordering the DebugOptionsActions constructor still
     * matches each dependency to its parameter. A new constructor parameter must be added both
     * here and to this method's signature. The binding is unscoped, so each injection gets a new
     * instance built around whatever objects the graph hands in.
     */
    @Provides
    fun providesDebugOptionsActions(
        remoteConfig: RemoteConfigData,
        privacyGateService: PrivacyGateService,
        consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
        cookieStore: CookieStore,
        userRepository: UserRepository,
        environmentController: EnvironmentController,
        preferences: SharedPreferences,
        environmentPreferences: EnvironmentPreferences
    ): DebugOptionsActions {
        return DebugOptionsActions(
            remoteConfig = remoteConfig,
            privacyGateService = privacyGateService,
            consentDataPrivacyGateProvider = consentDataPrivacyGateProvider,
            cookieStore = cookieStore,
            userRepository = userRepository,
            environmentController = environmentController,
            preferences = preferences,
            environmentPreferences = environmentPreferences
        )
    }
}
