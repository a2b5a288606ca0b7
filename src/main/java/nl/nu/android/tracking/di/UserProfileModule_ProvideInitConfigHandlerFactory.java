/*
 * Supplies the user-profile InitConfigHandler by gathering an Application, an
 * EnvironmentController and a ConsentDataPrivacyGateProvider and passing them to the module's
 * provideInitConfigHandler. All three are taken from their providers each time get() runs, so
 * construction only stores the providers. A null from the module is turned into a
 * NullPointerException, so no null handler is handed out.
 */
package nl.nu.android.tracking.di;

import android.app.Application;

import be.pellatix.advertising.userprofile.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class UserProfileModule_ProvideInitConfigHandlerFactory implements Factory<InitConfigHandler> {
  private final UserProfileModule module;

  /**
   * An Application, not a plain Context, is required here, so only the application-level object
   * can satisfy this dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  /**
   * The same consent gate provider type is also passed to the tracking SDK initializer, so both
   * receive whatever instance its provider supplies.
   */
  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public UserProfileModule_ProvideInitConfigHandlerFactory(UserProfileModule module,
      Provider<Application> applicationProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public InitConfigHandler get() {
    // Arguments are resolved left to right: application, environment controller, then consent gate
    // provider. If one provider throws, the remaining ones are not called.
    return provideInitConfigHandler(module, applicationProvider.get(), environmentControllerProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static UserProfileModule_ProvideInitConfigHandlerFactory create(UserProfileModule module,
      Provider<Application> applicationProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new UserProfileModule_ProvideInitConfigHandlerFactory(module, applicationProvider, environmentControllerProvider, consentDataPrivacyGateProvider);
  }

  public static InitConfigHandler provideInitConfigHandler(UserProfileModule instance,
      Application application, EnvironmentController environmentController,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Otherwise
    // it passes the handler through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideInitConfigHandler(application, environmentController, consentDataPrivacyGateProvider));
  }
}
