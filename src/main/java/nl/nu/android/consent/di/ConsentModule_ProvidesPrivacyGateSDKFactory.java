/*
 * Turns the consent module's PrivacyGateSdk provider method into a Dagger Factory, so the SDK can
 * be requested from the dependency graph. Control runs from get() into the static
 * providesPrivacyGateSDK, which calls the module method and rejects a null result. That static
 * method can also be called with already resolved arguments, which skips the providers.
 */
package nl.nu.android.consent.di;

import android.content.Context;

import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.consent.privacygate.PrivacyGateInterfaceImpl;

/**
 * Supplies PrivacyGateSdk through the consent module, passing it a Context, the
 * EnvironmentController and the PrivacyGateInterfaceImpl. The module is fixed at construction; the
 * other three are resolved on every get().
 */
public final class ConsentModule_ProvidesPrivacyGateSDKFactory implements Factory<PrivacyGateSdk> {
  /**
   * Module instance whose providesPrivacyGateSDK method does the actual construction. The field is
   * final, so every get() goes through this same module object.
   */
  private final ConsentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  /**
   * Supplies the PrivacyGateInterfaceImpl handed to the SDK. Elsewhere in this document that type
   * is built with a FirebaseTracker injected into its field after construction.
   */
  private final Provider<PrivacyGateInterfaceImpl> privacyGateInterfaceProvider;

  public ConsentModule_ProvidesPrivacyGateSDKFactory(ConsentModule module,
      Provider<Context> contextProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<PrivacyGateInterfaceImpl> privacyGateInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.privacyGateInterfaceProvider = privacyGateInterfaceProvider;
  }

  @Override
  public PrivacyGateSdk get() {
    // The Context is resolved before the environment controller and the interface, in argument order.
    return providesPrivacyGateSDK(module, contextProvider.get(), environmentControllerProvider.get(), privacyGateInterfaceProvider.get());
  }

  public static ConsentModule_ProvidesPrivacyGateSDKFactory create(ConsentModule module,
      Provider<Context> contextProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<PrivacyGateInterfaceImpl> privacyGateInterfaceProvider) {
    return new ConsentModule_ProvidesPrivacyGateSDKFactory(module, contextProvider, environmentControllerProvider, privacyGateInterfaceProvider);
  }

  public static PrivacyGateSdk providesPrivacyGateSDK(ConsentModule instance, Context context,
      EnvironmentController environmentController, PrivacyGateInterfaceImpl privacyGateInterface) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing SDK fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyGateSDK(context, environmentController, privacyGateInterface));
  }
}
