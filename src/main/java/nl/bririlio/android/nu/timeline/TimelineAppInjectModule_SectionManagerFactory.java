/*
 * Wraps the module's section manager method as a Dagger Factory, so a component can hand out a
 * SectionManagerInterface through a provider.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.SectionManagerInterface;

public final class TimelineAppInjectModule_SectionManagerFactory implements Factory<SectionManagerInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_SectionManagerFactory(TimelineAppInjectModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SectionManagerInterface get() {
    // Calls the module on every get(), with no caching; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.sectionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionManagerInterface> create(TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_SectionManagerFactory(module);
  }
}
