/*
 * Builds an ImageLoaderInitializer around an ImageLoader taken from a Provider. get() fetches the
 * loader and passes it to newInstance(), the only place the constructor is called.
 */
package nl.bririlio.android.nu.initializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;

public final class ImageLoaderInitializer_Factory implements Factory<ImageLoaderInitializer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageLoaderInitializer_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ImageLoaderInitializer get() {
    // A new initializer is created on each call.
    return newInstance(imageLoaderProvider.get());
  }

  public static ImageLoaderInitializer_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new ImageLoaderInitializer_Factory(imageLoaderProvider);
  }

  public static ImageLoaderInitializer newInstance(ImageLoader imageLoader) {
    return new ImageLoaderInitializer(imageLoader);
  }
}
