/*
 * Dagger factory for NUSettingsManager: get pulls a Context from the provider and builds a new
 * manager on every call, while newInstance builds one directly from a given Context.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NUSettingsManager_Factory implements Factory<NUSettingsManager> {
  private final Provider<Context> contextProvider;

  public NUSettingsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NUSettingsManager get() {
    return newInstance(contextProvider.get());
  }

  public static NUSettingsManager_Factory create(Provider<Context> contextProvider) {
    return new NUSettingsManager_Factory(contextProvider);
  }

  public static NUSettingsManager newInstance(Context context) {
    return new NUSettingsManager(context);
  }
}
