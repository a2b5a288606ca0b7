/*
 * Dagger Factory for ArticleHeadImageFlavorBlockViewHolder.Contract. The private constructor,
 * reached through create, holds providers for an image loader and a Lottie loader. get resolves
 * both and passes them to newInstance, which returns a newly constructed Contract each time.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.image_block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.lottie.LottieLoader;

public final class ArticleHeadImageFlavorBlockViewHolder_Contract_Factory implements Factory<ArticleHeadImageFlavorBlockViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  private ArticleHeadImageFlavorBlockViewHolder_Contract_Factory(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
  }

  @Override
  public ArticleHeadImageFlavorBlockViewHolder.Contract get() {
    // Each call resolves both providers again and builds another Contract rather than returning a
    // stored one.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get());
  }

  /**
   * Provider lookups are deferred to get; this only wraps them.
   */
  public static ArticleHeadImageFlavorBlockViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider) {
    return new ArticleHeadImageFlavorBlockViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider);
  }

  /**
   * Builds the Contract straight from given loaders, bypassing the providers.
   */
  public static ArticleHeadImageFlavorBlockViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader) {
    return new ArticleHeadImageFlavorBlockViewHolder.Contract(imageLoader, lottieLoader);
  }
}
