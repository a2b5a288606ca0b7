/*
 * Supplies CXensePageTracker instances by pulling a Context, an EventLogger and a
 * ConsentDataProvider from their providers on each get() call and passing them to
 * AnalyticsModule.cXensePageTracker. The static create method builds the factory from the module
 * and the providers. The static cXensePageTracker method lets a caller that already holds the
 * dependencies skip the providers entirely.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.tracking.consent.provider.ConsentDataProvider;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.CXensePageTracker;

public final class AnalyticsModule_CXensePageTrackerFactory implements Factory<CXensePageTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventLogger> loggerProvider;

  private final Provider<ConsentDataProvider> consentDataProvider;

  public AnalyticsModule_CXensePageTrackerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<EventLogger> loggerProvider,
      Provider<ConsentDataProvider> consentDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.consentDataProvider = consentDataProvider;
  }

  @Override
  public CXensePageTracker get() {
    // Each call resolves all three providers afresh, so whether instances are shared depends on
    // how those bindings are scoped, not on this factory.
    return cXensePageTracker(module, contextProvider.get(), loggerProvider.get(), consentDataProvider.get());
  }

  public static AnalyticsModule_CXensePageTrackerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<EventLogger> loggerProvider,
      Provider<ConsentDataProvider> consentDataProvider) {
    return new AnalyticsModule_CXensePageTrackerFactory(module, contextProvider, loggerProvider, consentDataProvider);
  }

  public static CXensePageTracker cXensePageTracker(AnalyticsModule instance, Context context,
      EventLogger logger, ConsentDataProvider consentDataProvider) {
    // A null return from the module method is rejected here with a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.cXensePageTracker(context, logger, consentDataProvider));
  }
}
