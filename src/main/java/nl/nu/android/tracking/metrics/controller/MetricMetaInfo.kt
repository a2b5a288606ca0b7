package nl.nu.android.tracking.metrics.controller

import java.util.Calendar

import nl.nu.android.tracking.metrics.data.MetricType
import nl.nu.android.tracking.metrics.data.TriggerType

/**
 * Meta information on the system metric.
 * This information is static and will be used to create [MetricInfo] for runtime information
 */
internal data class MetricMetaInfo @JvmOverloads constructor(
    val metricType: MetricType,
    val trigger: TriggerType? = null,
) {
    val triggerPriority get() = trigger?.priority ?: Int.MAX_VALUE
    /**
     * The start time is taken when this is called, not when the meta info was built, so measuring
     * begins at start.
     */
    fun toMetricInfo(tags: String) = MetricInfo(
        start = Calendar.getInstance().timeInMillis,
        trigger = trigger,
        tags=tags
    )
}
