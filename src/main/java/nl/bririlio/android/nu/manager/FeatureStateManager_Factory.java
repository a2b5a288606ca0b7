/*
 * Builds a FeatureStateManager from a Context fetched from a Provider each time get() runs.
 * newInstance() holds the constructor call, which opens the manager's preferences and restores its
 * saved entry.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureStateManager_Factory implements Factory<FeatureStateManager> {
  private final Provider<Context> contextProvider;

  public FeatureStateManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureStateManager get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureStateManager_Factory create(Provider<Context> contextProvider) {
    return new FeatureStateManager_Factory(contextProvider);
  }

  public static FeatureStateManager newInstance(Context context) {
    return new FeatureStateManager(context);
  }
}
