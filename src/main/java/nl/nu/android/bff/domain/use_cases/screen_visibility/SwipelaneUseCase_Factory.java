/*
 * Builds SwipelaneUseCase objects from three stored providers: the current-screen store, the
 * tracking-event use case and a coroutine dispatcher. All three are resolved eagerly in get() and
 * passed to newInstance, which calls the SwipelaneUseCase constructor in the same order.
 */
package nl.nu.android.bff.domain.use_cases.screen_visibility;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;

public final class SwipelaneUseCase_Factory implements Factory<SwipelaneUseCase> {
  private final Provider<CurrentScreenDataStore> dataStoreProvider;

  private final Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public SwipelaneUseCase_Factory(Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.processTrackingEventsUseCaseProvider = processTrackingEventsUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public SwipelaneUseCase get() {
    // Each call resolves all three providers and yields a new SwipelaneUseCase. Unlike the handler
    // factory, nothing is deferred here.
    return newInstance(dataStoreProvider.get(), processTrackingEventsUseCaseProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps the three providers without resolving them.
   */
  public static SwipelaneUseCase_Factory create(Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new SwipelaneUseCase_Factory(dataStoreProvider, processTrackingEventsUseCaseProvider, backgroundDispatcherProvider);
  }

  /**
   * Takes ready-made dependencies, so a SwipelaneUseCase can be created without going through a
   * provider.
   */
  public static SwipelaneUseCase newInstance(CurrentScreenDataStore dataStore,
      ProcessTrackingEventsUseCase processTrackingEventsUseCase,
      CoroutineDispatcher backgroundDispatcher) {
    return new SwipelaneUseCase(dataStore, processTrackingEventsUseCase, backgroundDispatcher);
  }
}
