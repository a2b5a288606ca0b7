/*
 * Assembles a UserProfileRepository from five dependencies: a Context, a PrivacyGateManager, an
 * AccountIdFetcher, a CoroutineDispatcher and an InitConfigHandler. The factory keeps one provider
 * for each, and on every get() it asks all five providers in that order before passing the results
 * to a new repository. Nothing is cached, so repeated calls yield distinct repositories, and
 * whether they share dependencies depends on each provider's own behavior.
 */
package nl.nu.android.tracking.userprofilesdk;

import android.content.Context;

import be.pellatix.advertising.userprofile.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;
import nl.nu.android.tracking.engine.data.AccountIdFetcher;

public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PrivacyGateManager> privacyGateManagerProvider;

  private final Provider<AccountIdFetcher> accountIdFetcherProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InitConfigHandler> initConfigHandlerProvider;

  /**
   * The argument order here, in create() and in newInstance() must match the repository
   * constructor. Because the five parameters have distinct types, a swapped pair fails to compile
   * rather than silently miswiring.
   */
  public UserProfileRepository_Factory(Provider<Context> contextProvider,
      Provider<PrivacyGateManager> privacyGateManagerProvider,
      Provider<AccountIdFetcher> accountIdFetcherProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    this.contextProvider = contextProvider;
    this.privacyGateManagerProvider = privacyGateManagerProvider;
    this.accountIdFetcherProvider = accountIdFetcherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.initConfigHandlerProvider = initConfigHandlerProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are not called and no repository is made.
    return newInstance(contextProvider.get(), privacyGateManagerProvider.get(), accountIdFetcherProvider.get(), dispatcherProvider.get(), initConfigHandlerProvider.get());
  }

  public static UserProfileRepository_Factory create(Provider<Context> contextProvider,
      Provider<PrivacyGateManager> privacyGateManagerProvider,
      Provider<AccountIdFetcher> accountIdFetcherProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    return new UserProfileRepository_Factory(contextProvider, privacyGateManagerProvider, accountIdFetcherProvider, dispatcherProvider, initConfigHandlerProvider);
  }

  public static UserProfileRepository newInstance(Context context,
      PrivacyGateManager privacyGateManager, AccountIdFetcher accountIdFetcher,
      CoroutineDispatcher dispatcher, InitConfigHandler initConfigHandler) {
    return new UserProfileRepository(context, privacyGateManager, accountIdFetcher, dispatcher, initConfigHandler);
  }
}
