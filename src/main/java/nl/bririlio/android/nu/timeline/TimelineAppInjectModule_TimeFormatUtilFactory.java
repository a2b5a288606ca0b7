/*
 * Supplies the TimeFormatUtilInterface binding by calling the module's timeFormatUtil() on every
 * get(). The static timeFormatUtil helper is also available for direct use.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces.TimeFormatUtilInterface;

public final class TimelineAppInjectModule_TimeFormatUtilFactory implements Factory<TimeFormatUtilInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_TimeFormatUtilFactory(TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public TimeFormatUtilInterface get() {
    return timeFormatUtil(module);
  }

  public static TimelineAppInjectModule_TimeFormatUtilFactory create(TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_TimeFormatUtilFactory(module);
  }

  public static TimeFormatUtilInterface timeFormatUtil(TimelineAppInjectModule instance) {
    // A null return throws through checkNotNullFromProvides instead of reaching whatever receives
    // the formatter.
    return Preconditions.checkNotNullFromProvides(instance.timeFormatUtil());
  }
}
