/*
 * Builds JWPlayerFullScreenViewModel objects for Dagger by taking a video preferences repository
 * and two coroutine dispatchers from providers and passing them to the view model's constructor.
 * create wraps the three providers in a factory, get resolves them on each call, and newInstance
 * does the construction for callers that already hold the values.
 */
package nl.nu.android.bff.presentation.views.screen.types;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.repositories.VideoPreferencesRepository;

public final class JWPlayerFullScreenViewModel_Factory implements Factory<JWPlayerFullScreenViewModel> {
  private final Provider<VideoPreferencesRepository> videoPreferencesRepositoryProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public JWPlayerFullScreenViewModel_Factory(
      Provider<VideoPreferencesRepository> videoPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.videoPreferencesRepositoryProvider = videoPreferencesRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public JWPlayerFullScreenViewModel get() {
    // Each call asks every provider again and builds a new view model; the two dispatchers share a
    // type, so only argument position tells background from main.
    return newInstance(videoPreferencesRepositoryProvider.get(), backgroundDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static JWPlayerFullScreenViewModel_Factory create(
      Provider<VideoPreferencesRepository> videoPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new JWPlayerFullScreenViewModel_Factory(videoPreferencesRepositoryProvider, backgroundDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Argument order must match the constructor, because swapping the two CoroutineDispatcher
   * arguments would still compile.
   */
  public static JWPlayerFullScreenViewModel newInstance(
      VideoPreferencesRepository videoPreferencesRepository,
      CoroutineDispatcher backgroundDispatcher, CoroutineDispatcher mainDispatcher) {
    return new JWPlayerFullScreenViewModel(videoPreferencesRepository, backgroundDispatcher, mainDispatcher);
  }
}
