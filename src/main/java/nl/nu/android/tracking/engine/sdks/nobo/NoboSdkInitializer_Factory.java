/*
 * Builds a NoboSdkInitializer from an Android Context. create stores the context provider, and get
 * resolves it and passes the result to newInstance.
 */
package nl.nu.android.tracking.engine.sdks.nobo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoboSdkInitializer_Factory implements Factory<NoboSdkInitializer> {
  private final Provider<Context> contextProvider;

  private NoboSdkInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoboSdkInitializer get() {
    // The Context is taken from the provider on each call, and each call returns a new
    // initializer.
    return newInstance(contextProvider.get());
  }

  public static NoboSdkInitializer_Factory create(Provider<Context> contextProvider) {
    return new NoboSdkInitializer_Factory(contextProvider);
  }

  public static NoboSdkInitializer newInstance(Context context) {
    return new NoboSdkInitializer(context);
  }
}
