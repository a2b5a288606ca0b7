/*
 * Provides LinkBlockSmallArticleViewHolder.Contract objects to Dagger; get and newInstance both
 * yield a new, argument-free contract each call.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockSmallArticleViewHolder_Contract_Factory implements Factory<LinkBlockSmallArticleViewHolder.Contract> {
  @Override
  public LinkBlockSmallArticleViewHolder.Contract get() {
    return newInstance();
  }

  public static LinkBlockSmallArticleViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockSmallArticleViewHolder.Contract newInstance() {
    return new LinkBlockSmallArticleViewHolder.Contract();
  }

  /**
   * Holding the instance in a nested class defers its creation until create first runs, and the
   * JVM initializes it only once.
   */
  private static final class InstanceHolder {
    static final LinkBlockSmallArticleViewHolder_Contract_Factory INSTANCE = new LinkBlockSmallArticleViewHolder_Contract_Factory();
  }
}
