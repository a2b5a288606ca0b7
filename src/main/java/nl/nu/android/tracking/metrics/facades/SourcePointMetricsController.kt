/*
 * Times a consent download as the SOURCEPOINT_COLD_BOOT metric: the start call opens it with no
 * extra tags and the stop call stops and submits it.
 */
package nl.nu.android.tracking.metrics.facades

import javax.inject.Inject

import nl.nu.android.tracking.metrics.controller.MetricsController
import nl.nu.android.tracking.metrics.data.MetricType

class SourcePointMetricsController @Inject constructor(
    private val metricsController: MetricsController,
) {
    fun onStartDownloadConsent() {
        metricsController.startMetric(MetricType.SOURCEPOINT_COLD_BOOT, additionalTags = emptyArray())
    }
    fun onStopDownloadConsent() = metricsController.stopAndSubmitMetric(MetricType.SOURCEPOINT_COLD_BOOT)
}
