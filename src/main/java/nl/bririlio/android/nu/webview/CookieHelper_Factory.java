/*
 * Dagger factory that builds a CookieHelper from four providers: consent data, user repository,
 * cookie manager and coroutine dispatcher. Each get call asks every provider for a value and hands
 * the values to newInstance, which constructs a new CookieHelper each time. Whether the
 * dependencies themselves are shared depends on what each provider returns.
 */
package nl.bririlio.android.nu.webview;

import android.webkit.CookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.tracking.consent.provider.ConsentDataProvider;

public final class CookieHelper_Factory implements Factory<CookieHelper> {
  /**
   * The factory keeps providers rather than resolved values, so the dependencies are fetched only
   * when get runs, and again on every call.
   */
  private final Provider<ConsentDataProvider> consentDataProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CookieHelper_Factory(Provider<ConsentDataProvider> consentDataProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.consentDataProvider = consentDataProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CookieHelper get() {
    // The argument order must match the CookieHelper constructor: consent, user, cookie manager,
    // dispatcher.
    return newInstance(consentDataProvider.get(), userRepositoryProvider.get(), cookieManagerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call because each factory carries its own providers, unlike
   * UrlHandler_Factory, which reuses a single instance.
   */
  public static CookieHelper_Factory create(
      Provider<ConsentDataProvider> consentDataProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CookieHelper_Factory(consentDataProvider, userRepositoryProvider, cookieManagerProvider, dispatcherProvider);
  }

  /**
   * Builds the helper from values that are already resolved, without going through any provider.
   */
  public static CookieHelper newInstance(ConsentDataProvider consentDataProvider,
      UserRepository userRepository, CookieManager cookieManager,
      CoroutineDispatcher dispatcher) {
    return new CookieHelper(consentDataProvider, userRepository, cookieManager, dispatcher);
  }
}
