/*
 * Dagger Factory that supplies HorizontalButtonBarBlockViewHolder.Contract instances. create
 * stores an image-loader provider and a Lottie-loader provider. Each get resolves both of them and
 * forwards the values to newInstance, which calls the Contract constructor, so every call yields a
 * separate Contract.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.horizontal_button_bar_block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.lottie.LottieLoader;

public final class HorizontalButtonBarBlockViewHolder_Contract_Factory implements Factory<HorizontalButtonBarBlockViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  private HorizontalButtonBarBlockViewHolder_Contract_Factory(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public HorizontalButtonBarBlockViewHolder.Contract get() {
    // The loaders come fresh from the providers on each call; any reuse depends on how those
    // providers are scoped.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  /**
   * Only captures the providers; nothing is resolved yet.
   */
  public static HorizontalButtonBarBlockViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    return new HorizontalButtonBarBlockViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  /**
   * Usable directly when the two loaders are already at hand.
   */
  public static HorizontalButtonBarBlockViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new HorizontalButtonBarBlockViewHolder.Contract(imageLoader, lottieLoader);
  }
}
