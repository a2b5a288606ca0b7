/*
 * Supplies the BlockTypeManager binding produced by the module's scoreboardBlockTypeManager().
 * get() delegates straight to the static helper and takes no other inputs.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.BlockTypeManager;

public final class TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory implements Factory<BlockTypeManager> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory(TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public BlockTypeManager get() {
    return scoreboardBlockTypeManager(module);
  }

  public static TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory create(
      TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory(module);
  }

  public static BlockTypeManager scoreboardBlockTypeManager(TimelineAppInjectModule instance) {
    // Null results from the module method throw here, so BlockTypeManager values injected through
    // this binding are never null.
    return Preconditions.checkNotNullFromProvides(instance.scoreboardBlockTypeManager());
  }
}
