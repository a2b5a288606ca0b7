/*
 * Injects a ScreenContentContainerView that already exists, setting its
 * JWPlayerFullScreenViewModel and its ImageLoader. injectMembers resolves each of the two stored
 * providers once and assigns the results with the static setters, view model first, then image
 * loader.
 */
package nl.nu.android.bff.presentation.views.screen;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.views.screen.types.JWPlayerFullScreenViewModel;
import nl.nu.android.utility.images.ImageLoader;

public final class ScreenContentContainerView_MembersInjector implements MembersInjector<ScreenContentContainerView> {
  private final Provider<JWPlayerFullScreenViewModel> jwPlayerFullScreenViewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ScreenContentContainerView_MembersInjector(
      Provider<JWPlayerFullScreenViewModel> jwPlayerFullScreenViewModelProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.jwPlayerFullScreenViewModelProvider = jwPlayerFullScreenViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ScreenContentContainerView> create(
      Provider<JWPlayerFullScreenViewModel> jwPlayerFullScreenViewModelProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ScreenContentContainerView_MembersInjector(jwPlayerFullScreenViewModelProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ScreenContentContainerView instance) {
    // Each injectMembers call resolves both providers again, so injecting the same view twice
    // replaces both fields with the newly resolved values.
    injectJwPlayerFullScreenViewModel(instance, jwPlayerFullScreenViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectJwPlayerFullScreenViewModel(ScreenContentContainerView instance,
      JWPlayerFullScreenViewModel jwPlayerFullScreenViewModel) {
    // Direct assignment, so the target field must be visible to this class in the same package.
    instance.jwPlayerFullScreenViewModel = jwPlayerFullScreenViewModel;
  }

  public static void injectImageLoader(ScreenContentContainerView instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
