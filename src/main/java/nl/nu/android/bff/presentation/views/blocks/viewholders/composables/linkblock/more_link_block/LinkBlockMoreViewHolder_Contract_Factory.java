/*
 * Supplies LinkBlockMoreViewHolder.Contract instances, which take no constructor arguments.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.more_link_block;

import dagger.internal.Factory;

public final class LinkBlockMoreViewHolder_Contract_Factory implements Factory<LinkBlockMoreViewHolder.Contract> {
  @Override
  public LinkBlockMoreViewHolder.Contract get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so create hands back one shared instance rather than a new one;
   * get still builds a fresh Contract on each call.
   */
  public static LinkBlockMoreViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockMoreViewHolder.Contract newInstance() {
    return new LinkBlockMoreViewHolder.Contract();
  }

  /**
   * The nested holder class is loaded on first access, so the shared instance is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final LinkBlockMoreViewHolder_Contract_Factory INSTANCE = new LinkBlockMoreViewHolder_Contract_Factory();
  }
}
