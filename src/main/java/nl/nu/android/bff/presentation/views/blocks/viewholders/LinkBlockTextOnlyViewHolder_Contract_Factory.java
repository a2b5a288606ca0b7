/*
 * Provides LinkBlockTextOnlyViewHolder.Contract objects to Dagger through one shared, stateless
 * factory.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockTextOnlyViewHolder_Contract_Factory implements Factory<LinkBlockTextOnlyViewHolder.Contract> {
  @Override
  public LinkBlockTextOnlyViewHolder.Contract get() {
    return newInstance();
  }

  public static LinkBlockTextOnlyViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockTextOnlyViewHolder.Contract newInstance() {
    return new LinkBlockTextOnlyViewHolder.Contract();
  }

  /**
   * Lazily holds that factory; the JVM initializes this class, and so the instance, only once, the
   * first time create reads it.
   */
  private static final class InstanceHolder {
    static final LinkBlockTextOnlyViewHolder_Contract_Factory INSTANCE = new LinkBlockTextOnlyViewHolder_Contract_Factory();
  }
}
