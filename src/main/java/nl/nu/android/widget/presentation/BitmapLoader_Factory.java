/*
 * Builds BitmapLoader objects for Dagger from a single ImageRepository provider. get() reads that
 * provider on every call and passes its value to newInstance(), which calls the constructor, so
 * each call yields a new loader.
 */
package nl.nu.android.widget.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.widget.domain.repositories.ImageRepository;

public final class BitmapLoader_Factory implements Factory<BitmapLoader> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  public BitmapLoader_Factory(Provider<ImageRepository> imageRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public BitmapLoader get() {
    return newInstance(imageRepositoryProvider.get());
  }

  public static BitmapLoader_Factory create(
      Provider<ImageRepository> imageRepositoryProvider) {
    return new BitmapLoader_Factory(imageRepositoryProvider);
  }

  public static BitmapLoader newInstance(ImageRepository imageRepository) {
    return new BitmapLoader(imageRepository);
  }
}
