/*
 * Builds RequestPermissionUseCase objects from a single ScreenFetcher provider, which is resolved
 * each time get() runs.
 */
package nl.nu.android.bff.domain.use_cases.request_permission;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.services.ScreenFetcher;

public final class RequestPermissionUseCase_Factory implements Factory<RequestPermissionUseCase> {
  private final Provider<ScreenFetcher> screenFetcherProvider;

  public RequestPermissionUseCase_Factory(Provider<ScreenFetcher> screenFetcherProvider) {
    this.screenFetcherProvider = screenFetcherProvider;
  }

  @Override
  public RequestPermissionUseCase get() {
    // Each call yields a new RequestPermissionUseCase holding whatever ScreenFetcher the provider
    // returns at that moment.
    return newInstance(screenFetcherProvider.get());
  }

  public static RequestPermissionUseCase_Factory create(
      Provider<ScreenFetcher> screenFetcherProvider) {
    return new RequestPermissionUseCase_Factory(screenFetcherProvider);
  }

  public static RequestPermissionUseCase newInstance(ScreenFetcher screenFetcher) {
    return new RequestPermissionUseCase(screenFetcher);
  }
}
