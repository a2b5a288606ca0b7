/*
 * Supplies RemoteFeatureLocalPreferences built from a Context. The Context provider is stored at
 * construction and queried only when get() is called, so each get() passes whatever Context the
 * provider returns at that moment to the constructor through newInstance.
 */
package nl.nu.android.configurations.debug;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteFeatureLocalPreferences_Factory implements Factory<RemoteFeatureLocalPreferences> {
  private final Provider<Context> contextProvider;

  public RemoteFeatureLocalPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteFeatureLocalPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static RemoteFeatureLocalPreferences_Factory create(Provider<Context> contextProvider) {
    return new RemoteFeatureLocalPreferences_Factory(contextProvider);
  }

  public static RemoteFeatureLocalPreferences newInstance(Context context) {
    return new RemoteFeatureLocalPreferences(context);
  }
}
