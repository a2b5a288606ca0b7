/*
 * Dagger factory that obtains an InitConfigHandler by delegating to
 * BannersModule.provideInitConfigHandler. On each get() it resolves the application, environment
 * controller and banner event tracker from their providers. It then passes them to the module
 * instance and rejects a null result.
 */
package nl.nu.android.banners.di;

import android.app.Application;

import be.pellatix.advertising.banner.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.banners.tracking.BannerEventTracker;
import nl.nu.android.configurations.environments.EnvironmentController;

public final class BannersModule_ProvideInitConfigHandlerFactory implements Factory<InitConfigHandler> {
  /**
   * The module instance is held because provideInitConfigHandler is an instance method, so the
   * factory cannot call it statically.
   */
  private final BannersModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<BannerEventTracker> bannerEventTrackerProvider;

  public BannersModule_ProvideInitConfigHandlerFactory(BannersModule module,
      Provider<Application> applicationProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<BannerEventTracker> bannerEventTrackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.bannerEventTrackerProvider = bannerEventTrackerProvider;
  }

  @Override
  public InitConfigHandler get() {
    // Resolves all three providers on every call, and nothing is cached here.
    return provideInitConfigHandler(module, applicationProvider.get(), environmentControllerProvider.get(), bannerEventTrackerProvider.get());
  }

  public static BannersModule_ProvideInitConfigHandlerFactory create(BannersModule module,
      Provider<Application> applicationProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<BannerEventTracker> bannerEventTrackerProvider) {
    return new BannersModule_ProvideInitConfigHandlerFactory(module, applicationProvider, environmentControllerProvider, bannerEventTrackerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * missing handler fails at the point of injection.
   */
  public static InitConfigHandler provideInitConfigHandler(BannersModule instance,
      Application application, EnvironmentController environmentController,
      BannerEventTracker bannerEventTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitConfigHandler(application, environmentController, bannerEventTracker));
  }
}
