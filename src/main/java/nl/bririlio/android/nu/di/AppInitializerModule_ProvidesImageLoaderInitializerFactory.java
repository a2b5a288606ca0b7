/*
 * Supplies the Initializer for the image loader. It resolves an ImageLoader from its provider on
 * each get() call and hands it to the module's providesImageLoaderInitializer. The static create
 * and providesImageLoaderInitializer methods let callers build the factory or run the module call
 * directly.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;
import nl.nu.android.utility.images.ImageLoader;

public final class AppInitializerModule_ProvidesImageLoaderInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AppInitializerModule_ProvidesImageLoaderInitializerFactory(AppInitializerModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public Initializer get() {
    return providesImageLoaderInitializer(module, imageLoaderProvider.get());
  }

  public static AppInitializerModule_ProvidesImageLoaderInitializerFactory create(
      AppInitializerModule module, Provider<ImageLoader> imageLoaderProvider) {
    return new AppInitializerModule_ProvidesImageLoaderInitializerFactory(module, imageLoaderProvider);
  }

  public static Initializer providesImageLoaderInitializer(AppInitializerModule instance,
      ImageLoader imageLoader) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null initializer never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesImageLoaderInitializer(imageLoader));
  }
}
