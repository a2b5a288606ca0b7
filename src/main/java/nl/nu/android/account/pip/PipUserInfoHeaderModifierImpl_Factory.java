/*
 * Builds a PipUserInfoHeaderModifierImpl for Dagger, passing it the UserRepository that its
 * provider returns when get runs.
 */
package nl.nu.android.account.pip;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;

public final class PipUserInfoHeaderModifierImpl_Factory implements Factory<PipUserInfoHeaderModifierImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PipUserInfoHeaderModifierImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PipUserInfoHeaderModifierImpl get() {
    // Nothing is cached: each call constructs a new modifier, and whether the repository is shared
    // depends on how its provider is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static PipUserInfoHeaderModifierImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PipUserInfoHeaderModifierImpl_Factory(userRepositoryProvider);
  }

  public static PipUserInfoHeaderModifierImpl newInstance(UserRepository userRepository) {
    return new PipUserInfoHeaderModifierImpl(userRepository);
  }
}
