/*
 * Builds SubmitFormUseCase objects for a Dagger graph from eight providers that the constructor
 * stores and never changes. Neither the constructor nor create resolves anything. Resolution
 * starts only when get() runs. At that point get() resolves five providers right away: the
 * repository, the input manager, the screen store, the dispatcher and the fetcher. The providers
 * for ModifyBlocksUseCase, ReplaceScreenUseCase and SnackbarUseCase are passed on unresolved, so
 * those objects are made only when SubmitFormUseCase itself calls get on them. Both get() and
 * outside callers reach the SubmitFormUseCase constructor through newInstance.
 */
package nl.nu.android.bff.domain.use_cases.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.bff.domain.managers.FormElementBlockInputManager;
import nl.nu.android.bff.domain.repositories.ActionResponseRepository;
import nl.nu.android.bff.domain.services.ScreenFetcher;
import nl.nu.android.bff.domain.use_cases.screen_modification.ModifyBlocksUseCase;
import nl.nu.android.bff.domain.use_cases.screen_modification.ReplaceScreenUseCase;
import nl.nu.android.bff.domain.use_cases.snackbar.SnackbarUseCase;

public final class SubmitFormUseCase_Factory implements Factory<SubmitFormUseCase> {
  /**
   * Each provider field is final and assigned once in the constructor, and the factory holds no
   * other state, so one factory can serve any number of get() calls.
   */
  private final Provider<ActionResponseRepository> repoProvider;

  private final Provider<FormElementBlockInputManager> formElementBlockInputManagerProvider;

  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  private final Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider;

  private final Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<ScreenFetcher> screenFetcherProvider;

  public SubmitFormUseCase_Factory(Provider<ActionResponseRepository> repoProvider,
      Provider<FormElementBlockInputManager> formElementBlockInputManagerProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider,
      Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ScreenFetcher> screenFetcherProvider) {
    this.repoProvider = repoProvider;
    this.formElementBlockInputManagerProvider = formElementBlockInputManagerProvider;
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.modifyBlocksUseCaseProvider = modifyBlocksUseCaseProvider;
    this.replaceScreenUseCaseProvider = replaceScreenUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.screenFetcherProvider = screenFetcherProvider;
  }

  @Override
  public SubmitFormUseCase get() {
    // The argument order must match newInstance: repository, input manager, screen store, the
    // three unresolved providers, dispatcher, fetcher. Each call builds a new SubmitFormUseCase.
    // Whether its resolved dependencies are shared with other objects depends on how their own
    // providers are bound.
    return newInstance(repoProvider.get(), formElementBlockInputManagerProvider.get(), currentScreenDataStoreProvider.get(), modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider, backgroundDispatcherProvider.get(), screenFetcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same eight providers in the same order and
   * wraps them without resolving any.
   */
  public static SubmitFormUseCase_Factory create(Provider<ActionResponseRepository> repoProvider,
      Provider<FormElementBlockInputManager> formElementBlockInputManagerProvider,
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider,
      Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ScreenFetcher> screenFetcherProvider) {
    return new SubmitFormUseCase_Factory(repoProvider, formElementBlockInputManagerProvider, currentScreenDataStoreProvider, modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider, backgroundDispatcherProvider, screenFetcherProvider);
  }

  /**
   * The three deferred dependencies are typed as javax.inject.Provider. get() passes its
   * dagger.internal.Provider fields here unchanged, so those fields must be usable as
   * javax.inject.Provider.
   */
  public static SubmitFormUseCase newInstance(ActionResponseRepository repo,
      FormElementBlockInputManager formElementBlockInputManager,
      CurrentScreenDataStore currentScreenDataStore,
      javax.inject.Provider<ModifyBlocksUseCase> modifyBlocksUseCaseProvider,
      javax.inject.Provider<ReplaceScreenUseCase> replaceScreenUseCaseProvider,
      javax.inject.Provider<SnackbarUseCase> snackbarUseCaseProvider,
      CoroutineDispatcher backgroundDispatcher, ScreenFetcher screenFetcher) {
    return new SubmitFormUseCase(repo, formElementBlockInputManager, currentScreenDataStore, modifyBlocksUseCaseProvider, replaceScreenUseCaseProvider, snackbarUseCaseProvider, backgroundDispatcher, screenFetcher);
  }
}
