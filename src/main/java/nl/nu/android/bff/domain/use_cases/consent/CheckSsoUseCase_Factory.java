/*
 * Builds CheckSsoUseCase objects for Dagger from a user repository and a coroutine dispatcher.
 * create stores both providers, and get reads each once, repository first, and passes them to
 * newInstance, which calls the constructor, giving a new use case per call.
 */
package nl.nu.android.bff.domain.use_cases.consent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;

public final class CheckSsoUseCase_Factory implements Factory<CheckSsoUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed only as CoroutineDispatcher, so the bound provider alone decides which dispatcher the
   * use case runs on; nothing here checks which one it is.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public CheckSsoUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public CheckSsoUseCase get() {
    return newInstance(userRepositoryProvider.get(), backgroundDispatcherProvider.get());
  }

  public static CheckSsoUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new CheckSsoUseCase_Factory(userRepositoryProvider, backgroundDispatcherProvider);
  }

  public static CheckSsoUseCase newInstance(UserRepository userRepository,
      CoroutineDispatcher backgroundDispatcher) {
    return new CheckSsoUseCase(userRepository, backgroundDispatcher);
  }
}
