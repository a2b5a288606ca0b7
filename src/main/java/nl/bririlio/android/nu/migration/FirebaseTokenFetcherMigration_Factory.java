/*
 * A Dagger factory that builds FirebaseTokenFetcherMigration from a Context,
 * FirebaseTokenPreferences and a UserRepository. get() takes one value from each of the three
 * providers per call and passes them to newInstance, so each call constructs a new migration.
 * create stores the providers without calling them until get().
 */
package nl.bririlio.android.nu.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.bririlio.android.firebase.auth.FirebaseTokenPreferences;

public final class FirebaseTokenFetcherMigration_Factory implements Factory<FirebaseTokenFetcherMigration> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseTokenPreferences> firebaseTokenPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FirebaseTokenFetcherMigration_Factory(Provider<Context> contextProvider,
      Provider<FirebaseTokenPreferences> firebaseTokenPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseTokenPreferencesProvider = firebaseTokenPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FirebaseTokenFetcherMigration get() {
    // Providers are read in the constructor's argument order: context, token preferences, then
    // user repository.
    return newInstance(contextProvider.get(), firebaseTokenPreferencesProvider.get(), userRepositoryProvider.get());
  }

  public static FirebaseTokenFetcherMigration_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseTokenPreferences> firebaseTokenPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FirebaseTokenFetcherMigration_Factory(contextProvider, firebaseTokenPreferencesProvider, userRepositoryProvider);
  }

  /**
   * Builds the migration straight from values already obtained, bypassing the providers; get()
   * uses this as well.
   */
  public static FirebaseTokenFetcherMigration newInstance(Context context,
      FirebaseTokenPreferences firebaseTokenPreferences, UserRepository userRepository) {
    return new FirebaseTokenFetcherMigration(context, firebaseTokenPreferences, userRepository);
  }
}
