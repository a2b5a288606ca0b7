/*
 * Supplies ImageBlockArticleHeaderViewHolder.Contract objects to Dagger; the contract has no
 * constructor arguments, so create hands out one shared factory held in InstanceHolder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class ImageBlockArticleHeaderViewHolder_Contract_Factory implements Factory<ImageBlockArticleHeaderViewHolder.Contract> {
  @Override
  public ImageBlockArticleHeaderViewHolder.Contract get() {
    // Each get builds a fresh contract; nothing is cached here.
    return newInstance();
  }

  public static ImageBlockArticleHeaderViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageBlockArticleHeaderViewHolder.Contract newInstance() {
    return new ImageBlockArticleHeaderViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final ImageBlockArticleHeaderViewHolder_Contract_Factory INSTANCE = new ImageBlockArticleHeaderViewHolder_Contract_Factory();
  }
}
