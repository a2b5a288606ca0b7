/*
 * Provides TextBlockLabeledListItemViewHolder.Contract objects to Dagger; since the contract takes
 * no arguments, get just calls newInstance.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class TextBlockLabeledListItemViewHolder_Contract_Factory implements Factory<TextBlockLabeledListItemViewHolder.Contract> {
  @Override
  public TextBlockLabeledListItemViewHolder.Contract get() {
    return newInstance();
  }

  public static TextBlockLabeledListItemViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextBlockLabeledListItemViewHolder.Contract newInstance() {
    return new TextBlockLabeledListItemViewHolder.Contract();
  }

  /**
   * The JVM initializes this nested class once, when create first reads INSTANCE, so create always
   * returns the same factory.
   */
  private static final class InstanceHolder {
    static final TextBlockLabeledListItemViewHolder_Contract_Factory INSTANCE = new TextBlockLabeledListItemViewHolder_Contract_Factory();
  }
}
