/*
 * Builds AndroidQAndUpLocationPermissionRepository instances for Dagger from a Context taken from
 * the provider on each get() call. create wraps a Context provider in a new factory, while
 * newInstance builds the repository directly from a supplied Context.
 */
package nl.nu.android.network.permission.location.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidQAndUpLocationPermissionRepository_Factory implements Factory<AndroidQAndUpLocationPermissionRepository> {
  private final Provider<Context> contextProvider;

  public AndroidQAndUpLocationPermissionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidQAndUpLocationPermissionRepository get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidQAndUpLocationPermissionRepository_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidQAndUpLocationPermissionRepository_Factory(contextProvider);
  }

  public static AndroidQAndUpLocationPermissionRepository newInstance(Context context) {
    return new AndroidQAndUpLocationPermissionRepository(context);
  }
}
