/*
 * Builds RemoteActionUseCase objects with the same eight dependencies, in the same order, as
 * LiveContentChangeUseCase_Factory. Five are resolved on every get(): the two action repositories,
 * the current-screen data store, the background dispatcher and the screen fetcher. The other
 * three, for block modification, screen replacement and snackbars, reach the use case still
 * wrapped in providers. Their construction is deferred until the use case calls get() on them.
 */
package nl.nu.android.bff.domain.use_cases.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.repositories.ActionDataRepository;
import nl.nu.android.bff.domain.repositories.ActionResponseRepository;
import nl.nu.android.bff.domain.services.ScreenFetcher;
import nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase;
import nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase;
import nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase;

public final class RemoteActionUseCase_Factory implements Factory<RemoteActionUseCase> {
  /**
   * Provides an ActionResponseRepository, passed on as the actionRepository constructor argument.
   */
  private final Provider<ActionResponseRepository> actionRepositoryProvider;

  private final Provider<ActionDataRepository> actionDataRepositoryProvider;

  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  /**
   * Kept as a provider all the way into the use case; see get().
   */
  private final Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider;

  private final Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<ScreenFetcher> screenFetcherProvider;

  public RemoteActionUseCase_Factory(Provider<ActionResponseRepository> actionRepositoryProvider,
      Provider<ActionDataRepository> actionDataRepositoryProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider,
      Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ScreenFetcher> screenFetcherProvider) {
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.actionDataRepositoryProvider = actionDataRepositoryProvider;
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.modifyBlocksUseCaseProvider = modifyBlocksUseCaseProvider;
    this.replaceScreenUseCaseProvider = replaceScreenUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.screenFetcherProvider = screenFetcherProvider;
  }

  @Override
  public RemoteActionUseCase get() {
    // The constructor fixes the order: three resolved values, three unresolved providers, then two
    // resolved values. Arguments are evaluated left to right, so a failing screen fetcher provider
    // throws only after the first three values and the dispatcher have been resolved.
    return newInstance(actionRepositoryProvider.get(), actionDataRepositoryProvider.get(), currentScreenDataStoreProvider.get(), modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider, backgroundDispatcherProvider.get(), screenFetcherProvider.get());
  }

  public static RemoteActionUseCase_Factory create(
      Provider<ActionResponseRepository> actionRepositoryProvider,
      Provider<ActionDataRepository> actionDataRepositoryProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider,
      Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ScreenFetcher> screenFetcherProvider) {
    return new RemoteActionUseCase_Factory(actionRepositoryProvider, actionDataRepositoryProvider, currentScreenDataStoreProvider, modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider, backgroundDispatcherProvider, screenFetcherProvider);
  }

  /**
   * The middle three parameters are javax.inject.Provider, while get() passes
   * dagger.internal.Provider fields. Those fields are used through their javax.inject supertype,
   * with no conversion in between.
   */
  public static RemoteActionUseCase newInstance(ActionResponseRepository actionRepository,
      ActionDataRepository actionDataRepository,
      CurrentScreenDataStore currentScreenDataStore,
      javax.inject.Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider,
      javax.inject.Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider,
      javax.inject.Provider<SnackbarUseCase> snackbarUseCaseProvider,
      CoroutineDispatcher backgroundDispatcher, ScreenFetcher screenFetcher) {
    return new RemoteActionUseCase(actionRepository, actionDataRepository, currentScreenDataStore, modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider, backgroundDispatcher, screenFetcher);
  }
}
