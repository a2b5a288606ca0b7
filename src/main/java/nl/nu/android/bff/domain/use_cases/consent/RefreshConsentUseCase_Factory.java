/*
 * Builds RefreshConsentUseCase objects for Dagger from a user repository, a PrivacyGateService and
 * a coroutine dispatcher. create keeps the three providers, and get reads each once per call in
 * constructor order and passes the values to newInstance, so every get returns a new use case.
 */
package nl.nu.android.bff.domain.use_cases.consent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.consent.privacygate.PrivacyGateService;

public final class RefreshConsentUseCase_Factory implements Factory<RefreshConsentUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrivacyGateService> privacyGateServiceProvider;

  /**
   * Holds a plain CoroutineDispatcher provider; the factory passes on whatever dispatcher that
   * provider yields, whatever the field name says.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public RefreshConsentUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.privacyGateServiceProvider = privacyGateServiceProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public RefreshConsentUseCase get() {
    return newInstance(userRepositoryProvider.get(), privacyGateServiceProvider.get(), backgroundDispatcherProvider.get());
  }

  public static RefreshConsentUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new RefreshConsentUseCase_Factory(userRepositoryProvider, privacyGateServiceProvider, backgroundDispatcherProvider);
  }

  /**
   * Argument order mirrors the constructor: repository, privacy gate service, then dispatcher.
   * Callers building by hand supply all three themselves.
   */
  public static RefreshConsentUseCase newInstance(UserRepository userRepository,
      PrivacyGateService privacyGateService, CoroutineDispatcher backgroundDispatcher) {
    return new RefreshConsentUseCase(userRepository, privacyGateService, backgroundDispatcher);
  }
}
