/*
 * Builds LogoutHandler objects from a user repository and a coroutine dispatcher, each pulled from
 * its own Provider. get() asks both providers again on every call, so whether the two dependencies
 * are shared or new depends on how those providers are scoped.
 */
package nl.nu.android.bff.presentation.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;

public final class LogoutHandler_Factory implements Factory<LogoutHandler> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LogoutHandler_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogoutHandler get() {
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LogoutHandler_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LogoutHandler_Factory(userRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static LogoutHandler newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new LogoutHandler(userRepository, dispatcher);
  }
}
