/*
 * Builds HideScreenUseCase objects from four stored providers: the current-screen store, the
 * tracking-event use case, the local-action use case and a coroutine dispatcher. All four are
 * resolved inside get() before the use case is constructed, so none of them is deferred. The
 * constructor and create only capture the providers, and newInstance is the single call site of
 * the HideScreenUseCase constructor.
 */
package nl.nu.android.bff.domain.use_cases.screen_visibility;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.use_cases.local.ProcessLocalActionsUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;

public final class HideScreenUseCase_Factory implements Factory<HideScreenUseCase> {
  /**
   * This field is named dataStoreProvider here, although it supplies the same
   * CurrentScreenDataStore type that the other factories call currentScreenDataStoreProvider.
   */
  private final Provider<CurrentScreenDataStore> dataStoreProvider;

  private final Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider;

  private final Provider<ProcessLocalActionsUseCase> processLocalActionsUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public HideScreenUseCase_Factory(Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<ProcessLocalActionsUseCase> processLocalActionsUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.processTrackingEventsUseCaseProvider = processTrackingEventsUseCaseProvider;
    this.processLocalActionsUseCaseProvider = processLocalActionsUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public HideScreenUseCase get() {
    // The four values are resolved in field order and passed straight to newInstance, whose
    // parameters follow the same order: store, tracking, local actions, dispatcher. Each call
    // gives a new HideScreenUseCase.
    return newInstance(dataStoreProvider.get(), processTrackingEventsUseCaseProvider.get(), processLocalActionsUseCaseProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps the four providers unresolved.
   */
  public static HideScreenUseCase_Factory create(
      Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<ProcessLocalActionsUseCase> processLocalActionsUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new HideScreenUseCase_Factory(dataStoreProvider, processTrackingEventsUseCaseProvider, processLocalActionsUseCaseProvider, backgroundDispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers outside Dagger can build a HideScreenUseCase
   * directly.
   */
  public static HideScreenUseCase newInstance(CurrentScreenDataStore dataStore,
      ProcessTrackingEventsUseCase processTrackingEventsUseCase,
      ProcessLocalActionsUseCase processLocalActionsUseCase,
      CoroutineDispatcher backgroundDispatcher) {
    return new HideScreenUseCase(dataStore, processTrackingEventsUseCase, processLocalActionsUseCase, backgroundDispatcher);
  }
}
