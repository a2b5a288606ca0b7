package nl.bririlio.android.nu.api2.services.provider

import nl.bririlio.android.core.block.api2.services.AudioService
import nl.bririlio.android.core.block.api2.services.VideoService
import retrofit2.Retrofit

/**
 * Each call creates a new Retrofit proxy, so callers should keep the returned service rather than
 * ask for it per request.
 */
class NetworkServiceProviderImpl : NetworkServiceProvider {

    override fun provideVideoService(retro: Retrofit): VideoService {
        return retro.create(VideoService::class.java)
    }

    override fun provideAudioService(retro: Retrofit): AudioService {
        return retro.create(AudioService::class.java)
    }
}
