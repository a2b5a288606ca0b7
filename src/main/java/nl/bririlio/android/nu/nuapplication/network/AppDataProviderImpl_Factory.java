/*
 * Builds AppDataProviderImpl for Dagger from four providers: a user repository, remote config
 * data, a consent privacy gate provider and an Android Context. create only stores the providers;
 * each get call fetches one value from every provider and passes them to newInstance, which calls
 * the constructor. Nothing is cached here, so whether calls share instances depends on how each
 * provider is bound.
 */
package nl.bririlio.android.nu.nuapplication.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class AppDataProviderImpl_Factory implements Factory<AppDataProviderImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigData> remoteConfigProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  private final Provider<Context> contextProvider;

  public AppDataProviderImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataProviderImpl get() {
    // Provider get calls happen in argument order: user repository, remote config, privacy gate,
    // then context.
    return newInstance(userRepositoryProvider.get(), remoteConfigProvider.get(), consentDataPrivacyGateProvider.get(), contextProvider.get());
  }

  public static AppDataProviderImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<Context> contextProvider) {
    return new AppDataProviderImpl_Factory(userRepositoryProvider, remoteConfigProvider, consentDataPrivacyGateProvider, contextProvider);
  }

  /**
   * Lets a caller build the object from instances it already holds, with no provider involved.
   */
  public static AppDataProviderImpl newInstance(UserRepository userRepository,
      RemoteConfigData remoteConfig, ConsentDataPrivacyGateProvider consentDataPrivacyGate,
      Context context) {
    return new AppDataProviderImpl(userRepository, remoteConfig, consentDataPrivacyGate, context);
  }
}
