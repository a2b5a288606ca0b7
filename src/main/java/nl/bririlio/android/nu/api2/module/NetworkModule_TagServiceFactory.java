/*
 * Dagger Factory for TagService: get() fetches a Retrofit from the stored provider and passes it
 * to NetworkModule.tagService. A null result is refused. create() and the static proxy give the
 * same product from a provider or from a ready Retrofit.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.TagService;

import retrofit2.Retrofit;

public final class NetworkModule_TagServiceFactory implements Factory<TagService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_TagServiceFactory(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public TagService get() {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(
        module.tagService(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_TagServiceFactory create(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    return new NetworkModule_TagServiceFactory(module, retroProvider);
  }

  /** Proxies {@link NetworkModule#tagService(Retrofit)}. */
  public static TagService proxyTagService(NetworkModule instance, Retrofit retro) {
    return Preconditions.checkNotNull(
        instance.tagService(retro),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
