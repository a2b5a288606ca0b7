package nl.bririlio.android.nu.di

import dagger.Binds
import dagger.Module
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields

@Module
class BaseInjectModule {
    @Module
    interface Bindings {
        @Binds
        fun bindConsentDataProvider(
            environmentController: EnvironmentController
        ): EnvironmentConfigurationFields
    }
}
