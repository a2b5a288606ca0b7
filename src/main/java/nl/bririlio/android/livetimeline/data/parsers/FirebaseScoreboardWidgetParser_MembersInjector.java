/*
 * Supplies a FirebaseScoreboardWidgetParser with its BlockTypeManager after construction:
 * injectMembers takes one manager from the stored javax.inject Provider and passes it through the
 * static helper to the parser's setBlockTypeManager.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.BlockTypeManager;

public final class FirebaseScoreboardWidgetParser_MembersInjector implements MembersInjector<FirebaseScoreboardWidgetParser> {
  private final Provider<BlockTypeManager> blockTypeManagerProvider;

  public FirebaseScoreboardWidgetParser_MembersInjector(
      Provider<BlockTypeManager> blockTypeManagerProvider) {
    this.blockTypeManagerProvider = blockTypeManagerProvider;
  }

  public static MembersInjector<FirebaseScoreboardWidgetParser> create(
      Provider<BlockTypeManager> blockTypeManagerProvider) {
    return new FirebaseScoreboardWidgetParser_MembersInjector(blockTypeManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseScoreboardWidgetParser instance) {
    // Provider.get runs once for each parser injected, so whether parsers share one manager
    // depends on how the provider is scoped.
    injectSetBlockTypeManager(instance, blockTypeManagerProvider.get());
  }

  public static void injectSetBlockTypeManager(FirebaseScoreboardWidgetParser instance,
      BlockTypeManager blockTypeManager) {
    instance.setBlockTypeManager(blockTypeManager);
  }
}
