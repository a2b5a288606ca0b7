/*
 * Times metrics in memory and submits them in the background. startMetric records a start time per
 * MetricType in the metrics map. stopAndSubmitMetric turns the elapsed time, trigger key and tags
 * into a summary via MetricsSummaryGenerator, posts it on a coroutine and clears the entry. remove
 * drops an entry without sending it.
 */
package nl.nu.android.tracking.metrics.controller

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import nl.nu.android.tracking.metrics.api.MetricsApiService
import nl.nu.android.tracking.metrics.data.MetricSummary
import nl.nu.android.tracking.metrics.data.MetricType
import nl.nu.android.tracking.metrics.data.MetricsSummaryGenerator
import nl.nu.android.tracking.metrics.data.TriggerType

import timber.log.Timber

class MetricsControllerImpl @Inject constructor(
    private val metricsApi: MetricsApiService,
    private val metricSummaryGenerator: MetricsSummaryGenerator,
) : MetricsController {
    /**
     * Holds one entry per MetricType, so a restart overwrites the earlier start time.
     */
    internal val metrics = HashMap<MetricType, MetricInfo>()

    override fun startMetric(metricType: MetricType, triggerType: TriggerType?, vararg tags: String) {
        val newMetric = MetricMetaInfo(metricType, triggerType)
        val runningMetric = metrics[newMetric.metricType]
        when {
            runningMetric == null -> addMetricInfo(newMetric, *tags)
            // A lower number wins, and a null trigger counts as Int.MAX_VALUE. A triggered start
            // therefore replaces an untriggered run, while an untriggered start replaces only
            // another untriggered one.
            newMetric.triggerPriority <= runningMetric.triggerPriority -> addMetricInfo(newMetric, *tags)
            else -> Timber.v("Metric ($newMetric) was skipped due to running metric with higher priority!($runningMetric)")
        }
    }

    private fun addMetricInfo(metaInfo: MetricMetaInfo, vararg tags: String) {
        // Tags are joined with semicolons, so "a" and "b" become "a;b".
        val tagsString = tags.joinToString(";")
        this.metrics[metaInfo.metricType] = metaInfo.toMetricInfo(tagsString)
    }

    override fun stopAndSubmitMetric(metricType: MetricType) {
        val metric = metrics[metricType]
        if (metric != null) {
            val additionalProperties = HashMap<String, String>()
            // The trigger label is added only when the metric has a trigger.
            metric.trigger?.let { trigger -> additionalProperties["trigger"] = trigger.key }
            sendMetric(
                metricSummary = metricSummaryGenerator.createMetricSummary(
                    key = metricType.key,
                    microseconds = metric.durationInMicroSeconds,
                    labels = additionalProperties,
                    tags = metric.tags
                )
            )
        } else Timber.w("no metric $metricType was started!")
        // The entry is removed whether or not a metric existed, so a second stop logs a warning
        // and sends nothing.
        metrics.remove(metricType)
    }

    private fun sendMetric(metricSummary: MetricSummary) {
        // Runs on IO without waiting, so stop returns before the request completes, and failures
        // are only logged, never retried.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                metricsApi.track(metricSummary)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun remove(metricType: MetricType) {
        metrics.remove(metricType)
    }
}
