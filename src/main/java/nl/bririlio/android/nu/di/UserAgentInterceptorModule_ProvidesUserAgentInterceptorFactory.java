/*
 * Builds the UserAgentInterceptor from an AppDataProvider and a UserAgentGenerator. get() resolves
 * both and hands them to the module's providesUserAgentInterceptor, then null-checks the returned
 * interceptor. create mirrors the constructor.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.performance.api.client.interceptors.AppDataProvider;
import nl.nu.performance.api.client.interceptors.UserAgentGenerator;
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor;

public final class UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  private final UserAgentInterceptorModule module;

  /**
   * Held as a provider, so no AppDataProvider is requested until get() runs.
   */
  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<UserAgentGenerator> userAgentGeneratorProvider;

  public UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory(
      UserAgentInterceptorModule module, Provider<AppDataProvider> appDataProvider,
      Provider<UserAgentGenerator> userAgentGeneratorProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
    this.userAgentGeneratorProvider = userAgentGeneratorProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // AppDataProvider is resolved before the generator. The interceptor receives both as resolved
    // objects, not as providers.
    return providesUserAgentInterceptor(module, appDataProvider.get(), userAgentGeneratorProvider.get());
  }

  public static UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory create(
      UserAgentInterceptorModule module, Provider<AppDataProvider> appDataProvider,
      Provider<UserAgentGenerator> userAgentGeneratorProvider) {
    return new UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory(module, appDataProvider, userAgentGeneratorProvider);
  }

  public static UserAgentInterceptor providesUserAgentInterceptor(
      UserAgentInterceptorModule instance, AppDataProvider appDataProvider,
      UserAgentGenerator userAgentGenerator) {
    // Rejects a null interceptor with a NullPointerException, so none is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInterceptor(appDataProvider, userAgentGenerator));
  }
}
