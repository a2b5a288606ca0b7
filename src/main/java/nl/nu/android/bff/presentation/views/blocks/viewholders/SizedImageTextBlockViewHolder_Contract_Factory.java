/*
 * Dagger factory for SizedImageTextBlockViewHolder.Contract. get and newInstance each build a new
 * Contract with no arguments, and create returns the single factory instance held by a nested
 * class initialized on first access.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class SizedImageTextBlockViewHolder_Contract_Factory implements Factory<SizedImageTextBlockViewHolder.Contract> {
  @Override
  public SizedImageTextBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static SizedImageTextBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SizedImageTextBlockViewHolder.Contract newInstance() {
    return new SizedImageTextBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    private static final SizedImageTextBlockViewHolder_Contract_Factory INSTANCE = new SizedImageTextBlockViewHolder_Contract_Factory();
  }
}
