/*
 * Builds a LinkBlockLargeArticleViewHolder.Contract for Dagger from an image loader and a Lottie
 * loader. The static create method wraps the two providers in a factory instance. Each call to get
 * pulls one value from each provider, image loader first, and passes both to newInstance, which
 * calls the Contract constructor.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.large_article;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.lottie.LottieLoader;

public final class LinkBlockLargeArticleViewHolder_Contract_Factory implements Factory<LinkBlockLargeArticleViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  private LinkBlockLargeArticleViewHolder_Contract_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public LinkBlockLargeArticleViewHolder.Contract get() {
    // Nothing is cached here, so every get builds a new Contract; reuse of a single instance has
    // to come from whatever wraps this factory.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  public static LinkBlockLargeArticleViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LottieLoader> lottieLoaderProvider) {
    return new LinkBlockLargeArticleViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  /**
   * Usable on its own when both loaders are already in hand, bypassing the providers.
   */
  public static LinkBlockLargeArticleViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new LinkBlockLargeArticleViewHolder.Contract(imageLoader, lottieLoader);
  }
}
