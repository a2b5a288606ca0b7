/*
 * Creates ReadStateChangeValidationUseCase instances for Dagger from three providers: the
 * CurrentScreenDataStore, the ReadStateRepository and the background CoroutineDispatcher. create
 * or the constructor captures the providers once. Each get() asks every provider for a value and
 * passes all three to newInstance, which invokes the use case constructor. The resulting type is
 * the second dependency that ProcessTrackingEventsUseCase_Factory requests, which links the two
 * factories in this package.
 */
package nl.nu.android.bff.domain.use_cases.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;

public final class ReadStateChangeValidationUseCase_Factory implements Factory<ReadStateChangeValidationUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  private final Provider<ReadStateRepository> readStateRepositoryProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public ReadStateChangeValidationUseCase_Factory(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ReadStateRepository> readStateRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.readStateRepositoryProvider = readStateRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public ReadStateChangeValidationUseCase get() {
    // Nothing is cached here, so whether the store and repository are shared between calls is
    // decided by the providers passed in.
    return newInstance(currentScreenDataStoreProvider.get(), readStateRepositoryProvider.get(), backgroundDispatcherProvider.get());
  }

  public static ReadStateChangeValidationUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ReadStateRepository> readStateRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ReadStateChangeValidationUseCase_Factory(currentScreenDataStoreProvider, readStateRepositoryProvider, backgroundDispatcherProvider);
  }

  /**
   * Passes the arguments straight through in the same order (store, repository, dispatcher) to the
   * constructor.
   */
  public static ReadStateChangeValidationUseCase newInstance(
      CurrentScreenDataStore currentScreenDataStore, ReadStateRepository readStateRepository,
      CoroutineDispatcher backgroundDispatcher) {
    return new ReadStateChangeValidationUseCase(currentScreenDataStore, readStateRepository, backgroundDispatcher);
  }
}
