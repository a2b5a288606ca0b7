/*
 * Creates ProcessTrackingEventsUseCase instances for Dagger. It stores three providers at
 * construction: one for the TrackingEngine, one for a ReadStateChangeValidationUseCase and one for
 * the background CoroutineDispatcher. get() resolves all three and forwards the values to
 * newInstance, which calls the use case constructor. Neither the providers nor the built objects
 * are cached beyond the fields set at construction.
 */
package nl.nu.android.bff.domain.use_cases.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.performance.api.client.tracking.TrackingEngine;

public final class ProcessTrackingEventsUseCase_Factory implements Factory<ProcessTrackingEventsUseCase> {
  private final Provider<TrackingEngine> trackingEngineProvider;

  /**
   * Supplies the second constructor argument, so the use case depends on the validation use case
   * as a whole rather than on that use case's store and repository.
   */
  private final Provider<ReadStateChangeValidationUseCase> readStateChangeValidationUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public ProcessTrackingEventsUseCase_Factory(Provider<TrackingEngine> trackingEngineProvider,
      Provider<ReadStateChangeValidationUseCase> readStateChangeValidationUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.trackingEngineProvider = trackingEngineProvider;
    this.readStateChangeValidationUseCaseProvider = readStateChangeValidationUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public ProcessTrackingEventsUseCase get() {
    // The values must follow the order of the ProcessTrackingEventsUseCase constructor: engine,
    // then validation use case, then dispatcher. newInstance takes them by position, so swapping
    // two providers of different types would not compile.
    return newInstance(trackingEngineProvider.get(), readStateChangeValidationUseCaseProvider.get(), backgroundDispatcherProvider.get());
  }

  public static ProcessTrackingEventsUseCase_Factory create(
      Provider<TrackingEngine> trackingEngineProvider,
      Provider<ReadStateChangeValidationUseCase> readStateChangeValidationUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ProcessTrackingEventsUseCase_Factory(trackingEngineProvider, readStateChangeValidationUseCaseProvider, backgroundDispatcherProvider);
  }

  /**
   * Because it is static, code that already holds the three values can build the use case without
   * any factory instance or providers.
   */
  public static ProcessTrackingEventsUseCase newInstance(TrackingEngine trackingEngine,
      ReadStateChangeValidationUseCase readStateChangeValidationUseCase,
      CoroutineDispatcher backgroundDispatcher) {
    return new ProcessTrackingEventsUseCase(trackingEngine, readStateChangeValidationUseCase, backgroundDispatcher);
  }
}
