/*
 * Builds AppRunningCheckerImpl instances for Dagger by pulling a Context from a provider at each
 * get() call.
 */
package nl.bririlio.android.nu.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRunningCheckerImpl_Factory implements Factory<AppRunningCheckerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private AppRunningCheckerImpl_Factory(Provider<Context> contextProvider) { 
    this.contextProvider = contextProvider;
  }

  @Override 
  public AppRunningCheckerImpl get() {  
    // No caching here: every call asks the provider again and returns a new instance.
    return newInstance(contextProvider.get());
  }

  public static AppRunningCheckerImpl_Factory create(Provider<Context> contextProvider) {
    return new AppRunningCheckerImpl_Factory(contextProvider);
  }

  public static AppRunningCheckerImpl newInstance(Context context) {
    return new AppRunningCheckerImpl(context);
  }
}
