/*
 * Dagger Factory for JwPlayerHorizontalVideoViewHolder.Contract. It holds three providers: an
 * image loader, a Lottie loader and a JwPlayerController. get resolves the two loaders right away
 * but hands the controller provider itself to newInstance, so the Contract gets a source of
 * controllers instead of one controller. Each get call constructs a new Contract.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.jwplayervideo_block;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.video.JwPlayerController;
import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.lottie.LottieLoader;

public final class JwPlayerHorizontalVideoViewHolder_Contract_Factory implements Factory<JwPlayerHorizontalVideoViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  private final Provider<JwPlayerController> jwPlayerControllerProvider;

  private JwPlayerHorizontalVideoViewHolder_Contract_Factory(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider,
      Provider<JwPlayerController> jwPlayerControllerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
    this.jwPlayerControllerProvider = jwPlayerControllerProvider;
  }

  @Override
  public JwPlayerHorizontalVideoViewHolder.Contract get() {
    // The controller provider is passed unresolved; when, and how often, a controller is obtained
    // is left to the Contract.
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get(), jwPlayerControllerProvider);
  }

  /**
   * Stores all three providers; none of them is called here.
   */
  public static JwPlayerHorizontalVideoViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider,
      Provider<JwPlayerController> jwPlayerControllerProvider) {
    return new JwPlayerHorizontalVideoViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider, jwPlayerControllerProvider);
  }

  /**
   * The third parameter is a javax.inject.Provider, and the stored dagger.internal.Provider field
   * is accepted there, so the same object reaches the Contract.
   */
  public static JwPlayerHorizontalVideoViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader, javax.inject.Provider<JwPlayerController> jwPlayerControllerProvider) {
    return new JwPlayerHorizontalVideoViewHolder.Contract(imageLoader, lottieLoader, jwPlayerControllerProvider);
  }
}
