/*
 * Provides PairedLinkBlockViewHolder.Contract objects to Dagger; the contract needs nothing
 * injected, so the factory holds no fields.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class PairedLinkBlockViewHolder_Contract_Factory implements Factory<PairedLinkBlockViewHolder.Contract> {
  @Override
  public PairedLinkBlockViewHolder.Contract get() {
    // Delegates to newInstance so Dagger and direct callers construct the contract the same way,
    // fresh each time.
    return newInstance();
  }

  public static PairedLinkBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PairedLinkBlockViewHolder.Contract newInstance() {
    return new PairedLinkBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final PairedLinkBlockViewHolder_Contract_Factory INSTANCE = new PairedLinkBlockViewHolder_Contract_Factory();
  }
}
