/*
 * Builds HeaderBlockViewHolder.Contract for Dagger. get and newInstance create a new Contract per
 * call, and create returns the one factory kept in the lazily initialized holder class.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class HeaderBlockViewHolder_Contract_Factory implements Factory<HeaderBlockViewHolder.Contract> {
  @Override
  public HeaderBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static HeaderBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderBlockViewHolder.Contract newInstance() {
    return new HeaderBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    private static final HeaderBlockViewHolder_Contract_Factory INSTANCE = new HeaderBlockViewHolder_Contract_Factory();
  }
}
