/*
 * Builds ImageRepositoryImpl objects for Dagger from a Context provider and an ImageLoader
 * provider. get() reads both providers on every call and passes their values to newInstance(),
 * which calls the constructor directly.
 */
package nl.nu.android.widget.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;

public final class ImageRepositoryImpl_Factory implements Factory<ImageRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ImageRepositoryImpl get() {
    // Each call returns a new repository, so any sharing of instances has to come from the scoping
    // of the supplied providers.
    return newInstance(contextProvider.get(), imageLoaderProvider.get());
  }

  public static ImageRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageRepositoryImpl_Factory(contextProvider, imageLoaderProvider);
  }

  public static ImageRepositoryImpl newInstance(Context context, ImageLoader imageLoader) {
    return new ImageRepositoryImpl(context, imageLoader);
  }
}
