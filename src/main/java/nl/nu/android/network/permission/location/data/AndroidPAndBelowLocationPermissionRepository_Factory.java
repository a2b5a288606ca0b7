/*
 * Builds AndroidPAndBelowLocationPermissionRepository instances for Dagger, each built from the
 * Context its provider returns when get() runs. The static newInstance does the same construction
 * for a caller that already holds a Context, and create wraps a provider in a new factory.
 */
package nl.nu.android.network.permission.location.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPAndBelowLocationPermissionRepository_Factory implements Factory<AndroidPAndBelowLocationPermissionRepository> {
  private final Provider<Context> contextProvider;

  public AndroidPAndBelowLocationPermissionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPAndBelowLocationPermissionRepository get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidPAndBelowLocationPermissionRepository_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidPAndBelowLocationPermissionRepository_Factory(contextProvider);
  }

  public static AndroidPAndBelowLocationPermissionRepository newInstance(Context context) {
    return new AndroidPAndBelowLocationPermissionRepository(context);
  }
}
