/*
 * Turns the module's lorroviaLogger method into a Factory. get() pulls a Context and a
 * LorroviaManager from their providers only when it is called, passes them to the module and
 * rejects a null result. The static create and proxy methods give two entry points: one works
 * through providers, the other takes values the caller already holds.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.manager.LorroviaManager;

/**
 * Supplies the Lorrovia EventLogger used by the video tracker and, depending on wiring, the
 * Lorrovia page tracker. It needs a Context and a LorroviaManager.
 */
public final class AnalyticsModule_LorroviaLoggerFactory implements Factory<EventLogger> {
  /**
   * This class only wires the inputs and checks the result; the logger itself is made by this
   * module's lorroviaLogger method.
   */
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LorroviaManager> lorroviaManagerProvider;

  public AnalyticsModule_LorroviaLoggerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<LorroviaManager> lorroviaManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lorroviaManagerProvider = lorroviaManagerProvider;
  }

  @Override
  public EventLogger get() {
    // Java evaluates arguments left to right, so the Context is fetched before the
    // LorroviaManager. Nothing is kept between calls, so each get() reaches the module again. A
    // null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.lorroviaLogger(contextProvider.get(), lorroviaManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_LorroviaLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<LorroviaManager> lorroviaManagerProvider) {
    return new AnalyticsModule_LorroviaLoggerFactory(module, contextProvider, lorroviaManagerProvider);
  }

  /**
   * Builds the same logger without providers, for callers that already have a Context and manager;
   * the null check matches get().
   */
  public static EventLogger proxyLorroviaLogger(AnalyticsModule instance, Context context,
      LorroviaManager lorroviaManager) {
    return Preconditions.checkNotNull(instance.lorroviaLogger(context, lorroviaManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
