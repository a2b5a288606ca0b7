/*
 * Builds the banner component from a NetworkModule and injects AppNexusBannerController with a
 * connectivity controller obtained from that module. The Builder must receive the module before
 * build(). The component keeps the module and asks it again on every inject call.
 */
package nl.nu.android.banners.dagger;

import dagger.internal.Preconditions;

import nl.nu.android.banners.appnexus.AppNexusBannerController;
import nl.nu.android.banners.appnexus.AppNexusBannerController_MembersInjector;
import nl.nu.android.network.dagger.NetworkModule;
import nl.nu.android.network.dagger.NetworkModule_ConnectivityControllerFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBannerComponent implements BannerComponent {
  private NetworkModule networkModule;

  private DaggerBannerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.networkModule = builder.networkModule;
  }

  @Override
  public void inject(AppNexusBannerController appNexusBannerController) {
    injectAppNexusBannerController(appNexusBannerController);
  }

  private AppNexusBannerController injectAppNexusBannerController(
      AppNexusBannerController instance) {
    // The controller is requested from networkModule through the factory's proxy on each inject;
    // the component stores no controller of its own.
    AppNexusBannerController_MembersInjector.injectConnectivityController(instance, NetworkModule_ConnectivityControllerFactory.proxyConnectivityController(networkModule));
    return instance;
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {
    }

    public BannerComponent build() {
      // Calling build() without networkModule(...) throws IllegalStateException naming
      // NetworkModule, so a missing module fails before any injection.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBannerComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Null is rejected here, so the check in build() only catches a module that was never set.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
