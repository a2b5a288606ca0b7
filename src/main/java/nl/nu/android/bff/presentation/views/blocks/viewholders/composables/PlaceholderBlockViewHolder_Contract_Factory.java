/*
 * Supplies the placeholder block Contract to Dagger. Nothing is injected, so the factory is a
 * singleton reached through create(), and each get() produces a distinct Contract.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables;

import dagger.internal.Factory;

public final class PlaceholderBlockViewHolder_Contract_Factory implements Factory<PlaceholderBlockViewHolder.Contract> {
  @Override
  public PlaceholderBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static PlaceholderBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceholderBlockViewHolder.Contract newInstance() {
    return new PlaceholderBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded on the first create() call.
     */
    static final PlaceholderBlockViewHolder_Contract_Factory INSTANCE = new PlaceholderBlockViewHolder_Contract_Factory();
  }
}
