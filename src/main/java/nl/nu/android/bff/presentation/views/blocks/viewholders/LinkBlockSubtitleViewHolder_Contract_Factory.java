/*
 * Provides LinkBlockSubtitleViewHolder.Contract objects to Dagger; no dependencies are needed, so
 * the factory keeps no state.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockSubtitleViewHolder_Contract_Factory implements Factory<LinkBlockSubtitleViewHolder.Contract> {
  @Override
  public LinkBlockSubtitleViewHolder.Contract get() {
    return newInstance();
  }

  public static LinkBlockSubtitleViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so callers can build a contract without going through create or get.
   */
  public static LinkBlockSubtitleViewHolder.Contract newInstance() {
    return new LinkBlockSubtitleViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final LinkBlockSubtitleViewHolder_Contract_Factory INSTANCE = new LinkBlockSubtitleViewHolder_Contract_Factory();
  }
}
