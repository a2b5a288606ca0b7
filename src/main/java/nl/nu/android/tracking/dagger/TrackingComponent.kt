/*
 * Dagger component, scoped to TrackingScope and built from TrackingModule and NetworkModule. It
 * exposes the metrics controller and the tracking engine. Its inject methods fill the fields of
 * three classes that are not created by Dagger itself.
 */
package nl.nu.android.tracking.dagger

import dagger.Component
import nl.nu.android.network.dagger.NetworkModule
import nl.nu.android.tracking.engine.TrackingEngineImpl
import nl.nu.android.tracking.metrics.controller.MetricsController
import nl.nu.android.tracking.metrics.controller.MetricsControllerImpl
import nl.nu.android.tracking.metrics.data.MetricsSummaryGenerator
import nl.nu.performance.api.client.tracking.TrackingEngine

@TrackingScope
@Component(modules = [TrackingModule::class, NetworkModule::class])
interface TrackingComponent {
    fun providesMetricsController(): MetricsController
    fun providesTrackingEngine(): TrackingEngine

    fun inject(metricsController: MetricsControllerImpl)
    fun inject(metricsSummaryGenerator: MetricsSummaryGenerator)
    fun inject(trackingEngineImpl: TrackingEngineImpl)
}
