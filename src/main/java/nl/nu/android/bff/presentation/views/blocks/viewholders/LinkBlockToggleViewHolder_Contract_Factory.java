/*
 * Dagger factory for LinkBlockToggleViewHolder.Contract. get and newInstance return a new Contract
 * each time, and create returns the single shared factory, which the nested holder class
 * initializes on first use.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockToggleViewHolder_Contract_Factory implements Factory<LinkBlockToggleViewHolder.Contract> {
  @Override
  public LinkBlockToggleViewHolder.Contract get() {
    return newInstance();
  }

  public static LinkBlockToggleViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockToggleViewHolder.Contract newInstance() {
    return new LinkBlockToggleViewHolder.Contract();
  }

  private static final class InstanceHolder {
    private static final LinkBlockToggleViewHolder_Contract_Factory INSTANCE = new LinkBlockToggleViewHolder_Contract_Factory();
  }
}
