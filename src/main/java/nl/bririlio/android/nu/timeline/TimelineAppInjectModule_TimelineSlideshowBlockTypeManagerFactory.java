/*
 * Supplies a BlockTypeManager binding from the module's timelineSlideshowBlockTypeManager(), which
 * is separate from the scoreboard manager built by the neighbouring factory. get() delegates to
 * the static helper on each call.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.BlockTypeManager;

public final class TimelineAppInjectModule_TimelineSlideshowBlockTypeManagerFactory implements Factory<BlockTypeManager> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_TimelineSlideshowBlockTypeManagerFactory(
      TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public BlockTypeManager get() {
    return timelineSlideshowBlockTypeManager(module);
  }

  public static TimelineAppInjectModule_TimelineSlideshowBlockTypeManagerFactory create(
      TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_TimelineSlideshowBlockTypeManagerFactory(module);
  }

  public static BlockTypeManager timelineSlideshowBlockTypeManager(
      TimelineAppInjectModule instance) {
    // As with the other module factories, a null from the module method throws here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.timelineSlideshowBlockTypeManager());
  }
}
