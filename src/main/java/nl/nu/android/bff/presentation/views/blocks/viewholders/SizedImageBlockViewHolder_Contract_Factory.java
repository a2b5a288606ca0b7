/*
 * Provides SizedImageBlockViewHolder.Contract to Dagger. Contracts are created new on every get or
 * newInstance call, while create always gives back the same factory from a lazily loaded holder
 * class.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class SizedImageBlockViewHolder_Contract_Factory implements Factory<SizedImageBlockViewHolder.Contract> {
  @Override
  public SizedImageBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static SizedImageBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SizedImageBlockViewHolder.Contract newInstance() {
    return new SizedImageBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    private static final SizedImageBlockViewHolder_Contract_Factory INSTANCE = new SizedImageBlockViewHolder_Contract_Factory();
  }
}
