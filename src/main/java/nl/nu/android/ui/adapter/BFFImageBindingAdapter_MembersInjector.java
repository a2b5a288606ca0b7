/*
 * Sets the ImageLoader field on an existing BFFImageBindingAdapter; the factory calls the static
 * injectImageLoader directly, while injectMembers takes the loader from the stored provider.
 */
package nl.nu.android.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;

public final class BFFImageBindingAdapter_MembersInjector implements MembersInjector<BFFImageBindingAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public BFFImageBindingAdapter_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BFFImageBindingAdapter> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new BFFImageBindingAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BFFImageBindingAdapter instance) {
    // The provider is asked on each call, so injecting two adapters fetches two values from it.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("nl.nu.android.ui.adapter.BFFImageBindingAdapter.imageLoader")
  public static void injectImageLoader(BFFImageBindingAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
