/*
 * Dagger factory for the vertical video block Contract, which needs an ImageLoader, a LottieLoader
 * and a VideoViewModel. The providers are captured once by the constructor or create(). Each get()
 * then pulls one value from every provider and hands the three to newInstance(), which calls the
 * Contract constructor.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.ui.composable.LottieLoader;
import nl.nu.android.ui.composable.videoplayer.VideoViewModel;
import nl.nu.android.utility.images.ImageLoader;

public final class VideoBlockJWPlayerVerticalViewHolder_Contract_Factory implements Factory<VideoBlockJWPlayerVerticalViewHolder.Contract> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LottieLoader> lottieLoaderProvider;

  /**
   * The view model arrives through a Provider like the loaders, so this binding's scope decides
   * whether Contracts share one instance; nothing here decides it.
   */
  private final Provider<VideoViewModel> videoViewModelProvider;

  public VideoBlockJWPlayerVerticalViewHolder_Contract_Factory(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider,
      Provider<VideoViewModel> videoViewModelProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.lottieLoaderProvider = lottieLoaderProvider;
    this.videoViewModelProvider = videoViewModelProvider;
  }

  @Override
  public VideoBlockJWPlayerVerticalViewHolder.Contract get() {
    return newInstance(imageLoaderProvider.get(), lottieLoaderProvider.get(), videoViewModelProvider.get());
  }

  public static VideoBlockJWPlayerVerticalViewHolder_Contract_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LottieLoader> lottieLoaderProvider,
      Provider<VideoViewModel> videoViewModelProvider) {
    return new VideoBlockJWPlayerVerticalViewHolder_Contract_Factory(imageLoaderProvider, lottieLoaderProvider, videoViewModelProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies; parameter order matches the Contract constructor.
   */
  public static VideoBlockJWPlayerVerticalViewHolder.Contract newInstance(ImageLoader imageLoader,
      LottieLoader lottieLoader, VideoViewModel videoViewModel) {
    return new VideoBlockJWPlayerVerticalViewHolder.Contract(imageLoader, lottieLoader, videoViewModel);
  }
}
