/*
 * Dagger factory that supplies the ArticleService by passing the Retrofit instance from its
 * provider to the module's provideArticleService on each get() call.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.ArticleService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideArticleServiceFactory implements Factory<ArticleService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideArticleServiceFactory(NetworkModule module,
      Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public ArticleService get() {
    // The Retrofit provider is asked again on every call, so any reuse of the Retrofit instance
    // depends on that provider.
    return provideArticleService(module, retroProvider.get());
  }

  public static NetworkModule_ProvideArticleServiceFactory create(NetworkModule module,
      Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideArticleServiceFactory(module, retroProvider);
  }

  public static ArticleService provideArticleService(NetworkModule instance, Retrofit retro) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleService(retro));
  }
}
