/*
 * Creates GetRedirectIntentUseCase instances from a URL validator, an intent repository and a
 * coroutine dispatcher, each pulled from its own provider. get() resolves the three providers on
 * each call and passes the values straight to the constructor through newInstance. Whether
 * instances are shared between use cases is therefore up to the providers.
 */
package nl.nu.android.bff.domain.use_cases.redirect;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.repositories.IntentRepository;
import nl.nu.android.utility.url.UrlValidator;

public final class GetRedirectIntentUseCase_Factory implements Factory<GetRedirectIntentUseCase> {
  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<IntentRepository> intentRepositoryProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public GetRedirectIntentUseCase_Factory(Provider<UrlValidator> urlValidatorProvider,
      Provider<IntentRepository> intentRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.urlValidatorProvider = urlValidatorProvider;
    this.intentRepositoryProvider = intentRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public GetRedirectIntentUseCase get() {
    // Resolution order matches the constructor's parameter order: validator, repository, then
    // dispatcher. An exception from any provider propagates, and no use case is created.
    return newInstance(urlValidatorProvider.get(), intentRepositoryProvider.get(), backgroundDispatcherProvider.get());
  }

  public static GetRedirectIntentUseCase_Factory create(
      Provider<UrlValidator> urlValidatorProvider,
      Provider<IntentRepository> intentRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new GetRedirectIntentUseCase_Factory(urlValidatorProvider, intentRepositoryProvider, backgroundDispatcherProvider);
  }

  /**
   * Builds the use case from values already in hand, bypassing all providers.
   */
  public static GetRedirectIntentUseCase newInstance(UrlValidator urlValidator,
      IntentRepository intentRepository, CoroutineDispatcher backgroundDispatcher) {
    return new GetRedirectIntentUseCase(urlValidator, intentRepository, backgroundDispatcher);
  }
}
