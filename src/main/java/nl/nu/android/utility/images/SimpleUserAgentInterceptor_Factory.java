/*
 * Builds SimpleUserAgentInterceptor objects for Dagger from a UserAgentGenerator taken from the
 * API client interceptors package. The generator is looked up on every get() and handed to the
 * interceptor's constructor, and the factory keeps no interceptor itself.
 * FrescoImageLoader_Factory takes a provider of this interceptor type as one of its inputs.
 */
package nl.nu.android.utility.images;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.performance.api.client.interceptors.UserAgentGenerator;

public final class SimpleUserAgentInterceptor_Factory implements Factory<SimpleUserAgentInterceptor> {
  private final Provider<UserAgentGenerator> userAgentGeneratorProvider;

  public SimpleUserAgentInterceptor_Factory(
      Provider<UserAgentGenerator> userAgentGeneratorProvider) {
    this.userAgentGeneratorProvider = userAgentGeneratorProvider;
  }

  @Override
  public SimpleUserAgentInterceptor get() {
    return newInstance(userAgentGeneratorProvider.get());
  }

  public static SimpleUserAgentInterceptor_Factory create(
      Provider<UserAgentGenerator> userAgentGeneratorProvider) {
    return new SimpleUserAgentInterceptor_Factory(userAgentGeneratorProvider);
  }

  /**
   * Static path for callers that already hold a generator.
   */
  public static SimpleUserAgentInterceptor newInstance(UserAgentGenerator userAgentGenerator) {
    return new SimpleUserAgentInterceptor(userAgentGenerator);
  }
}
