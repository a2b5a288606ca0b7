/*
 * Produces FirebaseRemoteConfigData by wrapping a FirebaseRemoteConfig obtained from a provider.
 * The provider is not touched at construction. Each get() asks it for a FirebaseRemoteConfig and
 * passes that to newInstance, so whether instances share one config object depends on how the
 * provider is bound.
 */
package nl.nu.android.configurations.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseRemoteConfigData_Factory implements Factory<FirebaseRemoteConfigData> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FirebaseRemoteConfigData_Factory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigData get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static FirebaseRemoteConfigData_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FirebaseRemoteConfigData_Factory(remoteConfigProvider);
  }

  public static FirebaseRemoteConfigData newInstance(FirebaseRemoteConfig remoteConfig) {
    return new FirebaseRemoteConfigData(remoteConfig);
  }
}
