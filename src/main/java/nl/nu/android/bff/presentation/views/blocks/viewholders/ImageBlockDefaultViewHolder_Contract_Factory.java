/*
 * Builds ImageBlockDefaultViewHolder.Contract objects for Dagger from an ImageLoader provider and
 * a LottieLoader provider. Each get resolves both providers and hands the results, image loader
 * first, to newInstance, which passes them straight to the Contract constructor.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.ui.composable.LottieLoader;
import nl.nu.android.utility.images.ImageLoader;

public final class ImageBlockDefaultViewHolder_Contract_Factory implements Factory<ImageBlockDefaultViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  public ImageBlockDefaultViewHolder_Contract_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public ImageBlockDefaultViewHolder.Contract get() {
    // The providers are read on every call, so each contract receives whatever instance its
    // provider returns at that moment, shared or new as the providers decide.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  public static ImageBlockDefaultViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    return new ImageBlockDefaultViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  public static ImageBlockDefaultViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new ImageBlockDefaultViewHolder.Contract(imageLoader, lottieLoader);
  }
}
