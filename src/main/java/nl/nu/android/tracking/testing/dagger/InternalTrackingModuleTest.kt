/*
 * Test module standing in for TrackingModule. It builds a real MetricsControllerImpl and
 * MetricsDataProvider, but replaces the metrics API service and the tracking engine with mocks.
 * Nothing here is scoped, so each request creates a new instance.
 */
package nl.nu.android.tracking.testing.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import nl.nu.android.tracking.metrics.api.MetricsApiService
import nl.nu.android.tracking.metrics.controller.MetricsController
import nl.nu.android.tracking.metrics.controller.MetricsControllerImpl
import nl.nu.android.tracking.metrics.data.MetricsDataProvider
import nl.nu.android.tracking.metrics.data.MetricsSummaryGenerator
import nl.nu.android.tracking.testing.mock.MetricsApiServiceMock
import nl.nu.android.tracking.testing.mock.TrackingEngineMock
import nl.nu.performance.api.client.tracking.TrackingEngine

@Module
class InternalTrackingModuleTest(
    val context: Context,
) {

    /**
     * Calls the sibling provider methods directly, so this controller always gets its own mock API
     * service and data provider, never the instances Dagger hands to other consumers.
     */
    @Provides
    fun providesMetricsController(): MetricsController = MetricsControllerImpl(providesMetricsApi(), MetricsSummaryGenerator(metricsDataProvider()))

    @Provides
    fun providesMetricsApi(): MetricsApiService = MetricsApiServiceMock()

    @Provides
    @JvmName("metricsDataProvider\$tracking_release") // the name the tracking module gives it, which its generated factory calls
    internal fun metricsDataProvider(): MetricsDataProvider = MetricsDataProvider(context)

    @Provides
    fun providesTrackingEngine(): TrackingEngine = TrackingEngineMock()
}
