/*
 * Supplies a LegacyPipTokensFetcher built by NetworkModule.providesAccountTokenRefreshBridge from
 * a UserRepository. The class name follows the module method's name rather than the returned type,
 * so a search for the fetcher type should also look for this factory.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;

public final class NetworkModule_ProvidesAccountTokenRefreshBridgeFactory implements Factory<LegacyPipTokensFetcher> {
  private final NetworkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public NetworkModule_ProvidesAccountTokenRefreshBridgeFactory(NetworkModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LegacyPipTokensFetcher get() {
    // The UserRepository is resolved here, not at construction, so creating the factory does not
    // force the repository to be built.
    return providesAccountTokenRefreshBridge(module, userRepositoryProvider.get());
  }

  public static NetworkModule_ProvidesAccountTokenRefreshBridgeFactory create(NetworkModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new NetworkModule_ProvidesAccountTokenRefreshBridgeFactory(module, userRepositoryProvider);
  }

  public static LegacyPipTokensFetcher providesAccountTokenRefreshBridge(NetworkModule instance,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountTokenRefreshBridge(userRepository));
  }
}
