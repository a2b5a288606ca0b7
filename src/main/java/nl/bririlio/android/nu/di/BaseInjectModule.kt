/*
 * Binds the environment configuration fields to the environment controller and supplies the push
 * client, turning a missing push configuration into null instead of a failed injection.
 */
package nl.bririlio.android.nu.di

import android.content.Context
import com.welvelin.dpns.client.android.DPNS
import com.welvelin.dpns.client.android.DPNSConfigurationException
import dagger.Binds
import dagger.Module
import dagger.Provides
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

    /**
     * The push client, or null when its configuration is missing.
     */
    @Provides
    fun providesDPNS(context: Context): DPNS? = try {
        // The provider is unscoped, so getInstance is called on every injection, and each consumer
        // has to handle the null case.
        DPNS.getInstance(context)
    } catch (ignored: DPNSConfigurationException) {
        null
    }
}
