/*
 * Supplies LoadScreenUseCase instances to the dependency graph. The constructor, or the static
 * create, only stores five providers and builds nothing. Later, each get() call resolves the
 * screen data store, screen fetcher, background coroutine dispatcher, tracking-event use case and
 * show-screen use case in that order. It then passes them positionally to newInstance, which calls
 * the LoadScreenUseCase constructor.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.services.ScreenFetcher;
import nl.nu.android.bff.domain.use_cases.screen_visibility.ShowScreenUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;

public final class LoadScreenUseCase_Factory implements Factory<LoadScreenUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  private final Provider<ScreenFetcher> screenFetcherProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider;

  private final Provider<ShowScreenUseCase> showScreenUseCaseProvider;

  /**
   * Storing the providers without calling them defers building every dependency until get(), so
   * creating this object has no side effects on the graph.
   */
  public LoadScreenUseCase_Factory(Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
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
  public LoadScreenUseCase get() {
    // Each call queries all five providers once and caches nothing, so two get() calls return two
    // distinct LoadScreenUseCase objects even if the providers hand back shared dependencies.
    return newInstance(currentScreenDataStoreProvider.get(), screenFetcherProvider.get(), backgroundDispatcherProvider.get(), processTrackingEventsUseCaseProvider.get(), showScreenUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same five providers in the same order.
   */
  public static LoadScreenUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ScreenFetcher> screenFetcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<ShowScreenUseCase> showScreenUseCaseProvider) {
    return new LoadScreenUseCase_Factory(currentScreenDataStoreProvider, screenFetcherProvider, backgroundDispatcherProvider, processTrackingEventsUseCaseProvider, showScreenUseCaseProvider);
  }

  /**
   * Argument order must match the LoadScreenUseCase constructor, since values are forwarded
   * positionally; all five types differ, so a swap fails to compile rather than misassigning.
   */
  public static LoadScreenUseCase newInstance(CurrentScreenDataStore currentScreenDataStore,
      ScreenFetcher screenFetcher, CoroutineDispatcher backgroundDispatcher,
      ProcessTrackingEventsUseCase processTrackingEventsUseCase,
      ShowScreenUseCase showScreenUseCase) {
    return new LoadScreenUseCase(currentScreenDataStore, screenFetcher, backgroundDispatcher, processTrackingEventsUseCase, showScreenUseCase);
  }
}
