/*
 * Supplies the HeaderTextFormatUtilInterface binding by calling headerTextFormatUtil() on the held
 * module each time get() runs. There are no other dependencies to resolve.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.HeaderTextFormatUtilInterface;

public final class TimelineAppInjectModule_HeaderTextFormatUtilFactory implements Factory<HeaderTextFormatUtilInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_HeaderTextFormatUtilFactory(TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public HeaderTextFormatUtilInterface get() {
    return headerTextFormatUtil(module);
  }

  public static TimelineAppInjectModule_HeaderTextFormatUtilFactory create(
      TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_HeaderTextFormatUtilFactory(module);
  }

  public static HeaderTextFormatUtilInterface headerTextFormatUtil(TimelineAppInjectModule instance) {
    // checkNotNullFromProvides keeps the module from handing a null formatter to the graph,
    // because a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.headerTextFormatUtil());
  }
}
