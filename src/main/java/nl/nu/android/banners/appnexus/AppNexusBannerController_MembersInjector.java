/*
 * Sets the connectivityController field of an AppNexusBannerController for Dagger. The provider
 * captured by the constructor or create is asked for a value on each injectMembers call, and the
 * static injector writes that value straight into the field, so the field has to stay reachable
 * from this package.
 */
package nl.nu.android.banners.appnexus;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.network.connectivity.ConnectivityController;

public final class AppNexusBannerController_MembersInjector implements MembersInjector<AppNexusBannerController> {
  private final Provider<ConnectivityController> connectivityControllerProvider;

  public AppNexusBannerController_MembersInjector(
      Provider<ConnectivityController> connectivityControllerProvider) {
    this.connectivityControllerProvider = connectivityControllerProvider;
  }

  public static MembersInjector<AppNexusBannerController> create(
      Provider<ConnectivityController> connectivityControllerProvider) {
    return new AppNexusBannerController_MembersInjector(connectivityControllerProvider);
  }

  @Override
  public void injectMembers(AppNexusBannerController instance) {
    injectConnectivityController(instance, connectivityControllerProvider.get());
  }

  /**
   * Usable on its own when a value is already at hand, without going through a provider.
   */
  public static void injectConnectivityController(AppNexusBannerController instance,
      ConnectivityController connectivityController) {
    instance.connectivityController = connectivityController;
  }
}
