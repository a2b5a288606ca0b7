/*
 * Builds a PushChangeCookieHandler from a java.net CookieStore and an EnvironmentController, each
 * taken from its own Provider. create() only keeps the providers, so nothing is resolved until
 * get() asks for both. get() then hands them to newInstance(), the one place the constructor is
 * called.
 */
package nl.bririlio.android.nu.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.net.CookieStore;

import nl.nu.android.configurations.environments.EnvironmentController;

public final class PushChangeCookieHandler_Factory implements Factory<PushChangeCookieHandler> {
  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public PushChangeCookieHandler_Factory(Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.cookieStoreProvider = cookieStoreProvider;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  @Override
  public PushChangeCookieHandler get() {
    // The cookie store is resolved before the controller, and every call yields a new handler.
    // Whether the cookie store is shared depends on how its provider is bound.
    return newInstance(cookieStoreProvider.get(), environmentControllerProvider.get());
  }

  public static PushChangeCookieHandler_Factory create(
      Provider<CookieStore> cookieStoreProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new PushChangeCookieHandler_Factory(cookieStoreProvider, environmentControllerProvider);
  }

  public static PushChangeCookieHandler newInstance(CookieStore cookieStore,
      EnvironmentController environmentController) {
    return new PushChangeCookieHandler(cookieStore, environmentController);
  }
}
