/*
 * Supplies an EventLogger from the module's noboLogger method, given a Context fetched from its
 * provider each time get() runs.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;

public final class AnalyticsModule_NoboLoggerFactory implements Factory<EventLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_NoboLoggerFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventLogger get() {
    return proxyNoboLogger(module, contextProvider.get());
  }

  public static AnalyticsModule_NoboLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_NoboLoggerFactory(module, contextProvider);
  }

  /**
   * Static path used by get() and by any direct caller; a null from the module throws a
   * NullPointerException with the given message instead of being returned.
   */
  public static EventLogger proxyNoboLogger(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.noboLogger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
