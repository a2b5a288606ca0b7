/*
 * Dagger Factory that produces a SearchService by handing a Retrofit from its provider to
 * NetworkModule.searchService. The provider is consulted on each get(), and a null result from the
 * module is turned into a NullPointerException.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.SearchService;

import retrofit2.Retrofit;

public final class NetworkModule_SearchServiceFactory implements Factory<SearchService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_SearchServiceFactory(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public SearchService get() {
    // If the module returns null, Preconditions.checkNotNull throws with this message.
    return Preconditions.checkNotNull(
        module.searchService(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_SearchServiceFactory create(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    return new NetworkModule_SearchServiceFactory(module, retroProvider);
  }

  /** Proxies {@link NetworkModule#searchService(Retrofit)}. */
  public static SearchService proxySearchService(NetworkModule instance, Retrofit retro) {
    // Direct call for code that already has the module and a Retrofit; it applies the same
    // non-null rule.
    return Preconditions.checkNotNull(
        instance.searchService(retro),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
