/*
 * Creates NoboTrackerInitializer objects from an Android Context obtained through a Dagger
 * Provider.
 */
package nl.nu.android.tracking.engine.sdks.nobo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoboTrackerInitializer_Factory implements Factory<NoboTrackerInitializer> {
  private final Provider<Context> contextProvider;

  public NoboTrackerInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoboTrackerInitializer get() {
    // The Context is fetched again on every get(), and a new initializer is built each time.
    return newInstance(contextProvider.get());
  }

  public static NoboTrackerInitializer_Factory create(Provider<Context> contextProvider) {
    return new NoboTrackerInitializer_Factory(contextProvider);
  }

  public static NoboTrackerInitializer newInstance(Context context) {
    return new NoboTrackerInitializer(context);
  }
}
