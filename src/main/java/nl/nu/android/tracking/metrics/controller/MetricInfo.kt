package nl.nu.android.tracking.metrics.controller

import java.util.Calendar

import nl.nu.android.tracking.metrics.data.TriggerType

/**
 * Additional runtime (!) information on the metric execution.
 * This info is to be considered transient and may be replaced during runtime.
 * It is only to be used to track and potentially prevent overlapping metrics.
 */
internal data class MetricInfo(
    val start: Long,
    val trigger: TriggerType?,
    val tags: String,
) {
    /**
     * A missing trigger ranks last, because a lower number means a higher priority.
     */
    val triggerPriority get() = trigger?.priority ?: Int.MAX_VALUE

    /**
     * Elapsed wall-clock milliseconds scaled to microseconds, e.g. 250 ms elapsed gives 250000.
     */
    val durationInMicroSeconds get() = (Calendar.getInstance().timeInMillis - start) * 1000
}
