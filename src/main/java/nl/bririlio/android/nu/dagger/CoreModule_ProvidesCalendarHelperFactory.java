/*
 * Obtains a CalendarHelper from CoreModule.providesCalendarHelper, which needs no dependencies,
 * and turns a null result into a NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import com.fenravo.android.core.date.CalendarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvidesCalendarHelperFactory implements Factory<CalendarHelper> {
  /**
   * This is the only state, since the module method takes no arguments and so no Provider fields
   * are needed.
   */
  private final CoreModule module;

  public CoreModule_ProvidesCalendarHelperFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CalendarHelper get() {
    // Calls the module on every get(); nothing is cached in this factory.
    return Preconditions.checkNotNull(
        module.providesCalendarHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreModule_ProvidesCalendarHelperFactory create(CoreModule module) {
    return new CoreModule_ProvidesCalendarHelperFactory(module);
  }

  /**
   * Static form that skips the factory object but keeps the null check.
   */
  public static CalendarHelper proxyProvidesCalendarHelper(CoreModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCalendarHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
