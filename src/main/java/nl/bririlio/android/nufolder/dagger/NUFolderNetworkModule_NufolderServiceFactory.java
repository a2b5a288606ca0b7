/*
 * Supplies NUFolderService by handing a Retrofit from its provider to the module's nufolderService
 * method. A Retrofit is requested from the provider on each get call, and a null service from the
 * module throws a NullPointerException with the given message. proxyNufolderService makes the same
 * call with a Retrofit the caller passes in.
 */
package nl.bririlio.android.nufolder.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nufolder.api.NUFolderService;

import retrofit2.Retrofit;

public final class NUFolderNetworkModule_NufolderServiceFactory implements Factory<NUFolderService> {
  private final NUFolderNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NUFolderNetworkModule_NufolderServiceFactory(
      NUFolderNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NUFolderService get() {
    // The Retrofit is obtained before the module method runs, so a failure in building it surfaces
    // here.
    return Preconditions.checkNotNull(module.nufolderService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NUFolderNetworkModule_NufolderServiceFactory create(NUFolderNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NUFolderNetworkModule_NufolderServiceFactory(module, retrofitProvider);
  }

  public static NUFolderService proxyNufolderService(NUFolderNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.nufolderService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
