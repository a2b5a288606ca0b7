/*
 * Wraps the shared metrics controller to start, stop and drop frontpage timing metrics, tagging
 * every start with "frontpage-api2" or "frontpage-bff" from the isApi2 flag. A cold boot starts
 * both COLD_BOOT and TIME_TO_READ_FRONTPAGE, while warm boot and pull-to-refresh start only the
 * latter with their own trigger. Stops and abort name only the metric type, so one stopTimeToRead
 * call covers whichever trigger started it.
 */
package nl.nu.android.tracking.metrics.facades

import javax.inject.Inject
import javax.inject.Singleton

import nl.nu.android.tracking.metrics.controller.MetricsController
import nl.nu.android.tracking.metrics.data.MetricType
import nl.nu.android.tracking.metrics.data.TriggerType

import timber.log.Timber

@Singleton
class FrontpageMetricsController @Inject constructor(
    private val metricsController: MetricsController,
) {

    /**
     * Set by the first startColdBoot and never reset here, so one instance starts cold boot at
     * most once; stopColdBoot and abort leave it true.
     */
    private var coldBootStarted = false

    @JvmOverloads
    fun startColdBoot(isApi2: Boolean = false) {
        if (!coldBootStarted) {
            coldBootStarted = true
            metricsController.apply {
                startMetric(MetricType.COLD_BOOT, additionalTags = arrayOf(getTags(isApi2)))
                startMetric(MetricType.TIME_TO_READ_FRONTPAGE, TriggerType.COLD_BOOT, additionalTags = arrayOf(getTags(isApi2)))
            }
        } else {
            // A repeated call starts nothing and only logs a warning carrying an exception, so the
            // stack shows the second caller.
            Timber.w(IllegalStateException("coldboot either already running or tracked this session!"))
        }
    }

    @JvmOverloads
    fun startWarmBoot(isApi2: Boolean = false) {
        metricsController.startMetric(MetricType.TIME_TO_READ_FRONTPAGE, TriggerType.WARM_BOOT, additionalTags = arrayOf(getTags(isApi2)))
    }

    @JvmOverloads
    fun startPullToRefresh(isApi2: Boolean = false) {
        metricsController.startMetric(
            MetricType.TIME_TO_READ_FRONTPAGE,
            TriggerType.PULL_TO_REFRESH,
            additionalTags = arrayOf(getTags(isApi2)),
        )
    }

    fun stopColdBoot() {
        metricsController.stopAndSubmitMetric(MetricType.COLD_BOOT)
    }

    fun stopTimeToRead() {
        metricsController.stopAndSubmitMetric(MetricType.TIME_TO_READ_FRONTPAGE)
    }

    fun abort() {
        metricsController.apply {
            // Calls remove rather than stopAndSubmitMetric for both types, and leaves
            // coldBootStarted untouched.
            remove(MetricType.COLD_BOOT)
            remove(MetricType.TIME_TO_READ_FRONTPAGE)
        }
    }

    /**
     * For example, true gives "frontpage-api2" and false gives "frontpage-bff".
     */
    private fun getTags(isApi2: Boolean) = if (isApi2) "frontpage-api2" else "frontpage-bff"
}
