/*
 * Dagger Factory for MenuService. Each get() asks the Retrofit provider for an instance, hands it
 * to NetworkModule.provideMenuService and rejects a null result. create() wraps a module and
 * provider, while the static proxy calls the module directly with a ready Retrofit.
 */
package nl.bririlio.android.nu.api2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.MenuService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMenuServiceFactory implements Factory<MenuService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retroProvider;

  public NetworkModule_ProvideMenuServiceFactory(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public MenuService get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideMenuService(retroProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideMenuServiceFactory create(
      NetworkModule module, Provider<Retrofit> retroProvider) {
    return new NetworkModule_ProvideMenuServiceFactory(module, retroProvider);
  }

  /** Proxies {@link NetworkModule#provideMenuService(Retrofit)}. */
  public static MenuService proxyProvideMenuService(NetworkModule instance, Retrofit retro) {
    return Preconditions.checkNotNull(
        instance.provideMenuService(retro),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
