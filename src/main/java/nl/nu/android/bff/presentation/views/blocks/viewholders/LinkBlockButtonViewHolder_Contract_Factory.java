/*
 * Supplies LinkBlockButtonViewHolder.Contract objects to Dagger with no dependencies to resolve.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockButtonViewHolder_Contract_Factory implements Factory<LinkBlockButtonViewHolder.Contract> {
  @Override
  public LinkBlockButtonViewHolder.Contract get() {
    return newInstance();
  }

  /**
   * Always returns the same shared factory, so repeated create calls allocate nothing; the holder
   * class defers building it until the first call.
   */
  public static LinkBlockButtonViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockButtonViewHolder.Contract newInstance() {
    return new LinkBlockButtonViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final LinkBlockButtonViewHolder_Contract_Factory INSTANCE = new LinkBlockButtonViewHolder_Contract_Factory();
  }
}
