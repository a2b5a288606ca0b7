/*
 * Builds a MetricSummary holding one timing metric. It combines device and OS details fixed per
 * instance with the build number and memory snapshot that MetricsDataProvider reads on each call.
 */
package nl.nu.android.tracking.metrics.data

import android.os.Build
import javax.inject.Inject

class MetricsSummaryGenerator @Inject constructor (private val metricsDataProvider: MetricsDataProvider) {

    /**
     * Computed once per instance and formatted as manufacturer, a space, the model, then the brand
     * in parentheses.
     */
    private val device = Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.BRAND + ")"

    private val osInfo = OSInfo(Build.VERSION.SDK_INT.toString())

    private val environment = "production"

    fun createMetricSummary(key: String,  microseconds: Long, labels: Map<String, String>? = null, tags: String): MetricSummary {
        val metricSummary = MetricSummary(
            device = device,
            os = osInfo,
            build = metricsDataProvider.provideBuildNumber(),
            environment = environment,
            tags = tags,
            memoryInfo = metricsDataProvider.provideMemoryInfo()
        )

        // The duration is stored as its decimal string, so 1500 becomes "1500"; labels may stay
        // null.
        metricSummary.addMetric(Metric(
            key = key,
            value = microseconds.toString(),
            labels = labels
        ))
        return metricSummary
    }
}
