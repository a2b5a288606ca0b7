/*
 * Dagger Factory that builds FloatingButtonsBarBlockViewHolder.Contract from an image loader and a
 * Lottie loader. create wraps the two providers. Each get call resolves both providers and passes
 * the results to newInstance, which constructs a new Contract, so nothing is cached between calls.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.floating_button_bar_block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.lottie.LottieLoader;

public final class FloatingButtonsBarBlockViewHolder_Contract_Factory implements Factory<FloatingButtonsBarBlockViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  private FloatingButtonsBarBlockViewHolder_Contract_Factory(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public FloatingButtonsBarBlockViewHolder.Contract get() {
    // Both providers are queried on every call, in the order image loader then Lottie loader.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  /**
   * Stores the providers without calling them, so neither dependency is resolved until get.
   */
  public static FloatingButtonsBarBlockViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    return new FloatingButtonsBarBlockViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  /**
   * Static, so a Contract can be built from ready instances without a factory.
   */
  public static FloatingButtonsBarBlockViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new FloatingButtonsBarBlockViewHolder.Contract(imageLoader, lottieLoader);
  }
}
