/*
 * Supplies the app's ImageLoader as a Fresco-backed loader built on the application context.
 */
package nl.nu.android.utility.images

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class FrescoModule {

  @Provides
  fun providesImageLoader(
    @ApplicationContext
    context: Context,
  ): ImageLoader = FrescoImageLoaderImpl(context)
}
