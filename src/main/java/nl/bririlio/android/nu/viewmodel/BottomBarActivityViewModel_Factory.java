/*
 * Creates BottomBarActivityViewModel instances for Dagger from two providers, one for the user
 * repository and one for the coroutine dispatcher. Each get() call asks both providers anew and
 * passes the results to newInstance, so whether view models share a repository or dispatcher
 * depends on those providers. The static create and newInstance methods build the factory or the
 * view model directly without a Dagger component.
 */
package nl.bririlio.android.nu.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;

public final class BottomBarActivityViewModel_Factory implements Factory<BottomBarActivityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BottomBarActivityViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BottomBarActivityViewModel get() {
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static BottomBarActivityViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BottomBarActivityViewModel_Factory(userRepositoryProvider, dispatcherProvider);
  }

  public static BottomBarActivityViewModel newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new BottomBarActivityViewModel(userRepository, dispatcher);
  }
}
