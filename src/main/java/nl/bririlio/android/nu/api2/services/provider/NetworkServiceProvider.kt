package nl.bririlio.android.nu.api2.services.provider

import nl.bririlio.android.core.block.api2.services.AudioService
import nl.bririlio.android.core.block.api2.services.VideoService
import retrofit2.Retrofit

/**
 * Builds API services from the Retrofit passed in, so that instance's base URL and converters
 * apply.
 */
interface NetworkServiceProvider {
    fun provideVideoService(retro: Retrofit): VideoService
    fun provideAudioService(retro: Retrofit): AudioService
}
