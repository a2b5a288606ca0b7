/*
 * Supplies FetchScreenDependencies from five providers; several screen use cases in this package
 * take this bundle as their single constructor argument. create is the static entry point that
 * stores the providers in a new factory. get reads each provider once per call and forwards the
 * values to newInstance, which calls the constructor.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.services.ScreenFetcher;
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandler;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;

public final class FetchScreenDependencies_Factory implements Factory<FetchScreenDependencies> {
  private final Provider<CurrentScreenDataStore> dataStoreProvider;

  private final Provider<ScreenFetcher> screenFetcherProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider;

  private final Provider<ScreenVisibilityEventHandler> visibilityEventHandlerProvider;

  public FetchScreenDependencies_Factory(Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<ScreenFetcher> screenFetcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<ScreenVisibilityEventHandler> visibilityEventHandlerProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // creates no dependency; each one is obtained only when get runs.
    this.dataStoreProvider = dataStoreProvider;
    this.screenFetcherProvider = screenFetcherProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.processTrackingEventsUseCaseProvider = processTrackingEventsUseCaseProvider;
    this.visibilityEventHandlerProvider = visibilityEventHandlerProvider;
  }

  @Override
  public FetchScreenDependencies get() {
    return newInstance(dataStoreProvider.get(), screenFetcherProvider.get(), backgroundDispatcherProvider.get(), processTrackingEventsUseCaseProvider.get(), visibilityEventHandlerProvider.get());
  }

  public static FetchScreenDependencies_Factory create(
      Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<ScreenFetcher> screenFetcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<ScreenVisibilityEventHandler> visibilityEventHandlerProvider) {
    return new FetchScreenDependencies_Factory(dataStoreProvider, screenFetcherProvider, backgroundDispatcherProvider, processTrackingEventsUseCaseProvider, visibilityEventHandlerProvider);
  }

  /**
   * Every argument is passed through as given, so the bundle holds exactly the objects the caller
   * supplies; no default value or null check is added here.
   */
  public static FetchScreenDependencies newInstance(CurrentScreenDataStore dataStore,
      ScreenFetcher screenFetcher, CoroutineDispatcher backgroundDispatcher,
      ProcessTrackingEventsUseCase processTrackingEventsUseCase,
      ScreenVisibilityEventHandler visibilityEventHandler) {
    return new FetchScreenDependencies(dataStore, screenFetcher, backgroundDispatcher, processTrackingEventsUseCase, visibilityEventHandler);
  }
}
