/*
 * Dagger factory that builds a new tracker on each get() call. It asks its three providers for a
 * Context, an EventLogger and a ConsentDataProvider, in that order, and hands them to the
 * constructor through newInstance. create() only wraps the providers, so no dependency is looked
 * up until get() runs.
 */
package nl.bririlio.android.nu.analytics.tracker.page;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.tracking.consent.provider.ConsentDataProvider;
import nl.bririlio.android.nu.analytics.log.EventLogger;

public final class CXensePageTracker_Factory implements Factory<CXensePageTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ConsentDataProvider> consentDataProvider;

  public CXensePageTracker_Factory(Provider<Context> contextProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ConsentDataProvider> consentDataProvider) {
    this.contextProvider = contextProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.consentDataProvider = consentDataProvider;
  }

  @Override
  public CXensePageTracker get() {
    // No instance is cached here, so two get() calls yield two separate trackers, each built from
    // whatever the providers return at that moment.
    return newInstance(contextProvider.get(), eventLoggerProvider.get(), consentDataProvider.get());
  }

  public static CXensePageTracker_Factory create(Provider<Context> contextProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ConsentDataProvider> consentDataProvider) {
    return new CXensePageTracker_Factory(contextProvider, eventLoggerProvider, consentDataProvider);
  }

  public static CXensePageTracker newInstance(Context context, EventLogger eventLogger,
      ConsentDataProvider consentDataProvider) {
    return new CXensePageTracker(context, eventLogger, consentDataProvider);
  }
}
