/*
 * Supplies PlayerConfigFactoryImpl wherever a PlayerConfigFactory is injected, binding the
 * interface directly to the implementation class.
 */
package nl.bririlio.android.nu.di

import dagger.Binds
import dagger.Module
import nl.nu.android.bff.domain.video.PlayerConfigFactory
import nl.bririlio.android.nu.video.util.PlayerConfigFactoryImpl

@Module
interface VideoModule {
    @Binds
    fun bindsPlayerConfigFactory(
        impl: PlayerConfigFactoryImpl
    ): PlayerConfigFactory
}
