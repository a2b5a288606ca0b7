/*
 * Produces HeaderBlockViewHolder.Contract instances on demand. The factory keeps two providers,
 * and get() resolves one of each and passes the pair to the Contract constructor by way of the
 * static newInstance.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.ui.composable.LottieLoader;
import nl.nu.android.utility.images.ImageLoader;

public final class HeaderBlockViewHolder_Contract_Factory implements Factory<HeaderBlockViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  public HeaderBlockViewHolder_Contract_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public HeaderBlockViewHolder.Contract get() {
    // Every get() resolves both providers anew and returns a new Contract; nothing is cached in
    // this factory.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  public static HeaderBlockViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    return new HeaderBlockViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  /**
   * Argument order matches the Contract constructor: image loader, then Lottie loader.
   */
  public static HeaderBlockViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new HeaderBlockViewHolder.Contract(imageLoader, lottieLoader);
  }
}
