/*
 * Supplies ImageLoaderUtil by giving the Picasso instance from its provider to
 * UtilModule.providesImageLoaderUtil, which wraps it in a new ImageLoaderUtil. Picasso is taken
 * from the provider on every get(), and the factory stores only the module and that provider.
 */
package nl.bririlio.android.nu.dagger;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.util.ImageLoaderUtil;

public final class UtilModule_ProvidesImageLoaderUtilFactory
    implements Factory<ImageLoaderUtil> {
  private final UtilModule module;

  private final Provider<Picasso> picassoProvider;

  public UtilModule_ProvidesImageLoaderUtilFactory(
      UtilModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageLoaderUtil get() {
    // Without caching elsewhere, each call wraps whatever Picasso the provider returns at that
    // moment. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesImageLoaderUtil(picassoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesImageLoaderUtilFactory create(
      UtilModule module, Provider<Picasso> picassoProvider) {
    return new UtilModule_ProvidesImageLoaderUtilFactory(module, picassoProvider);
  }

  public static ImageLoaderUtil proxyProvidesImageLoaderUtil(UtilModule instance, Picasso picasso) {
    return Preconditions.checkNotNull(
        instance.providesImageLoaderUtil(picasso),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
