/*
 * Implements the provider by passing each service interface to Retrofit.create. That call builds a
 * proxy whose methods become HTTP requests, as the interface's annotations declare.
 */
package nl.bririlio.android.nu.api2.services.provider

import nl.bririlio.android.core.block.api2.services.AudioService
import nl.bririlio.android.core.block.api2.services.BlockService
import nl.bririlio.android.core.block.api2.services.LayoutService
import nl.bririlio.android.core.block.api2.services.VideoService
import nl.bririlio.android.nu.api2.services.WidgetService
import retrofit2.Retrofit

class NetworkServiceProviderImpl : NetworkServiceProvider {

    /**
     * Nothing is cached here: each call returns a fresh proxy from the given Retrofit, so sharing
     * one instance is up to the caller.
     */
    override fun provideVideoService(retro: Retrofit): VideoService {
        return retro.create(VideoService::class.java)
    }

    override fun provideAudioService(retro: Retrofit): AudioService {
        return retro.create(AudioService::class.java)
    }

    override fun provideBlockService(retro: Retrofit): BlockService {
        return retro.create(BlockService::class.java)
    }

    override fun provideLayoutService(retro: Retrofit): LayoutService {
        return retro.create(LayoutService::class.java)
    }

    override fun provideWidgetService(retro: Retrofit): WidgetService {
        return retro.create(WidgetService::class.java)
    }
}
