/*
 * Creates CookieTracker instances from a java.net.CookieStore and an EnvironmentController, each
 * obtained from a Dagger Provider only when get() runs. create and the constructor just keep the
 * two providers, and newInstance does the actual construction.
 */
package nl.nu.android.tracking.engine.sdks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.net.CookieStore;

import nl.nu.android.configurations.environments.EnvironmentController;

public final class CookieTracker_Factory implements Factory<CookieTracker> {
  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public CookieTracker_Factory(Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.cookieStoreProvider = cookieStoreProvider;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  @Override
  public CookieTracker get() {
    // The cookie store provider is asked before the environment controller one, and each call
    // yields a new CookieTracker.
    return newInstance(cookieStoreProvider.get(), environmentControllerProvider.get());
  }

  public static CookieTracker_Factory create(Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new CookieTracker_Factory(cookieStoreProvider, environmentControllerProvider);
  }

  public static CookieTracker newInstance(CookieStore cookieStore,
      EnvironmentController environmentController) {
    return new CookieTracker(cookieStore, environmentController);
  }
}
