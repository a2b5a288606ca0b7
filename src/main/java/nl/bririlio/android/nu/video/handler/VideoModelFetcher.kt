/*
 * Looks up a single video model by id through the injected VideoService, logging any exception and
 * returning null in its place.
 */
package nl.bririlio.android.nu.video.handler

import javax.inject.Inject

import nl.bririlio.android.core.block.api2.services.VideoService
import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.nu.dagger.NuInjectHelper

import timber.log.Timber

class VideoModelFetcher {
    init {
        NuInjectHelper.getInjectComponent().inject(this)
    }

    @Inject
    lateinit var videoService: VideoService

    suspend fun fetchVideoById(id: String): VideoModel? {
        return try {
            // videoService is assigned by the injection in init, so it is set before this call.
            videoService.getVideo(id)?.video()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
