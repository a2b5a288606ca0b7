/*
 * Provides LinkBlockLargeArticleViewHolder.Contract objects to Dagger; the contract needs no
 * arguments, so get simply delegates to newInstance.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockLargeArticleViewHolder_Contract_Factory implements Factory<LinkBlockLargeArticleViewHolder.Contract> {
  @Override
  public LinkBlockLargeArticleViewHolder.Contract get() {
    return newInstance();
  }

  public static LinkBlockLargeArticleViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockLargeArticleViewHolder.Contract newInstance() {
    return new LinkBlockLargeArticleViewHolder.Contract();
  }

  /**
   * The JVM runs this initializer once, when create first touches the holder, giving one lazily
   * built shared factory.
   */
  private static final class InstanceHolder {
    static final LinkBlockLargeArticleViewHolder_Contract_Factory INSTANCE = new LinkBlockLargeArticleViewHolder_Contract_Factory();
  }
}
