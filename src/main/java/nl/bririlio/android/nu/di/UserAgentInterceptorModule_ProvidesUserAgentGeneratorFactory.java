/*
 * Supplies the UserAgentGenerator by giving the module's providesUserAgentGenerator an
 * AppDataProvider resolved on each get() call, then null-checking the result.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.performance.api.client.interceptors.AppDataProvider;
import nl.nu.performance.api.client.interceptors.UserAgentGenerator;

public final class UserAgentInterceptorModule_ProvidesUserAgentGeneratorFactory implements Factory<UserAgentGenerator> {
  private final UserAgentInterceptorModule module;

  /**
   * Holds a Provider of AppDataProvider, not an AppDataProvider itself. get() is called on it once
   * per generator built.
   */
  private final Provider<AppDataProvider> appDataProvider;

  public UserAgentInterceptorModule_ProvidesUserAgentGeneratorFactory(
      UserAgentInterceptorModule module, Provider<AppDataProvider> appDataProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public UserAgentGenerator get() {
    return providesUserAgentGenerator(module, appDataProvider.get());
  }

  public static UserAgentInterceptorModule_ProvidesUserAgentGeneratorFactory create(
      UserAgentInterceptorModule module, Provider<AppDataProvider> appDataProvider) {
    return new UserAgentInterceptorModule_ProvidesUserAgentGeneratorFactory(module, appDataProvider);
  }

  public static UserAgentGenerator providesUserAgentGenerator(UserAgentInterceptorModule instance,
      AppDataProvider appDataProvider) {
    // A null generator from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentGenerator(appDataProvider));
  }
}
