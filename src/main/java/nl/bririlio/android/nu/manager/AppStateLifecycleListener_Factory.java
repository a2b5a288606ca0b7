/*
 * Builds an AppStateLifecycleListener from four dependencies, each drawn from its own Provider.
 * They are an Android Context, an Api2Authenticator, a UserRepository and a CoroutineDispatcher
 * for background work. create() only stores the providers, so nothing is resolved until get() is
 * called. get() then resolves all four and forwards them, in constructor order, to newInstance(),
 * the single place the listener is constructed.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;
import nl.bririlio.android.nu.api2.Api2Authenticator;

public final class AppStateLifecycleListener_Factory implements Factory<AppStateLifecycleListener> {
  private final Provider<Context> contextProvider;

  private final Provider<Api2Authenticator> api2AuthenticatorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the dispatcher passed to the listener as its background dispatcher. Which dispatcher
   * that is gets decided by the binding outside this factory.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public AppStateLifecycleListener_Factory(Provider<Context> contextProvider,
      Provider<Api2Authenticator> api2AuthenticatorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.api2AuthenticatorProvider = api2AuthenticatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public AppStateLifecycleListener get() {
    // Each call resolves every provider again and returns a new listener.
    return newInstance(contextProvider.get(), api2AuthenticatorProvider.get(), userRepositoryProvider.get(), backgroundDispatcherProvider.get());
  }

  public static AppStateLifecycleListener_Factory create(Provider<Context> contextProvider,
      Provider<Api2Authenticator> api2AuthenticatorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new AppStateLifecycleListener_Factory(contextProvider, api2AuthenticatorProvider, userRepositoryProvider, backgroundDispatcherProvider);
  }

  public static AppStateLifecycleListener newInstance(Context context,
      Api2Authenticator api2Authenticator, UserRepository userRepository,
      CoroutineDispatcher backgroundDispatcher) {
    return new AppStateLifecycleListener(context, api2Authenticator, userRepository, backgroundDispatcher);
  }
}
