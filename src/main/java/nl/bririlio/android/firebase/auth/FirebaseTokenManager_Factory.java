/*
 * Dagger factory that builds a FirebaseTokenManager from three providers. create only wraps the
 * providers. Each get() call asks every provider for a value, in service, preferences, validator
 * order, and passes the three values to newInstance. Nothing is cached here, so any scoping must
 * come from whatever wraps this factory.
 */
package nl.bririlio.android.firebase.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTokenManager_Factory implements Factory<FirebaseTokenManager> {
  private final Provider<FirebaseAuthenticatorService> firebaseAuthenticatorServiceProvider;

  private final Provider<FirebaseTokenPreferences> firebaseTokenPreferencesProvider;

  private final Provider<FirebaseTokenValidator> firebaseTokenValidatorProvider;

  public FirebaseTokenManager_Factory(
      Provider<FirebaseAuthenticatorService> firebaseAuthenticatorServiceProvider,
      Provider<FirebaseTokenPreferences> firebaseTokenPreferencesProvider,
      Provider<FirebaseTokenValidator> firebaseTokenValidatorProvider) {
    this.firebaseAuthenticatorServiceProvider = firebaseAuthenticatorServiceProvider;
    this.firebaseTokenPreferencesProvider = firebaseTokenPreferencesProvider;
    this.firebaseTokenValidatorProvider = firebaseTokenValidatorProvider;
  }

  @Override
  public FirebaseTokenManager get() {
    // The providers are resolved on each call, not at construction. A dependency that fails to
    // build only shows up when a manager is requested.
    return newInstance(firebaseAuthenticatorServiceProvider.get(), firebaseTokenPreferencesProvider.get(), firebaseTokenValidatorProvider.get());
  }

  public static FirebaseTokenManager_Factory create(
      Provider<FirebaseAuthenticatorService> firebaseAuthenticatorServiceProvider,
      Provider<FirebaseTokenPreferences> firebaseTokenPreferencesProvider,
      Provider<FirebaseTokenValidator> firebaseTokenValidatorProvider) {
    return new FirebaseTokenManager_Factory(firebaseAuthenticatorServiceProvider, firebaseTokenPreferencesProvider, firebaseTokenValidatorProvider);
  }

  /**
   * Builds the manager directly from dependencies that are already available, without going
   * through the providers.
   */
  public static FirebaseTokenManager newInstance(
      FirebaseAuthenticatorService firebaseAuthenticatorService,
      FirebaseTokenPreferences firebaseTokenPreferences,
      FirebaseTokenValidator firebaseTokenValidator) {
    return new FirebaseTokenManager(firebaseAuthenticatorService, firebaseTokenPreferences, firebaseTokenValidator);
  }
}
