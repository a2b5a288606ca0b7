/*
 * Assembles PrivacyGateService from a Context, a PrivacyGateSdk and a PrivacyGateManager, each
 * obtained through its own Dagger Provider. Construction only stores the providers. get() resolves
 * all three on every call and hands them to newInstance, which invokes the constructor. create and
 * newInstance are static entry points for building the factory or the service without going
 * through get().
 */
package nl.nu.android.consent.privacygate;

import android.content.Context;

import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;

public final class PrivacyGateService_Factory implements Factory<PrivacyGateService> {
  private final Provider<Context> contextProvider;

  private final Provider<PrivacyGateSdk> privacyGateSDKProvider;

  private final Provider<PrivacyGateManager> privacyGateManagerProvider;

  public PrivacyGateService_Factory(Provider<Context> contextProvider,
      Provider<PrivacyGateSdk> privacyGateSDKProvider,
      Provider<PrivacyGateManager> privacyGateManagerProvider) {
    this.contextProvider = contextProvider;
    this.privacyGateSDKProvider = privacyGateSDKProvider;
    this.privacyGateManagerProvider = privacyGateManagerProvider;
  }

  @Override
  public PrivacyGateService get() {
    // Providers are resolved left to right, Context first, then the SDK, then the manager,
    // matching the constructor's parameters.
    return newInstance(contextProvider.get(), privacyGateSDKProvider.get(), privacyGateManagerProvider.get());
  }

  public static PrivacyGateService_Factory create(Provider<Context> contextProvider,
      Provider<PrivacyGateSdk> privacyGateSDKProvider,
      Provider<PrivacyGateManager> privacyGateManagerProvider) {
    return new PrivacyGateService_Factory(contextProvider, privacyGateSDKProvider, privacyGateManagerProvider);
  }

  public static PrivacyGateService newInstance(Context context, PrivacyGateSdk privacyGateSDK,
      PrivacyGateManager privacyGateManager) {
    return new PrivacyGateService(context, privacyGateSDK, privacyGateManager);
  }
}
