/*
 * Provides PaginationBlockViewHolder.Contract objects to Dagger; with no constructor arguments,
 * create hands out one shared, stateless factory.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class PaginationBlockViewHolder_Contract_Factory implements Factory<PaginationBlockViewHolder.Contract> {
  @Override
  public PaginationBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static PaginationBlockViewHolder_Contract_Factory create() {
    // Same factory on every call, created once by the JVM when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static PaginationBlockViewHolder.Contract newInstance() {
    return new PaginationBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final PaginationBlockViewHolder_Contract_Factory INSTANCE = new PaginationBlockViewHolder_Contract_Factory();
  }
}
