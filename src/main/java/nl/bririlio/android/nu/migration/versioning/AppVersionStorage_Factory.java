/*
 * Builds AppVersionStorage for Dagger by resolving SharedPreferences from its provider and handing
 * them to the storage constructor; newInstance() builds directly from a preferences object.
 */
package nl.bririlio.android.nu.migration.versioning;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppVersionStorage_Factory implements Factory<AppVersionStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppVersionStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The preferences are requested from the provider anew on every call.
   */
  @Override
  public AppVersionStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static AppVersionStorage_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new AppVersionStorage_Factory(preferencesProvider);
  }

  /** Proxies {@link AppVersionStorage#AppVersionStorage} */
  public static AppVersionStorage newInstance(SharedPreferences preferences) {
    return new AppVersionStorage(preferences);
  }
}
