/*
 * Builds an SsoCookieStore for Dagger from a NuCookieStore and an EnvironmentController, both
 * resolved from their providers each time get runs. The same store type is a dependency of
 * PipInitializer, of the AccountModule Initializer provider and of PipUserRepository.
 */
package nl.nu.android.account.pip;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.network.NuCookieStore;

public final class SsoCookieStore_Factory implements Factory<SsoCookieStore> {
  private final Provider<NuCookieStore> cookieStoreProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public SsoCookieStore_Factory(Provider<NuCookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.cookieStoreProvider = cookieStoreProvider;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  @Override
  public SsoCookieStore get() {
    // A new cookie store is created on every call; this factory itself does not keep a single
    // shared instance.
    return newInstance(cookieStoreProvider.get(), environmentControllerProvider.get());
  }

  public static SsoCookieStore_Factory create(Provider<NuCookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new SsoCookieStore_Factory(cookieStoreProvider, environmentControllerProvider);
  }

  public static SsoCookieStore newInstance(NuCookieStore cookieStore,
      EnvironmentController environmentController) {
    return new SsoCookieStore(cookieStore, environmentController);
  }
}
