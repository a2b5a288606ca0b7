/*
 * A Dagger factory that builds PipTokenMigration from SharedPreferences, a UserRepository, a
 * PipDataStore and PipTokenEncryptedPreferences. get() takes one value from each of the four
 * providers per call and hands them to newInstance, so each call constructs a new migration.
 * create only stores the providers, which are not called until get(); newInstance lets callers
 * pass ready values directly.
 */
package nl.bririlio.android.nu.migration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.account.data.PipDataStore;
import nl.nu.android.account.data.UserRepository;
import nl.nu.android.account.pip.PipTokenEncryptedPreferences;

public final class PipTokenMigration_Factory implements Factory<PipTokenMigration> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PipDataStore> pipDataStoreProvider;

  private final Provider<PipTokenEncryptedPreferences> pipTokenEncryptedPreferencesProvider;

  /**
   * Each provider is kept for get(); none is called during construction.
   */
  public PipTokenMigration_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PipDataStore> pipDataStoreProvider,
      Provider<PipTokenEncryptedPreferences> pipTokenEncryptedPreferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pipDataStoreProvider = pipDataStoreProvider;
    this.pipTokenEncryptedPreferencesProvider = pipTokenEncryptedPreferencesProvider;
  }

  @Override
  public PipTokenMigration get() {
    // The plain SharedPreferences is fetched first and the encrypted token preferences last,
    // matching the constructor's argument order.
    return newInstance(preferencesProvider.get(), userRepositoryProvider.get(), pipDataStoreProvider.get(), pipTokenEncryptedPreferencesProvider.get());
  }

  public static PipTokenMigration_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PipDataStore> pipDataStoreProvider,
      Provider<PipTokenEncryptedPreferences> pipTokenEncryptedPreferencesProvider) {
    return new PipTokenMigration_Factory(preferencesProvider, userRepositoryProvider, pipDataStoreProvider, pipTokenEncryptedPreferencesProvider);
  }

  /**
   * Builds the migration from values already obtained; get() also goes through here, so
   * construction changes belong in this one method.
   */
  public static PipTokenMigration newInstance(SharedPreferences preferences,
      UserRepository userRepository, PipDataStore pipDataStore,
      PipTokenEncryptedPreferences pipTokenEncryptedPreferences) {
    return new PipTokenMigration(preferences, userRepository, pipDataStore, pipTokenEncryptedPreferences);
  }
}
