package nl.nu.android.tracking.metrics.controller

import nl.nu.android.tracking.metrics.data.MetricType
import nl.nu.android.tracking.metrics.data.TriggerType

/**
 * The implementation keeps at most one running metric per type. Starting the same type again
 * replaces it unless the running one has a higher priority.
 */
interface MetricsController {
    /**
     * start the metric of type [metricType] with an optional [triggerType] and any additional [tags]
     * @see TriggerType
     */
    fun startMetric(metricType: MetricType, triggerType: TriggerType? = null, vararg additionalTags: String)

    /**
     * ends the metric of type [metricType] and sends it to the Metrics API.
     * If no metric was started, nothing is sent.
     * No others tags can be added so in case there is a need for more tags, supply them in the [startMetric].
     */
    fun stopAndSubmitMetric(metricType: MetricType)

    /**
     * Removes metric for metric type [metricType] if present
     */
    fun remove(metricType: MetricType)
}
