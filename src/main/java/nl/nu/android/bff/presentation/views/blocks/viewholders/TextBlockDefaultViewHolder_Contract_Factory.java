/*
 * Provides TextBlockDefaultViewHolder.Contract objects to Dagger; the contract is built without
 * arguments.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class TextBlockDefaultViewHolder_Contract_Factory implements Factory<TextBlockDefaultViewHolder.Contract> {
  @Override
  public TextBlockDefaultViewHolder.Contract get() {
    return newInstance();
  }

  /**
   * Returns the lazily created shared factory rather than allocating a new one, since the factory
   * holds no state.
   */
  public static TextBlockDefaultViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextBlockDefaultViewHolder.Contract newInstance() {
    return new TextBlockDefaultViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final TextBlockDefaultViewHolder_Contract_Factory INSTANCE = new TextBlockDefaultViewHolder_Contract_Factory();
  }
}
