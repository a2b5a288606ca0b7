/*
 * Wraps the module's crash log manager method as a Dagger Factory, so a component can hand out a
 * CrashLogManagerInterface through a provider.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.CrashLogManagerInterface;

public final class TimelineAppInjectModule_CrashLogManagerFactory implements Factory<CrashLogManagerInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_CrashLogManagerFactory(TimelineAppInjectModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CrashLogManagerInterface get() {
    // Calls the module on every get(), with no caching; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.crashLogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrashLogManagerInterface> create(TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_CrashLogManagerFactory(module);
  }
}
