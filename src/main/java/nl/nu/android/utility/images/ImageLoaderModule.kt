/*
 * Makes Hilt supply FrescoImageLoader wherever ImageLoader is injected in the singleton component.
 */
package nl.nu.android.utility.images

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ImageLoaderModule {
    @Binds
    fun bindsImageLoader(impl: FrescoImageLoader): ImageLoader
}
