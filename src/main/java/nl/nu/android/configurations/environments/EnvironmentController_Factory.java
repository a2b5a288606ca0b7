/*
 * Creates EnvironmentController instances from a Context supplied by a Provider. The provider is
 * held unresolved until get(), which fetches the Context and forwards it to newInstance. create is
 * a static shortcut for the constructor.
 */
package nl.nu.android.configurations.environments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnvironmentController_Factory implements Factory<EnvironmentController> {
  private final Provider<Context> contextProvider;

  public EnvironmentController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentController get() {
    return newInstance(contextProvider.get());
  }

  public static EnvironmentController_Factory create(Provider<Context> contextProvider) {
    return new EnvironmentController_Factory(contextProvider);
  }

  public static EnvironmentController newInstance(Context context) {
    return new EnvironmentController(context);
  }
}
