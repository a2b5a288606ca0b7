/*
 * Declares one factory method per remote API. Each method takes a configured Retrofit instance and
 * returns that API's service, so the caller decides which Retrofit setup backs each service.
 */
package nl.bririlio.android.nu.api2.services.provider

import nl.bririlio.android.core.block.api2.services.AudioService
import nl.bririlio.android.core.block.api2.services.BlockService
import nl.bririlio.android.core.block.api2.services.LayoutService
import nl.bririlio.android.core.block.api2.services.VideoService
import nl.bririlio.android.nu.api2.services.WidgetService
import retrofit2.Retrofit

interface NetworkServiceProvider {
    fun provideVideoService(retro: Retrofit): VideoService
    fun provideAudioService(retro: Retrofit): AudioService
    fun provideBlockService(retro: Retrofit): BlockService
    fun provideLayoutService(retro: Retrofit): LayoutService
    fun provideWidgetService(retro: Retrofit): WidgetService
}
