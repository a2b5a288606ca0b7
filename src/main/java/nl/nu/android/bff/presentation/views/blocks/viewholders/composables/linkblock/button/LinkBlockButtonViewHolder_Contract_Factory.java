/*
 * Dagger Factory that produces LinkBlockButtonViewHolder.Contract. create captures providers for
 * an image loader and a Lottie loader. get resolves both and calls newInstance, which constructs a
 * new Contract on every call.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.button;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.lottie.LottieLoader;

public final class LinkBlockButtonViewHolder_Contract_Factory implements Factory<LinkBlockButtonViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  private LinkBlockButtonViewHolder_Contract_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public LinkBlockButtonViewHolder.Contract get() {
    // Both dependencies are fetched per call, so two get calls give two distinct Contract objects.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  /**
   * Takes the providers without resolving them; resolution happens in get.
   */
  public static LinkBlockButtonViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    return new LinkBlockButtonViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  /**
   * Lets callers build a Contract directly from existing loader instances.
   */
  public static LinkBlockButtonViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new LinkBlockButtonViewHolder.Contract(imageLoader, lottieLoader);
  }
}
