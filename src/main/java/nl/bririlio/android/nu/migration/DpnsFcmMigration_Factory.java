/*
 * A Dagger factory for DpnsFcmMigration, whose only dependency is a Context. get() asks the
 * provider for a Context on every call and hands it to newInstance, so each call returns a new
 * migration; create wraps a provider without calling it.
 */
package nl.bririlio.android.nu.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DpnsFcmMigration_Factory implements Factory<DpnsFcmMigration> {
  private final Provider<Context> contextProvider;

  public DpnsFcmMigration_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DpnsFcmMigration get() {
    return newInstance(contextProvider.get());
  }

  public static DpnsFcmMigration_Factory create(Provider<Context> contextProvider) {
    return new DpnsFcmMigration_Factory(contextProvider);
  }

  public static DpnsFcmMigration newInstance(Context context) {
    return new DpnsFcmMigration(context);
  }
}
