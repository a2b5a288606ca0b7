/*
 * Builds a TrackingEngineImpl from eight dependencies, each reached through its own Dagger
 * Provider. The constructor and create only store the providers and resolve none of them. Only
 * get() asks each provider for a value and passes the eight results to newInstance, which calls
 * the TrackingEngineImpl constructor in the same argument order. Nothing is cached here, so each
 * get() call builds a separate engine.
 */
package nl.nu.android.tracking.engine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.tracking.engine.sdks.CookieTracker;
import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker;
import nl.nu.android.tracking.engine.sdks.nobo.NoboTracker;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateTracker;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.performance.api.client.PerformanceApiClient;

/**
 * Holding providers instead of values means the trackers, the event values, pac and the dispatcher
 * are not resolved until get() runs.
 */
public final class TrackingEngineImpl_Factory implements Factory<TrackingEngineImpl> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<NoboTracker> noboTrackerProvider;

  private final Provider<ReadStateTracker> readStateTrackerProvider;

  private final Provider<LorroviaTracker> lorroviaTrackerProvider;

  private final Provider<CookieTracker> cookieTrackerProvider;

  private final Provider<VariableArrayEventValues> arrayEventValuesProvider;

  private final Provider<PerformanceApiClient> pacProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TrackingEngineImpl_Factory(Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<NoboTracker> noboTrackerProvider,
      Provider<ReadStateTracker> readStateTrackerProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider,
      Provider<CookieTracker> cookieTrackerProvider,
      Provider<VariableArrayEventValues> arrayEventValuesProvider,
      Provider<PerformanceApiClient> pacProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // No argument is checked for null. A null provider is stored as is and only fails when get()
    // calls it.
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.noboTrackerProvider = noboTrackerProvider;
    this.readStateTrackerProvider = readStateTrackerProvider;
    this.lorroviaTrackerProvider = lorroviaTrackerProvider;
    this.cookieTrackerProvider = cookieTrackerProvider;
    this.arrayEventValuesProvider = arrayEventValuesProvider;
    this.pacProvider = pacProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrackingEngineImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in declared order,
    // GoogleAnalyticsTracker first and dispatcher last. If one of them throws, the later ones are
    // never asked and no engine is built.
    return newInstance(googleAnalyticsTrackerProvider.get(), noboTrackerProvider.get(), readStateTrackerProvider.get(), lorroviaTrackerProvider.get(), cookieTrackerProvider.get(), arrayEventValuesProvider.get(), pacProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same eight providers in the same
   * order.
   */
  public static TrackingEngineImpl_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<NoboTracker> noboTrackerProvider,
      Provider<ReadStateTracker> readStateTrackerProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider,
      Provider<CookieTracker> cookieTrackerProvider,
      Provider<VariableArrayEventValues> arrayEventValuesProvider,
      Provider<PerformanceApiClient> pacProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TrackingEngineImpl_Factory(googleAnalyticsTrackerProvider, noboTrackerProvider, readStateTrackerProvider, lorroviaTrackerProvider, cookieTrackerProvider, arrayEventValuesProvider, pacProvider, dispatcherProvider);
  }

  /**
   * Builds the engine directly from already resolved values, for callers that do not go through
   * providers. get() also calls this method, so both paths share one construction call.
   */
  public static TrackingEngineImpl newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker, NoboTracker noboTracker,
      ReadStateTracker readStateTracker, LorroviaTracker lorroviaTracker, CookieTracker cookieTracker,
      VariableArrayEventValues arrayEventValues, PerformanceApiClient pac,
      CoroutineDispatcher dispatcher) {
    return new TrackingEngineImpl(googleAnalyticsTracker, noboTracker, readStateTracker, lorroviaTracker, cookieTracker, arrayEventValues, pac, dispatcher);
  }
}
