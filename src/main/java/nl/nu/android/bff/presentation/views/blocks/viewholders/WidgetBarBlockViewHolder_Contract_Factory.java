/*
 * Supplies WidgetBarBlockViewHolder.Contract to Dagger. get and newInstance build a new Contract
 * per call, and create always returns the one factory held in a nested class that is loaded on
 * first access.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class WidgetBarBlockViewHolder_Contract_Factory implements Factory<WidgetBarBlockViewHolder.Contract> {
  @Override
  public WidgetBarBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static WidgetBarBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetBarBlockViewHolder.Contract newInstance() {
    return new WidgetBarBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    private static final WidgetBarBlockViewHolder_Contract_Factory INSTANCE = new WidgetBarBlockViewHolder_Contract_Factory();
  }
}
