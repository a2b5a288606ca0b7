/*
 * Supplies VisibilityChangeUseCase instances that combine a CurrentScreenDataStore, a
 * ProcessTrackingEventsUseCase, a Pager and a background coroutine dispatcher, each pulled from
 * its provider when get() runs. The stored providers are the only state. get() resolves them and
 * passes the results to newInstance, which calls the use case constructor. ScreenUseCases_Factory
 * takes a Provider<VisibilityChangeUseCase>, so this factory can supply that slot.
 */
package nl.nu.android.bff.domain.use_cases.block_visibility;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.use_cases.paging.Pager;
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase;

public final class VisibilityChangeUseCase_Factory implements Factory<VisibilityChangeUseCase> {
  private final Provider<CurrentScreenDataStore> dataStoreProvider;

  /**
   * ScreenUseCases_Factory also takes a ProcessTrackingEventsUseCase provider. Whether both use
   * cases receive the same tracking instance depends on the providers passed in, not on this
   * class.
   */
  private final Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider;

  private final Provider<Pager> pagerProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public VisibilityChangeUseCase_Factory(Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<Pager> pagerProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.processTrackingEventsUseCaseProvider = processTrackingEventsUseCaseProvider;
    this.pagerProvider = pagerProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public VisibilityChangeUseCase get() {
    // Providers are called in the order data store, tracking, pager, dispatcher. If one throws,
    // the rest are not called and no use case is created.
    return newInstance(dataStoreProvider.get(), processTrackingEventsUseCaseProvider.get(), pagerProvider.get(), backgroundDispatcherProvider.get());
  }

  public static VisibilityChangeUseCase_Factory create(
      Provider<CurrentScreenDataStore> dataStoreProvider,
      Provider<ProcessTrackingEventsUseCase> processTrackingEventsUseCaseProvider,
      Provider<Pager> pagerProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new VisibilityChangeUseCase_Factory(dataStoreProvider, processTrackingEventsUseCaseProvider, pagerProvider, backgroundDispatcherProvider);
  }

  public static VisibilityChangeUseCase newInstance(CurrentScreenDataStore dataStore,
      ProcessTrackingEventsUseCase processTrackingEventsUseCase, Pager pager,
      CoroutineDispatcher backgroundDispatcher) {
    return new VisibilityChangeUseCase(dataStore, processTrackingEventsUseCase, pager, backgroundDispatcher);
  }
}
