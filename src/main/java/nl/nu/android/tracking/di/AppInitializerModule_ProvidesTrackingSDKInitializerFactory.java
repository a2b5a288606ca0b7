/*
 * Produces the tracking SDK Initializer by collecting four dependencies from their providers and
 * passing them to the module's providesTrackingSDKInitializer. The context, environment
 * controller, consent gate provider and privacy gate manager are all resolved together each time
 * get() runs, never at construction. The static helpers let the same module method be called with
 * ready-made values, and every path ends in the same null check.
 */
package nl.nu.android.tracking.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.initializer.Initializer;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;

public final class AppInitializerModule_ProvidesTrackingSDKInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  /**
   * Held as a provider, so the manager is only obtained when an Initializer is actually requested.
   */
  private final Provider<PrivacyGateManager> privacyGateManagerProvider;

  public AppInitializerModule_ProvidesTrackingSDKInitializerFactory(AppInitializerModule module,
      Provider<Context> contextProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<PrivacyGateManager> privacyGateManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.privacyGateManagerProvider = privacyGateManagerProvider;
  }

  @Override
  public Initializer get() {
    // Java evaluates these arguments left to right, so the providers are asked in order: context,
    // environment controller, consent gate provider, then privacy gate manager. Any side effects
    // they have follow that order. If one throws, the later providers are not asked and no
    // Initializer is built.
    return providesTrackingSDKInitializer(module, contextProvider.get(), environmentControllerProvider.get(), consentDataPrivacyGateProvider.get(), privacyGateManagerProvider.get());
  }

  public static AppInitializerModule_ProvidesTrackingSDKInitializerFactory create(
      AppInitializerModule module, Provider<Context> contextProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<PrivacyGateManager> privacyGateManagerProvider) {
    // Argument order must match the constructor exactly, since two of the parameters share the
    // Provider type and a swap could still compile if the generic types lined up.
    return new AppInitializerModule_ProvidesTrackingSDKInitializerFactory(module, contextProvider, environmentControllerProvider, consentDataPrivacyGateProvider, privacyGateManagerProvider);
  }

  public static Initializer providesTrackingSDKInitializer(AppInitializerModule instance,
      Context context, EnvironmentController environmentController,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider,
      PrivacyGateManager privacyGateManager) {
    // Any null from the module becomes a NullPointerException here, so a missing Initializer shows
    // up at injection time instead of later during startup.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingSDKInitializer(context, environmentController, consentDataPrivacyGateProvider, privacyGateManager));
  }
}
