/*
 * Sets the BlockTypeManager on a FirebaseSlideshowParser: injectMembers asks the Provider for a
 * manager and hands it to setBlockTypeManager.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.BlockTypeManager;

public final class FirebaseSlideshowParser_MembersInjector implements MembersInjector<FirebaseSlideshowParser> {
  private final Provider<BlockTypeManager> blockTypeManagerProvider;

  public FirebaseSlideshowParser_MembersInjector(Provider<BlockTypeManager> blockTypeManagerProvider) {
    this.blockTypeManagerProvider = blockTypeManagerProvider;
  }

  public static MembersInjector<FirebaseSlideshowParser> create(Provider<BlockTypeManager> blockTypeManagerProvider) {
    return new FirebaseSlideshowParser_MembersInjector(blockTypeManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseSlideshowParser instance) {
    injectSetBlockTypeManager(instance, blockTypeManagerProvider.get());
  }

  /**
   * Callers that already hold a manager can use this static method directly and skip the Provider;
   * a null instance fails with NullPointerException.
   */
  public static void injectSetBlockTypeManager(FirebaseSlideshowParser instance, BlockTypeManager blockTypeManager) {
    instance.setBlockTypeManager(blockTypeManager);
  }
}
