/*
 * Fills the block type manager field of a RowTimelineBlockScoreboardViewHolder: the injector keeps
 * a provider, and each injectMembers call fetches a value from it and hands it to the static
 * setter.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.BlockTypeManager;

public final class RowTimelineBlockScoreboardViewHolder_MembersInjector implements MembersInjector<RowTimelineBlockScoreboardViewHolder> {
  private final Provider<BlockTypeManager> blockTypeManagerProvider;

  public RowTimelineBlockScoreboardViewHolder_MembersInjector(
      Provider<BlockTypeManager> blockTypeManagerProvider) {
    this.blockTypeManagerProvider = blockTypeManagerProvider;
  }

  public static MembersInjector<RowTimelineBlockScoreboardViewHolder> create(
      Provider<BlockTypeManager> blockTypeManagerProvider) {
    return new RowTimelineBlockScoreboardViewHolder_MembersInjector(blockTypeManagerProvider);
  }

  @Override
  public void injectMembers(RowTimelineBlockScoreboardViewHolder instance) {
    injectBlockTypeManager(instance, blockTypeManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a manager can set the field without a provider; it
   * writes the field directly, so the field cannot be private.
   */
  public static void injectBlockTypeManager(RowTimelineBlockScoreboardViewHolder instance,
      BlockTypeManager blockTypeManager) {
    instance.blockTypeManager = blockTypeManager;
  }
}
