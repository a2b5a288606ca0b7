/*
 * Produces EnvironmentPreferences from a Context. The factory keeps only the Context provider.
 * Each get() call asks that provider for a Context and passes it through newInstance to the
 * constructor, and no instance is created before then.
 */
package nl.nu.android.configurations.environments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnvironmentPreferences_Factory implements Factory<EnvironmentPreferences> {
  private final Provider<Context> contextProvider;

  public EnvironmentPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static EnvironmentPreferences_Factory create(Provider<Context> contextProvider) {
    return new EnvironmentPreferences_Factory(contextProvider);
  }

  public static EnvironmentPreferences newInstance(Context context) {
    return new EnvironmentPreferences(context);
  }
}
