/*
 * Supplies the LocationPermissionRepository binding to Dagger by delegating to
 * NetworkInterceptorModule with a Context resolved on each get() call. The concrete repository
 * type is whatever the module method returns, since this factory sees only the interface. A null
 * result throws through Preconditions.checkNotNullFromProvides.
 */
package nl.nu.android.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.network.permission.location.data.LocationPermissionRepository;

public final class NetworkInterceptorModule_ProvideLocationPermissionRepositoryFactory implements Factory<LocationPermissionRepository> {
  private final NetworkInterceptorModule module;

  private final Provider<Context> contextProvider;

  public NetworkInterceptorModule_ProvideLocationPermissionRepositoryFactory(
      NetworkInterceptorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPermissionRepository get() {
    return provideLocationPermissionRepository(module, contextProvider.get());
  }

  public static NetworkInterceptorModule_ProvideLocationPermissionRepositoryFactory create(
      NetworkInterceptorModule module, Provider<Context> contextProvider) {
    return new NetworkInterceptorModule_ProvideLocationPermissionRepositoryFactory(module, contextProvider);
  }

  public static LocationPermissionRepository provideLocationPermissionRepository(
      NetworkInterceptorModule instance, Context context) {
    // A caller with a module and Context already in hand takes the same path here, null check
    // included.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPermissionRepository(context));
  }
}
