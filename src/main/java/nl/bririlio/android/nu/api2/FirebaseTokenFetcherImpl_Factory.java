/*
 * Supplies FirebaseTokenFetcherImpl objects that depend on an Api2Authenticator and on
 * Api2TokenPreferences. create stores the two providers, get resolves both in that order, and
 * newInstance passes them straight to the constructor.
 */
package nl.bririlio.android.nu.api2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseTokenFetcherImpl_Factory implements Factory<FirebaseTokenFetcherImpl> {
  /**
   * Resolved on every get call rather than at construction, so the authenticator need not exist
   * when this factory is created.
   */
  private final Provider<Api2Authenticator> api2AuthenticatorProvider;

  private final Provider<Api2TokenPreferences> api2TokenPreferencesProvider;

  public FirebaseTokenFetcherImpl_Factory(
      Provider<Api2Authenticator> api2AuthenticatorProvider,
      Provider<Api2TokenPreferences> api2TokenPreferencesProvider) {
    this.api2AuthenticatorProvider = api2AuthenticatorProvider;
    this.api2TokenPreferencesProvider = api2TokenPreferencesProvider;
  }

  @Override
  public FirebaseTokenFetcherImpl get() {
    return newInstance(api2AuthenticatorProvider.get(), api2TokenPreferencesProvider.get());
  }

  public static FirebaseTokenFetcherImpl_Factory create(
      Provider<Api2Authenticator> api2AuthenticatorProvider,
      Provider<Api2TokenPreferences> api2TokenPreferencesProvider) {
    return new FirebaseTokenFetcherImpl_Factory(
        api2AuthenticatorProvider, api2TokenPreferencesProvider);
  }

  /**
   * Argument order is authenticator first, then token preferences, matching the constructor.
   */
  public static FirebaseTokenFetcherImpl newInstance(
      Api2Authenticator api2Authenticator, Api2TokenPreferences api2TokenPreferences) {
    return new FirebaseTokenFetcherImpl(api2Authenticator, api2TokenPreferences);
  }
}
