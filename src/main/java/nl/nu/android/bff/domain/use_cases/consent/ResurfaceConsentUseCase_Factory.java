/*
 * Builds ResurfaceConsentUseCase objects for Dagger from a user repository, a PrivacyGateService
 * and a coroutine dispatcher. It has the same shape as the refresh consent factory. It differs in
 * the target class and in the dispatcher provider's name, which here says main rather than
 * background.
 */
package nl.nu.android.bff.domain.use_cases.consent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.consent.privacygate.PrivacyGateService;

public final class ResurfaceConsentUseCase_Factory implements Factory<ResurfaceConsentUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrivacyGateService> privacyGateServiceProvider;

  /**
   * Shares its CoroutineDispatcher type with the background dispatcher providers, so the type
   * cannot tell them apart; the provider passed to create decides which dispatcher arrives.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public ResurfaceConsentUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.privacyGateServiceProvider = privacyGateServiceProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Reads each provider once per call and constructs a fresh use case; nothing is cached between
   * calls.
   */
  @Override
  public ResurfaceConsentUseCase get() {
    return newInstance(userRepositoryProvider.get(), privacyGateServiceProvider.get(), mainDispatcherProvider.get());
  }

  public static ResurfaceConsentUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new ResurfaceConsentUseCase_Factory(userRepositoryProvider, privacyGateServiceProvider, mainDispatcherProvider);
  }

  public static ResurfaceConsentUseCase newInstance(UserRepository userRepository,
      PrivacyGateService privacyGateService, CoroutineDispatcher mainDispatcher) {
    return new ResurfaceConsentUseCase(userRepository, privacyGateService, mainDispatcher);
  }
}
