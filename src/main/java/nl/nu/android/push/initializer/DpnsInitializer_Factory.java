/*
 * Builds DpnsInitializer objects for Dagger. The Context provider is held unresolved and only
 * queried inside get(), and every get() constructs a new DpnsInitializer.
 */
package nl.nu.android.push.initializer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DpnsInitializer_Factory implements Factory<DpnsInitializer> {
  private final Provider<Context> contextProvider;

  public DpnsInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DpnsInitializer get() {
    return newInstance(contextProvider.get());
  }

  public static DpnsInitializer_Factory create(Provider<Context> contextProvider) {
    return new DpnsInitializer_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, so they can skip the provider entirely.
   */
  public static DpnsInitializer newInstance(Context context) {
    return new DpnsInitializer(context);
  }
}
