/*
 * Supplies an EventLogger by handing the module's cxenseLogger method a CXense instance, a
 * FeatureStateManager and a OneTrustManager. All three are fetched from their providers, in that
 * order, on each get(). Whether repeated calls share a logger depends on the module method and its
 * scoping, not on this class.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.onetrust.OneTrustManager;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.sdk.CXense;
import nl.bririlio.android.nu.manager.FeatureStateManager;

public final class AnalyticsModule_CxenseLoggerFactory implements Factory<EventLogger> {
  private final AnalyticsModule module;

  private final Provider<CXense> cXenseProvider;

  private final Provider<FeatureStateManager> featureStateManagerProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public AnalyticsModule_CxenseLoggerFactory(AnalyticsModule module,
      Provider<CXense> cXenseProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    this.module = module;
    this.cXenseProvider = cXenseProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  @Override
  public EventLogger get() {
    // Every get() queries all three providers, so their own bindings decide whether the same
    // dependencies are reused between calls.
    return proxyCxenseLogger(module, cXenseProvider.get(), featureStateManagerProvider.get(), oneTrustManagerProvider.get());
  }

  public static AnalyticsModule_CxenseLoggerFactory create(AnalyticsModule module,
      Provider<CXense> cXenseProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    return new AnalyticsModule_CxenseLoggerFactory(module, cXenseProvider, featureStateManagerProvider, oneTrustManagerProvider);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with the given message,
   * so consumers of this binding never receive null.
   */
  public static EventLogger proxyCxenseLogger(AnalyticsModule instance, CXense cXense,
      FeatureStateManager featureStateManager, OneTrustManager oneTrustManager) {
    return Preconditions.checkNotNull(instance.cxenseLogger(cXense, featureStateManager, oneTrustManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
