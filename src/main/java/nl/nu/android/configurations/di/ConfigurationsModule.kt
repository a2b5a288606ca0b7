/*
 * Dagger module that provides the shared Firebase Remote Config instance and maps the
 * configuration interfaces to their implementations.
 */
package nl.nu.android.configurations.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.nu.android.configurations.RemoteFeatureStateManager
import nl.nu.android.configurations.RemoteFeatureStateManagerImpl
import nl.nu.android.configurations.firebase.FirebaseRemoteConfigData
import nl.nu.android.configurations.firebase.RemoteConfig
import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.configurations.firebase.RemoteConfigImpl

@Module
class ConfigurationsModule {

    /**
     * Scoped as a singleton, so every consumer in the component receives the same instance.
     */
    @Provides
    @Singleton
    fun providesFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Binding methods must be abstract, so they live in a nested interface next to the concrete
     * provider.
     */
    @Module
    interface Bindings {

        // Each binding serves requests for the interface type with the given implementation type.
        @Binds
        fun bindRemoteConfig(remoteConfigImpl: RemoteConfigImpl): RemoteConfig

        @Binds
        fun bindRemoteConfigData(remoteConfigData: FirebaseRemoteConfigData): RemoteConfigData

        @Binds
        fun bindRemoteFeatureStateManager(
            remoteFeatureStateManagerImpl: RemoteFeatureStateManagerImpl
        ): RemoteFeatureStateManager

    }
}
