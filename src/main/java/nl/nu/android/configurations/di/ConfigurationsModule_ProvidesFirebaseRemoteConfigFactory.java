/*
 * Exposes the module's FirebaseRemoteConfig provider method as a Dagger Factory. get() and the
 * static helper both delegate to the stored module, and the result is null-checked before it is
 * returned.
 */
package nl.nu.android.configurations.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ConfigurationsModule module;

  public ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory(ConfigurationsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(module);
  }

  public static ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory create(
      ConfigurationsModule module) {
    return new ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(ConfigurationsModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(module.providesFirebaseRemoteConfig());
  }
}
