/*
 * Constructs RedirectViewModel objects that combine one caller-supplied Redirect with two provided
 * dependencies: the redirect-intent use case and a CoroutineDispatcher. It does not implement
 * Factory because get takes an argument. RedirectViewModel_Factory_Impl wraps it to expose the
 * RedirectViewModel.Factory interface.
 */
package nl.nu.android.bff.presentation.redirect;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.models.Redirect;
import nl.nu.android.bff.domain.use_cases.redirect.GetRedirectIntentUseCase;

public final class RedirectViewModel_Factory {
  private final Provider<GetRedirectIntentUseCase> getNavigationIntentUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public RedirectViewModel_Factory(
      Provider<GetRedirectIntentUseCase> getNavigationIntentUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.getNavigationIntentUseCaseProvider = getNavigationIntentUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  /**
   * The Redirect is passed through unchanged as the first constructor argument. The use case and
   * dispatcher are fetched on every call, so each view model gets whatever those providers return
   * at that moment.
   */
  public RedirectViewModel get(Redirect redirect) {
    return newInstance(redirect, getNavigationIntentUseCaseProvider.get(), backgroundDispatcherProvider.get());
  }

  public static RedirectViewModel_Factory create(
      Provider<GetRedirectIntentUseCase> getNavigationIntentUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new RedirectViewModel_Factory(getNavigationIntentUseCaseProvider, backgroundDispatcherProvider);
  }

  /**
   * Argument order matches RedirectViewModel's constructor: redirect, use case, dispatcher.
   */
  public static RedirectViewModel newInstance(Redirect redirect,
      GetRedirectIntentUseCase getNavigationIntentUseCase,
      CoroutineDispatcher backgroundDispatcher) {
    return new RedirectViewModel(redirect, getNavigationIntentUseCase, backgroundDispatcher);
  }
}
