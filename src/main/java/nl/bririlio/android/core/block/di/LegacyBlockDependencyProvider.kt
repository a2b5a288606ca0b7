/*
 * Global holder of the context and block services for code that cannot use Hilt injection.
 * Something must assign dependencies after the app launches. Until then the getter returns null
 * and logs a Timber warning on every read, not only the first. Callers such as AudioBlock reach it
 * through safe calls, so an unset holder gives them null instead of a service.
 */
package nl.bririlio.android.core.block.di

import android.content.Context

import javax.inject.Provider

import nl.bririlio.android.core.block.api2.services.AudioService
import nl.bririlio.android.core.block.api2.services.ItemsService
import nl.bririlio.android.core.block.api2.services.SlideShowService
import nl.bririlio.android.core.block.api2.services.VideoService

import timber.log.Timber

object LegacyBlockDependencyProvider {

    @Deprecated("Remove this file when no longer needed. Use regular hilt injection when possible")
    var dependencies: Dependencies? = null
        set(value) {
            field = value
        }
        get() {
            if (field == null) Timber.w("This should not be null. Make sure to set this after application launch")
            return field
        }

    /**
     * Each Provider creates or looks up its service only when get() is called; the two trailing
     * ones may be null, so callers must null-check before get().
     */
    class Dependencies(
        val context: Provider<Context>,
        val videoService: Provider<VideoService>,
        val audioService: Provider<AudioService>,
        // The older link and slideshow blocks' services; the app's graph binds none (null)
        val itemsService: Provider<ItemsService>? = null,
        val slideShowService: Provider<SlideShowService>? = null
    )
}
