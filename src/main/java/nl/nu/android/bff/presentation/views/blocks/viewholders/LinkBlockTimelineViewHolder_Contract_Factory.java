/*
 * Provides LinkBlockTimelineViewHolder.Contract objects to Dagger; the contract has no
 * dependencies, so get needs no providers.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockTimelineViewHolder_Contract_Factory implements Factory<LinkBlockTimelineViewHolder.Contract> {
  @Override
  public LinkBlockTimelineViewHolder.Contract get() {
    // Returns a newly constructed contract on each call; the factory itself keeps no reference to
    // it.
    return newInstance();
  }

  public static LinkBlockTimelineViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockTimelineViewHolder.Contract newInstance() {
    return new LinkBlockTimelineViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final LinkBlockTimelineViewHolder_Contract_Factory INSTANCE = new LinkBlockTimelineViewHolder_Contract_Factory();
  }
}
