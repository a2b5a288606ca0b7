/*
 * Builds RemoteConfigImpl from an EnvironmentController and a FirebaseRemoteConfig, each coming
 * from its own provider. create stores the two providers without resolving them. get() resolves
 * both at call time and forwards them through newInstance to the constructor. newInstance can also
 * be called directly with ready-made instances, bypassing the providers.
 */
package nl.nu.android.configurations.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;

public final class RemoteConfigImpl_Factory implements Factory<RemoteConfigImpl> {
  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigImpl_Factory(Provider<EnvironmentController> environmentControllerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.environmentControllerProvider = environmentControllerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigImpl get() {
    // The environment controller is fetched first, then the Firebase config, in constructor
    // argument order.
    return newInstance(environmentControllerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigImpl_Factory create(
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigImpl_Factory(environmentControllerProvider, firebaseRemoteConfigProvider);
  }

  public static RemoteConfigImpl newInstance(EnvironmentController environmentController,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigImpl(environmentController, firebaseRemoteConfig);
  }
}
