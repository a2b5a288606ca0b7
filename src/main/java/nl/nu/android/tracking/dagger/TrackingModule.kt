/*
 * Dagger module that wires the tracking and metrics classes to the given context. The metrics
 * controller and the Google Analytics tracker carry TrackingScope, so each component keeps one of
 * each. The metrics API and data provider are unscoped. The metrics controller does not get them
 * through Dagger: it calls those provider methods directly.
 */
package nl.nu.android.tracking.dagger

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import dagger.Module
import dagger.Provides
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.engine.TrackingEngineImpl
import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker
import nl.nu.android.tracking.metrics.api.MetricsApiService
import nl.nu.android.tracking.metrics.api.MetricsApiServiceImpl
import nl.nu.android.tracking.metrics.controller.MetricsController
import nl.nu.android.tracking.metrics.controller.MetricsControllerImpl
import nl.nu.android.tracking.metrics.data.MetricsDataProvider
import nl.nu.android.tracking.metrics.data.MetricsSummaryGenerator
import nl.nu.performance.api.client.tracking.TrackingEngine

@Module
class TrackingModule(
    val context: Context
) {
    /**
     * Provides the [MetricsController] used to start and stop various metrics.
     */

    @TrackingScope
    @Provides
    fun providesMetricsController(): MetricsController =
        MetricsControllerImpl(providesMetricsApi(), MetricsSummaryGenerator(providesMetricsDataProvider()))

    /**
     * Each call creates a new EnvironmentController and reads the metrics URL for the current
     * environment. providesMetricsController calls this method directly, so its service is built
     * outside Dagger's graph.
     */
    @Provides
    internal fun providesMetricsApi(): MetricsApiService {
        val controller = EnvironmentController(context)
        return MetricsApiServiceImpl(controller.apiUrls.metricsUrl)
    }

    @Provides
    internal fun providesMetricsDataProvider(): MetricsDataProvider {
        return MetricsDataProvider(context)
    }

    /**
     * Scoped, so every consumer in one component shares a single tracker and the GoogleAnalytics
     * instance for the context.
     */
    @TrackingScope
    @Provides
    fun providesGoogleAnalyticsTracker(consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider): GoogleAnalyticsTracker =
        GoogleAnalyticsTracker(consentDataPrivacyGateProvider, context, GoogleAnalytics.getInstance(context))

    /**
     * Unscoped, so each request gets a new TrackingEngineImpl.
     */
    @Provides
    fun providesTrackingEngine(trackingEngineImpl: TrackingEngineImpl): TrackingEngine =
        trackingEngineImpl
}
