/*
 * Provides LinkBlockCTAViewHolder.Contract to Dagger. Every get or newInstance call constructs a
 * new Contract, while create always returns the same factory, stored in a holder class loaded on
 * first access.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockCTAViewHolder_Contract_Factory implements Factory<LinkBlockCTAViewHolder.Contract> {
  @Override
  public LinkBlockCTAViewHolder.Contract get() {
    return newInstance();
  }

  public static LinkBlockCTAViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockCTAViewHolder.Contract newInstance() {
    return new LinkBlockCTAViewHolder.Contract();
  }

  private static final class InstanceHolder {
    private static final LinkBlockCTAViewHolder_Contract_Factory INSTANCE = new LinkBlockCTAViewHolder_Contract_Factory();
  }
}
