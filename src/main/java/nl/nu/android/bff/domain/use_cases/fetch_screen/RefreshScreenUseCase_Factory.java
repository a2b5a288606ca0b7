/*
 * Supplies RefreshScreenUseCase instances. It takes the same five dependencies, in the same order,
 * as LoadScreenUseCase_Factory: the screen data store, screen fetcher, background coroutine
 * dispatcher, tracking-event use case and show-screen use case. The constructor, or the static
 * create, stores their providers without resolving them. Each get() call resolves all five and
 * passes them positionally through newInstance to the RefreshScreenUseCase constructor.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.services.ScreenFetcher;
import nl.nu.android.bff.domain.use_cases.screen_visibility.ShowScreenUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;

public final class RefreshScreenUseCase_Factory implements Factory<RefreshScreenUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  private final Provider<ScreenFetcher> screenFetcherProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider;

  private final Provider<ShowScreenUseCase> showScreenUseCaseProvider;

  /**
   * Only keeps the providers; nothing is resolved until get(), so creating this object does not
   * trigger construction of the screen fetcher or the other dependencies.
   */
  public RefreshScreenUseCase_Factory(Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ScreenFetcher> screenFetcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<ShowScreenUseCase> showScreenUseCaseProvider) {
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.screenFetcherProvider = screenFetcherProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.processTrackingEventsUseCaseProvider = processTrackingEventsUseCaseProvider;
    this.showScreenUseCaseProvider = showScreenUseCaseProvider;
  }

  @Override
  public RefreshScreenUseCase get() {
    // Resolves every provider on each call and keeps no instance, so callers needing a single
    // shared RefreshScreenUseCase must hold the result themselves or be given a scoped provider.
    return newInstance(currentScreenDataStoreProvider.get(), screenFetcherProvider.get(), backgroundDispatcherProvider.get(), processTrackingEventsUseCaseProvider.get(), showScreenUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static RefreshScreenUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ScreenFetcher> screenFetcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<ShowScreenUseCase> showScreenUseCaseProvider) {
    return new RefreshScreenUseCase_Factory(currentScreenDataStoreProvider, screenFetcherProvider, backgroundDispatcherProvider, processTrackingEventsUseCaseProvider, showScreenUseCaseProvider);
  }

  /**
   * Builds a RefreshScreenUseCase directly from resolved dependencies; the parameter order mirrors
   * the RefreshScreenUseCase constructor, which receives them positionally.
   */
  public static RefreshScreenUseCase newInstance(CurrentScreenDataStore currentScreenDataStore,
      ScreenFetcher screenFetcher, CoroutineDispatcher backgroundDispatcher,
      ProcessTrackingEventsUseCase processTrackingEventsUseCase,
      ShowScreenUseCase showScreenUseCase) {
    return new RefreshScreenUseCase(currentScreenDataStore, screenFetcher, backgroundDispatcher, processTrackingEventsUseCase, showScreenUseCase);
  }
}
