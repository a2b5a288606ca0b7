/*
 * Dagger factory that gets the FirebaseAuthenticatorService from NetworkModule, passing it the
 * Retrofit instance taken from the provider on each get() call.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.firebase.auth.FirebaseAuthenticatorService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFirebaseAuthenticatorServiceFactory implements Factory<FirebaseAuthenticatorService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideFirebaseAuthenticatorServiceFactory(NetworkModule module,
      Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public FirebaseAuthenticatorService get() {
    return provideFirebaseAuthenticatorService(module, retroProvider.get());
  }

  public static NetworkModule_ProvideFirebaseAuthenticatorServiceFactory create(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideFirebaseAuthenticatorServiceFactory(module, retroProvider);
  }

  public static FirebaseAuthenticatorService provideFirebaseAuthenticatorService(
      NetworkModule instance, Retrofit retro) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site. Nothing is cached, so every get() runs the provides
    // method again.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthenticatorService(retro));
  }
}
