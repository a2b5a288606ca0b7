/*
 * Supplies Api2TokenPreferences objects built around a SharedPreferences instance, which is taken
 * from its provider only when get is called.
 */
package nl.bririlio.android.nu.api2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Api2TokenPreferences_Factory implements Factory<Api2TokenPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Api2TokenPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call builds a new Api2TokenPreferences; any sharing of the underlying SharedPreferences
   * comes from the provider.
   */
  @Override
  public Api2TokenPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static Api2TokenPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Api2TokenPreferences_Factory(sharedPreferencesProvider);
  }

  public static Api2TokenPreferences newInstance(SharedPreferences sharedPreferences) {
    return new Api2TokenPreferences(sharedPreferences);
  }
}
