/*
 * Builds a PipUserRepository for Dagger from a context, a PipDataStore, WebStorage, a
 * CoroutineDispatcher, an SsoCookieStore and a PrivacyGateProvider. All six providers are stored
 * at creation; get resolves five of them and passes the WebStorage provider through unresolved.
 */
package nl.nu.android.account.pip;

import android.content.Context;
import android.webkit.WebStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.PipDataStore;
import nl.nu.android.account.privacygate.PrivacyGateProvider;

public final class PipUserRepository_Factory implements Factory<PipUserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PipDataStore> pipDataStoreProvider;

  private final Provider<WebStorage> webStorageProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<SsoCookieStore> ssoCookieStoreProvider;

  private final Provider<PrivacyGateProvider> privacyGateProvider;

  public PipUserRepository_Factory(Provider<Context> contextProvider,
      Provider<PipDataStore> pipDataStoreProvider, Provider<WebStorage> webStorageProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SsoCookieStore> ssoCookieStoreProvider,
      Provider<PrivacyGateProvider> privacyGateProvider) {
    this.contextProvider = contextProvider;
    this.pipDataStoreProvider = pipDataStoreProvider;
    this.webStorageProvider = webStorageProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ssoCookieStoreProvider = ssoCookieStoreProvider;
    this.privacyGateProvider = privacyGateProvider;
  }

  @Override
  public PipUserRepository get() {
    // webStorageProvider is passed as a provider, not a value, so WebStorage is obtained only
    // when, and only if, the repository calls get on it. The other five dependencies are resolved
    // before construction on every call.
    return newInstance(contextProvider.get(), pipDataStoreProvider.get(), webStorageProvider, mainDispatcherProvider.get(), ssoCookieStoreProvider.get(), privacyGateProvider.get());
  }

  public static PipUserRepository_Factory create(Provider<Context> contextProvider,
      Provider<PipDataStore> pipDataStoreProvider, Provider<WebStorage> webStorageProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SsoCookieStore> ssoCookieStoreProvider,
      Provider<PrivacyGateProvider> privacyGateProvider) {
    return new PipUserRepository_Factory(contextProvider, pipDataStoreProvider, webStorageProvider, mainDispatcherProvider, ssoCookieStoreProvider, privacyGateProvider);
  }

  public static PipUserRepository newInstance(Context context, PipDataStore pipDataStore,
      javax.inject.Provider<WebStorage> webStorageProvider, CoroutineDispatcher mainDispatcher,
      SsoCookieStore ssoCookieStore, PrivacyGateProvider privacyGateProvider) {
    return new PipUserRepository(context, pipDataStore, webStorageProvider, mainDispatcher, ssoCookieStore, privacyGateProvider);
  }
}
