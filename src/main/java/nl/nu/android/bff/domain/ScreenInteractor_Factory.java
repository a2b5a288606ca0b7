/*
 * Builds ScreenInteractor objects that need two values known only at call time, a presenter and a
 * coroutine scope, along with five dependencies taken from injected providers. Callers keep one
 * instance made through create and call get for each new screen. get asks every provider again and
 * passes everything to newInstance, which is the only place the constructor is called. It does not
 * implement Factory, because its get takes arguments.
 */
package nl.nu.android.bff.domain;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.nu.android.bff.domain.managers.FormElementBlockInputManager;
import nl.nu.android.bff.domain.repositories.HyperlinkRepository;
import nl.nu.android.bff.domain.use_cases.ScreenUseCases;
import nl.nu.android.bff.domain.use_cases.paging.Pager;
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandler;

public final class ScreenInteractor_Factory {
  private final Provider<FormElementBlockInputManager> formInputManagerProvider;

  private final Provider<ScreenUseCases> useCasesProvider;

  private final Provider<Pager> pagerProvider;

  private final Provider<HyperlinkRepository> hyperlinkRepositoryProvider;

  private final Provider<ScreenVisibilityEventHandler> visibilityEventHandlerProvider;

  /**
   * The providers are only stored here and are not called until get, so building this object does
   * no dependency work.
   */
  public ScreenInteractor_Factory(Provider<FormElementBlockInputManager> formInputManagerProvider,
      Provider<ScreenUseCases> useCasesProvider, Provider<Pager> pagerProvider,
      Provider<HyperlinkRepository> hyperlinkRepositoryProvider,
      Provider<ScreenVisibilityEventHandler> visibilityEventHandlerProvider) {
    this.formInputManagerProvider = formInputManagerProvider;
    this.useCasesProvider = useCasesProvider;
    this.pagerProvider = pagerProvider;
    this.hyperlinkRepositoryProvider = hyperlinkRepositoryProvider;
    this.visibilityEventHandlerProvider = visibilityEventHandlerProvider;
  }

  /**
   * Each call asks every provider again, so whether the five dependencies are shared between
   * interactors or made new depends on how those providers are scoped, not on this class.
   */
  public ScreenInteractor get(ScreenPresenter presenter, CoroutineScope screenCoroutineScope) {
    return newInstance(presenter, screenCoroutineScope, formInputManagerProvider.get(), useCasesProvider.get(), pagerProvider.get(), hyperlinkRepositoryProvider.get(), visibilityEventHandlerProvider.get());
  }

  public static ScreenInteractor_Factory create(
      Provider<FormElementBlockInputManager> formInputManagerProvider,
      Provider<ScreenUseCases> useCasesProvider, Provider<Pager> pagerProvider,
      Provider<HyperlinkRepository> hyperlinkRepositoryProvider,
      Provider<ScreenVisibilityEventHandler> visibilityEventHandlerProvider) {
    return new ScreenInteractor_Factory(formInputManagerProvider, useCasesProvider, pagerProvider, hyperlinkRepositoryProvider, visibilityEventHandlerProvider);
  }

  /**
   * Static path that skips the providers; its argument order must match the ScreenInteractor
   * constructor exactly.
   */
  public static ScreenInteractor newInstance(ScreenPresenter presenter,
      CoroutineScope screenCoroutineScope, FormElementBlockInputManager formInputManager,
      ScreenUseCases useCases, Pager pager, HyperlinkRepository hyperlinkRepository,
      ScreenVisibilityEventHandler visibilityEventHandler) {
    return new ScreenInteractor(presenter, screenCoroutineScope, formInputManager, useCases, pager, hyperlinkRepository, visibilityEventHandler);
  }
}
