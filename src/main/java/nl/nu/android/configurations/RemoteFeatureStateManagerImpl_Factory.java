/*
 * Builds RemoteFeatureStateManagerImpl objects for Dagger from two providers, one for local
 * feature preferences and one for remote config data. create only wraps the providers and does not
 * resolve them. Nothing is built until get() runs, which pulls one value from each provider and
 * hands both to newInstance, which calls the constructor.
 */
package nl.nu.android.configurations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.debug.RemoteFeatureLocalPreferences;
import nl.nu.android.configurations.firebase.RemoteConfigData;

public final class RemoteFeatureStateManagerImpl_Factory implements Factory<RemoteFeatureStateManagerImpl> {
  private final Provider<RemoteFeatureLocalPreferences> remoteFeatureLocalPreferencesProvider;

  private final Provider<RemoteConfigData> remoteConfigProvider;

  public RemoteFeatureStateManagerImpl_Factory(
      Provider<RemoteFeatureLocalPreferences> remoteFeatureLocalPreferencesProvider,
      Provider<RemoteConfigData> remoteConfigProvider) {
    this.remoteFeatureLocalPreferencesProvider = remoteFeatureLocalPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteFeatureStateManagerImpl get() {
    // The local preferences provider is resolved before the remote config provider, matching the
    // constructor's argument order.
    return newInstance(remoteFeatureLocalPreferencesProvider.get(), remoteConfigProvider.get());
  }

  public static RemoteFeatureStateManagerImpl_Factory create(
      Provider<RemoteFeatureLocalPreferences> remoteFeatureLocalPreferencesProvider,
      Provider<RemoteConfigData> remoteConfigProvider) {
    return new RemoteFeatureStateManagerImpl_Factory(remoteFeatureLocalPreferencesProvider, remoteConfigProvider);
  }

  public static RemoteFeatureStateManagerImpl newInstance(
      RemoteFeatureLocalPreferences remoteFeatureLocalPreferences, RemoteConfigData remoteConfig) {
    return new RemoteFeatureStateManagerImpl(remoteFeatureLocalPreferences, remoteConfig);
  }
}
