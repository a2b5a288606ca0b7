/*
 * Builds a LatestArticleTimestampHolder for Dagger, pulling SharedPreferences from the stored
 * provider. get() makes a new holder on every call, so any sharing of one holder has to come from
 * outside this factory.
 */
package nl.bririlio.android.nu.tensec;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestArticleTimestampHolder_Factory implements Factory<LatestArticleTimestampHolder> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LatestArticleTimestampHolder_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LatestArticleTimestampHolder get() {
    // Each new holder reads the stored timestamp in its constructor.
    return new LatestArticleTimestampHolder(sharedPreferencesProvider.get());
  }

  public static LatestArticleTimestampHolder_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LatestArticleTimestampHolder_Factory(sharedPreferencesProvider);
  }
}
