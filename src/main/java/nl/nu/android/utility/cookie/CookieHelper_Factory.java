/*
 * Builds CookieHelper instances for Dagger by taking a CookieManager from the supplied provider
 * and passing it to the CookieHelper constructor.
 */
package nl.nu.android.utility.cookie;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CookieHelper_Factory implements Factory<CookieHelper> {
  private final Provider<CookieManager> cookieManagerProvider;

  public CookieHelper_Factory(Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieHelper get() {
    // Resolves the provider again on each call and always constructs a new CookieHelper around the
    // result.
    return newInstance(cookieManagerProvider.get());
  }

  public static CookieHelper_Factory create(Provider<CookieManager> cookieManagerProvider) {
    return new CookieHelper_Factory(cookieManagerProvider);
  }

  /**
   * Skips the provider, so callers that already hold a CookieManager can build a helper directly.
   */
  public static CookieHelper newInstance(CookieManager cookieManager) {
    return new CookieHelper(cookieManager);
  }
}
