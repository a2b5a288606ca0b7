/*
 * Dagger factory that obtains a CookieManager on every get() by delegating to the held
 * CookiesModule's provideCookieManager(), with no caching here.
 */
package nl.bririlio.android.nu.cookies.di;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CookiesModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final CookiesModule module;

  public CookiesModule_ProvideCookieManagerFactory(CookiesModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static CookiesModule_ProvideCookieManagerFactory create(CookiesModule module) {
    return new CookiesModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(CookiesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
