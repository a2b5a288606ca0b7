/*
 * Supplies ConsentDataPrivacyGateProviderImpl to the dependency graph. The constructor, or create,
 * stores five providers. get asks each provider for one value and hands the five to newInstance,
 * which calls the implementation's constructor. The provider references are the only state, so the
 * one ordering rule is to build the factory before calling get.
 */
package nl.nu.android.consent.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.consent.privacygate.PrivacyGateInterfaceImpl;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;

/**
 * Builds ConsentDataPrivacyGateProviderImpl from five providers. The factory keeps no instance, so
 * whether one object is shared depends on how this factory is bound.
 */
public final class ConsentDataPrivacyGateProviderImpl_Factory implements Factory<ConsentDataPrivacyGateProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PrivacyGateManager> privacyGateManagerProvider;

  private final Provider<PrivacyGateService> privacyGateServiceProvider;

  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<PrivacyGateInterfaceImpl> privacyGateInterfaceProvider;

  public ConsentDataPrivacyGateProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<PrivacyGateManager> privacyGateManagerProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<PrivacyGateInterfaceImpl> privacyGateInterfaceProvider) {
    // Only references are stored here and no provider is asked for anything, so a dependency that
    // cannot be built fails on the first get, not at construction.
    this.contextProvider = contextProvider;
    this.privacyGateManagerProvider = privacyGateManagerProvider;
    this.privacyGateServiceProvider = privacyGateServiceProvider;
    this.environmentControllerProvider = environmentControllerProvider;
    this.privacyGateInterfaceProvider = privacyGateInterfaceProvider;
  }

  @Override
  public ConsentDataPrivacyGateProviderImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // context, manager, service, environment, interface. Each call builds a new object from
    // whatever those providers return at that moment.
    return newInstance(contextProvider.get(), privacyGateManagerProvider.get(), privacyGateServiceProvider.get(), environmentControllerProvider.get(), privacyGateInterfaceProvider.get());
  }

  /**
   * Wraps the providers without resolving them; it is the same as calling the constructor, so
   * either way of building the factory gives the same behaviour.
   */
  public static ConsentDataPrivacyGateProviderImpl_Factory create(
      Provider<Context> contextProvider, Provider<PrivacyGateManager> privacyGateManagerProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<PrivacyGateInterfaceImpl> privacyGateInterfaceProvider) {
    return new ConsentDataPrivacyGateProviderImpl_Factory(contextProvider, privacyGateManagerProvider, privacyGateServiceProvider, environmentControllerProvider, privacyGateInterfaceProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the object without providers. The
   * argument order must match the constructor.
   */
  public static ConsentDataPrivacyGateProviderImpl newInstance(Context context,
      PrivacyGateManager privacyGateManager, PrivacyGateService privacyGateService,
      EnvironmentController environmentController, PrivacyGateInterfaceImpl privacyGateInterface) {
    return new ConsentDataPrivacyGateProviderImpl(context, privacyGateManager, privacyGateService, environmentController, privacyGateInterface);
  }
}
