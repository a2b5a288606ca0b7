/*
 * This is the only module here installed directly into the singleton component, and it maps the
 * navigation-intent factory interface to its implementation for the whole app.
 */
package nl.bririlio.android.nu.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory
import nl.bririlio.android.nu.legacy_navigation.LegacyNavigationIntentFactoryImpl

@InstallIn(SingletonComponent::class)
@Module
interface Bindings {
    @Binds
    fun bindLegacyNavigationIntentFactory(
        legacyNavigationIntentFactory: LegacyNavigationIntentFactoryImpl
    ): LegacyNavigationIntentFactory
}
