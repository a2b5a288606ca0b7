/*
 * Builds UrlRedirectViewModel objects from a DeepLinkUseCase provider, with get() passing the
 * provided use case to newInstance. No runtime argument is needed, so unlike the redirect factory
 * it implements Factory directly.
 */
package nl.nu.android.bff.presentation.redirect;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.use_cases.deep_linking.DeepLinkUseCase;

public final class UrlRedirectViewModel_Factory implements Factory<UrlRedirectViewModel> {
  private final Provider<DeepLinkUseCase> deepLinkUseCaseProvider;

  public UrlRedirectViewModel_Factory(Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
  }

  @Override
  public UrlRedirectViewModel get() {
    // A new view model is created on every call.
    return newInstance(deepLinkUseCaseProvider.get());
  }

  public static UrlRedirectViewModel_Factory create(
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    return new UrlRedirectViewModel_Factory(deepLinkUseCaseProvider);
  }

  public static UrlRedirectViewModel newInstance(DeepLinkUseCase deepLinkUseCase) {
    return new UrlRedirectViewModel(deepLinkUseCase);
  }
}
