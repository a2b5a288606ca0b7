/*
 * Provides LinkBlockRightIconViewHolder.Contract objects to Dagger; the contract takes no
 * constructor arguments.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockRightIconViewHolder_Contract_Factory implements Factory<LinkBlockRightIconViewHolder.Contract> {
  @Override
  public LinkBlockRightIconViewHolder.Contract get() {
    return newInstance();
  }

  /**
   * Returns the instance from InstanceHolder, which the JVM builds once on first access rather
   * than when this factory class loads.
   */
  public static LinkBlockRightIconViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockRightIconViewHolder.Contract newInstance() {
    return new LinkBlockRightIconViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final LinkBlockRightIconViewHolder_Contract_Factory INSTANCE = new LinkBlockRightIconViewHolder_Contract_Factory();
  }
}
