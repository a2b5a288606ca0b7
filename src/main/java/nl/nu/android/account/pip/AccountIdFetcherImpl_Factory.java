/*
 * Builds an AccountIdFetcherImpl for Dagger around the UserRepository that its provider returns
 * when get runs.
 */
package nl.nu.android.account.pip;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;

public final class AccountIdFetcherImpl_Factory implements Factory<AccountIdFetcherImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AccountIdFetcherImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountIdFetcherImpl get() {
    // A new fetcher is created on every call; whether the repository instance is shared depends on
    // how its provider is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static AccountIdFetcherImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountIdFetcherImpl_Factory(userRepositoryProvider);
  }

  public static AccountIdFetcherImpl newInstance(UserRepository userRepository) {
    return new AccountIdFetcherImpl(userRepository);
  }
}
