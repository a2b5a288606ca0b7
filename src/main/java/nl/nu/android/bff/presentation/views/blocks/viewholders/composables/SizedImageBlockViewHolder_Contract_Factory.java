/*
 * Dagger factory for the sized-image block Contract, which is built from an ImageLoader and a
 * LottieLoader. The two providers are stored at construction and only queried inside get(). Each
 * Contract therefore receives whatever the providers yield at that moment, and whether Contracts
 * share loaders depends on how those bindings are scoped.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.ui.composable.LottieLoader;
import nl.nu.android.utility.images.ImageLoader;

public final class SizedImageBlockViewHolder_Contract_Factory implements Factory<SizedImageBlockViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  public SizedImageBlockViewHolder_Contract_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public SizedImageBlockViewHolder.Contract get() {
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  public static SizedImageBlockViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    return new SizedImageBlockViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  /**
   * Argument order must stay imageLoader then lottieLoader, matching the Contract constructor it
   * forwards to.
   */
  public static SizedImageBlockViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new SizedImageBlockViewHolder.Contract(imageLoader, lottieLoader);
  }
}
