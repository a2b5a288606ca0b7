/*
 * Initializes the injected ImageLoader from the suspending parallel startup hook and does no other
 * work at application start.
 */
package nl.bririlio.android.nu.initializer

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import nl.nu.android.initializer.Initializer
import nl.nu.android.utility.images.ImageLoader

class ImageLoaderInitializer @Inject constructor(
    private val imageLoader: ImageLoader
) : Initializer {

    override suspend fun onApplicationCreateParallel(coroutineScope: CoroutineScope) {
        imageLoader.initialize()
    }
}
