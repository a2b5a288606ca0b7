/*
 * Produces LinkBlockSmallArticleViewHolder.Contract objects from an ImageLoader and a
 * LottieLoader. create stores the two providers, and get asks each for a value in turn, image
 * loader before Lottie loader, then forwards them to newInstance, which runs the Contract
 * constructor. The flow is the same as for the large-article contract, with a different target
 * class.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.small_article;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.lottie.LottieLoader;

public final class LinkBlockSmallArticleViewHolder_Contract_Factory implements Factory<LinkBlockSmallArticleViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  private LinkBlockSmallArticleViewHolder_Contract_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public LinkBlockSmallArticleViewHolder.Contract get() {
    // Each call asks both providers again and returns a new Contract, so two calls give two
    // distinct objects.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  public static LinkBlockSmallArticleViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieLoader> lottieLoaderProvider) {
    return new LinkBlockSmallArticleViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  /**
   * Static entry point for building a Contract directly from two existing loaders without any
   * providers.
   */
  public static LinkBlockSmallArticleViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new LinkBlockSmallArticleViewHolder.Contract(imageLoader, lottieLoader);
  }
}
