/*
 * Builds a FirebaseInitializer from an Android Context and a RemoteConfig, each pulled from its
 * own Provider only when get() runs. create() just stores the two providers, and newInstance()
 * holds the single constructor call.
 */
package nl.bririlio.android.nu.initializer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.firebase.RemoteConfig;

public final class FirebaseInitializer_Factory implements Factory<FirebaseInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public FirebaseInitializer_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseInitializer get() {
    // The Context is fetched before the RemoteConfig, matching the constructor's parameter order,
    // and every call yields a new initializer.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static FirebaseInitializer_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new FirebaseInitializer_Factory(contextProvider, remoteConfigProvider);
  }

  public static FirebaseInitializer newInstance(Context context, RemoteConfig remoteConfig) {
    return new FirebaseInitializer(context, remoteConfig);
  }
}
