/*
 * Creates the sized-image-text block Contract for Dagger from an ImageLoader and a LottieLoader.
 * Unlike the no-argument factories, this one is not a singleton: create() makes a new factory on
 * each call, wrapping the given providers. get() then resolves both providers afresh before
 * passing them to newInstance().
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageTextBlock;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.ui.composable.LottieLoader;
import nl.nu.android.utility.images.ImageLoader;

public final class SizedImageTextBlockViewHolder_Contract_Factory implements Factory<SizedImageTextBlockViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  public SizedImageTextBlockViewHolder_Contract_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public SizedImageTextBlockViewHolder.Contract get() {
    // Providers are read image loader first, then Lottie loader, and whatever each returns is
    // passed as is to the Contract, with no checks here.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  public static SizedImageTextBlockViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    return new SizedImageTextBlockViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  public static SizedImageTextBlockViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new SizedImageTextBlockViewHolder.Contract(imageLoader, lottieLoader);
  }
}
