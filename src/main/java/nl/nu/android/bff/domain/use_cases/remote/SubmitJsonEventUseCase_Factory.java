/*
 * Builds SubmitJsonEventUseCase objects from seven stored providers. It follows the same pattern
 * as the form-submission factory, but it has no input-manager dependency. When get() runs, it
 * resolves four providers on the spot: the repository, the screen store, the dispatcher and the
 * fetcher. It hands over the providers for ModifyBlocksUseCase, ReplaceScreenUseCase and
 * SnackbarUseCase unresolved, so SubmitJsonEventUseCase decides when, or whether, to obtain those
 * objects.
 */
package nl.nu.android.bff.domain.use_cases.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.repositories.ActionResponseRepository;
import nl.nu.android.bff.domain.services.ScreenFetcher;
import nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase;
import nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase;
import nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase;

public final class SubmitJsonEventUseCase_Factory implements Factory<SubmitJsonEventUseCase> {
  /**
   * This provider feeds the parameter named repo in newInstance; the two names refer to the same
   * dependency.
   */
  private final Provider<ActionResponseRepository> actionResponseRepositoryProvider;

  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  private final Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider;

  private final Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<ScreenFetcher> screenFetcherProvider;

  public SubmitJsonEventUseCase_Factory(
      Provider<ActionResponseRepository> actionResponseRepositoryProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider,
      Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ScreenFetcher> screenFetcherProvider) {
    this.actionResponseRepositoryProvider = actionResponseRepositoryProvider;
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.modifyBlocksUseCaseProvider = modifyBlocksUseCaseProvider;
    this.replaceScreenUseCaseProvider = replaceScreenUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.screenFetcherProvider = screenFetcherProvider;
  }

  @Override
  public SubmitJsonEventUseCase get() {
    // The order here must match newInstance: repository, screen store, the three unresolved
    // providers, dispatcher, fetcher. Each call creates a fresh SubmitJsonEventUseCase and
    // resolves the four eager dependencies again through their providers.
    return newInstance(actionResponseRepositoryProvider.get(), currentScreenDataStoreProvider.get(), modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider, backgroundDispatcherProvider.get(), screenFetcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps the seven providers in the same order and
   * resolves none of them.
   */
  public static SubmitJsonEventUseCase_Factory create(
      Provider<ActionResponseRepository> actionResponseRepositoryProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider,
      Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ScreenFetcher> screenFetcherProvider) {
    return new SubmitJsonEventUseCase_Factory(actionResponseRepositoryProvider, currentScreenDataStoreProvider, modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider, backgroundDispatcherProvider, screenFetcherProvider);
  }

  /**
   * The lazily used dependencies arrive as javax.inject.Provider, which the
   * dagger.internal.Provider fields are passed as directly from get().
   */
  public static SubmitJsonEventUseCase newInstance(ActionResponseRepository repo,
      CurrentScreenDataStore currentScreenDataStore,
      javax.inject.Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider,
      javax.inject.Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider,
      javax.inject.Provider<SnackbarUseCase> snackbarUseCaseProvider,
      CoroutineDispatcher backgroundDispatcher, ScreenFetcher screenFetcher) {
    return new SubmitJsonEventUseCase(repo, currentScreenDataStore, modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider, backgroundDispatcher, screenFetcher);
  }
}
