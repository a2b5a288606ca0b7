/*
 * Dagger factory that gets an ImageLoader from FrescoModule, passing it the Context taken from the
 * provider on each get() call.
 */
package nl.nu.android.utility.images;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrescoModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final FrescoModule module;

  private final Provider<Context> contextProvider;

  public FrescoModule_ProvidesImageLoaderFactory(FrescoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return providesImageLoader(module, contextProvider.get());
  }

  public static FrescoModule_ProvidesImageLoaderFactory create(FrescoModule module,
      Provider<Context> contextProvider) {
    return new FrescoModule_ProvidesImageLoaderFactory(module, contextProvider);
  }

  public static ImageLoader providesImageLoader(FrescoModule instance, Context context) {
    // Throws a NullPointerException if the module returns null. Nothing is cached, so each get()
    // asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesImageLoader(context));
  }
}
