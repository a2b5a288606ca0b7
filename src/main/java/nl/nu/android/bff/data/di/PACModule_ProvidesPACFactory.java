/*
 * Builds the PerformanceApiClient from four dependencies, the environment controller, a user-agent
 * interceptor, the additional interceptor list and the cookie jar, by passing them to
 * PACModule.providesPAC. The list and the cookie jar have the same types that the other PACModule
 * factories in this package produce. A null client from the module fails at once with a
 * NullPointerException instead of reaching callers.
 */
package nl.nu.android.bff.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.performance.api.client.PerformanceApiClient;
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor;

import okhttp3.CookieJar;
import okhttp3.Interceptor;

public final class PACModule_ProvidesPACFactory implements Factory<PerformanceApiClient> {
  private final PACModule module;

  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * Interceptors added to the client besides the user-agent one; its type matches what
   * providesAdditionalInterceptors yields.
   */
  private final Provider<List<Interceptor>> additionalInterceptorsProvider;

  private final Provider<CookieJar> cookieJarProvider;

  public PACModule_ProvidesPACFactory(PACModule module,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<List<Interceptor>> additionalInterceptorsProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.environmentControllerProvider = environmentControllerProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.additionalInterceptorsProvider = additionalInterceptorsProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public PerformanceApiClient get() {
    // All four providers are resolved in parameter order before the module is called, so a failure
    // in any of them stops the client from being built at all.
    return providesPAC(module, environmentControllerProvider.get(), userAgentInterceptorProvider.get(), additionalInterceptorsProvider.get(), cookieJarProvider.get());
  }

  public static PACModule_ProvidesPACFactory create(PACModule module,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<List<Interceptor>> additionalInterceptorsProvider,
      Provider<CookieJar> cookieJarProvider) {
    return new PACModule_ProvidesPACFactory(module, environmentControllerProvider, userAgentInterceptorProvider, additionalInterceptorsProvider, cookieJarProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies; it applies the same null
   * check as get().
   */
  public static PerformanceApiClient providesPAC(PACModule instance,
      EnvironmentController environmentController, UserAgentInterceptor userAgentInterceptor,
      List<Interceptor> additionalInterceptors, CookieJar cookieJar) {
    return Preconditions.checkNotNullFromProvides(instance.providesPAC(environmentController, userAgentInterceptor, additionalInterceptors, cookieJar));
  }
}
