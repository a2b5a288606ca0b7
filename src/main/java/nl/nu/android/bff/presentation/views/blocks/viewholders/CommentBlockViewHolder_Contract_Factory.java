/*
 * Provides CommentBlockViewHolder.Contract to Dagger. Both get and newInstance build a new
 * Contract on every call. create always returns one shared factory, held in a nested class that is
 * loaded on first use.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class CommentBlockViewHolder_Contract_Factory implements Factory<CommentBlockViewHolder.Contract> {
  @Override
  public CommentBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static CommentBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentBlockViewHolder.Contract newInstance() {
    return new CommentBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    private static final CommentBlockViewHolder_Contract_Factory INSTANCE = new CommentBlockViewHolder_Contract_Factory();
  }
}
