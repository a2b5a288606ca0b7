/*
 * Builds a BFFImageBindingAdapter with its no-argument constructor, then sets its ImageLoader
 * field through the members injector.
 */
package nl.nu.android.ui.adapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;

public final class BFFImageBindingAdapter_Factory implements Factory<BFFImageBindingAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public BFFImageBindingAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BFFImageBindingAdapter get() {
    BFFImageBindingAdapter instance = newInstance();
    // Field injection follows construction, so the adapter's constructor cannot use imageLoader;
    // each get yields a new adapter and a freshly provided loader.
    BFFImageBindingAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static BFFImageBindingAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new BFFImageBindingAdapter_Factory(imageLoaderProvider);
  }

  public static BFFImageBindingAdapter newInstance() {
    return new BFFImageBindingAdapter();
  }
}
