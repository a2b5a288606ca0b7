/*
 * Supplies the OkHttp CookieJar by resolving a java.net.CookieStore and passing it to PACModule's
 * cookie-jar method, failing with a NullPointerException if that method returns null. get() and
 * the static method share that path; create and the constructor only store the module and the
 * provider.
 */
package nl.nu.android.bff.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.net.CookieStore;

import okhttp3.CookieJar;

public final class PACModule_ProvidesCookieJar$data_releaseFactory implements Factory<CookieJar> {
  private final PACModule module;

  private final Provider<CookieStore> cookieStoreProvider;

  public PACModule_ProvidesCookieJar$data_releaseFactory(PACModule module,
      Provider<CookieStore> cookieStoreProvider) {
    this.module = module;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public CookieJar get() {
    // The CookieStore is fetched from its provider again on each call.
    return providesCookieJar$data_release(module, cookieStoreProvider.get());
  }

  public static PACModule_ProvidesCookieJar$data_releaseFactory create(PACModule module,
      Provider<CookieStore> cookieStoreProvider) {
    return new PACModule_ProvidesCookieJar$data_releaseFactory(module, cookieStoreProvider);
  }

  public static CookieJar providesCookieJar$data_release(PACModule instance,
      CookieStore cookieStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesCookieJar$data_release(cookieStore));
  }
}
