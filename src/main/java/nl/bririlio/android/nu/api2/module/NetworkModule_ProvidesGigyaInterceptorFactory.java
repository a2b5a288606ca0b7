/*
 * Dagger factory for the interceptor returned by NetworkModule.providesGigyaInterceptor, which
 * needs a Context, the Api2Authenticator and the UserRepository. Each get() resolves all three
 * providers and sends the values through the static helper, which checks that the result is not
 * null.
 */
package nl.bririlio.android.nu.api2.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.bririlio.android.nu.api2.Api2Authenticator;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesGigyaInterceptorFactory
    implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the same Api2Authenticator type that the authenticator factory builds, so that
   * binding must be resolvable before this interceptor can be made.
   */
  private final Provider<Api2Authenticator> api2AuthenticatorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NetworkModule_ProvidesGigyaInterceptorFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Api2Authenticator> api2AuthenticatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.api2AuthenticatorProvider = api2AuthenticatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // Providers are read in the module's parameter order (context, authenticator, repository), and
    // nothing is kept between calls.
    return providesGigyaInterceptor(
        module,
        contextProvider.get(),
        api2AuthenticatorProvider.get(),
        userRepositoryProvider.get());
  }

  public static NetworkModule_ProvidesGigyaInterceptorFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Api2Authenticator> api2AuthenticatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NetworkModule_ProvidesGigyaInterceptorFactory(
        module, contextProvider, api2AuthenticatorProvider, userRepositoryProvider);
  }

  public static Interceptor providesGigyaInterceptor(
      NetworkModule instance,
      Context context,
      Api2Authenticator api2Authenticator,
      UserRepository userRepository) {
    // A null interceptor from the module method throws here, before any consumer receives it.
    return Preconditions.checkNotNullFromProvides(
        instance.providesGigyaInterceptor(context, api2Authenticator, userRepository));
  }
}
