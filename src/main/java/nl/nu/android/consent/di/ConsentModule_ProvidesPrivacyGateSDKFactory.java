package nl.nu.android.consent.di;

import android.content.Context;

import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;

/**
 * Supplies PrivacyGateSdk through the consent module, passing it a Context and the
 * EnvironmentController. The module is fixed at construction; the other two are resolved on every
 * get().
 */
public final class ConsentModule_ProvidesPrivacyGateSDKFactory implements Factory<PrivacyGateSdk> {
  private final ConsentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public ConsentModule_ProvidesPrivacyGateSDKFactory(ConsentModule module,
      Provider<Context> contextProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  @Override
  public PrivacyGateSdk get() {
    // The Context is resolved before the environment controller, in argument order.
    return providesPrivacyGateSDK(module, contextProvider.get(), environmentControllerProvider.get());
  }

  public static ConsentModule_ProvidesPrivacyGateSDKFactory create(ConsentModule module,
      Provider<Context> contextProvider,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new ConsentModule_ProvidesPrivacyGateSDKFactory(module, contextProvider, environmentControllerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so this binding never yields a null
   * SDK.
   */
  public static PrivacyGateSdk providesPrivacyGateSDK(ConsentModule instance, Context context,
      EnvironmentController environmentController) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyGateSDK(context, environmentController));
  }
}
