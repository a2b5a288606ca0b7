/*
 * Builds NuCookieStore from a Context and an EnvironmentController. Both values are taken from
 * providers on each get and passed to the constructor through newInstance.
 */
package nl.nu.android.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;

public final class NuCookieStore_Factory implements Factory<NuCookieStore> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public NuCookieStore_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.contextProvider = contextProvider;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  @Override
  public NuCookieStore get() {
    // The Context provider is queried before the environment controller, and each call builds a
    // new store, so several stores may exist unless the binding scopes this factory.
    return newInstance(contextProvider.get(), environmentControllerProvider.get());
  }

  public static NuCookieStore_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new NuCookieStore_Factory(contextProvider, environmentControllerProvider);
  }

  public static NuCookieStore newInstance(Context context,
      EnvironmentController environmentController) {
    // The arguments go to the constructor unchanged, so callers that hold both values can skip the
    // providers.
    return new NuCookieStore(context, environmentController);
  }
}
