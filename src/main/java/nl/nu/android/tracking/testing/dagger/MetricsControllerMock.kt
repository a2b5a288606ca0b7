package nl.nu.android.tracking.testing.dagger

import nl.nu.android.tracking.metrics.controller.MetricsController
import nl.nu.android.tracking.metrics.data.MetricType
import nl.nu.android.tracking.metrics.data.TriggerType
import timber.log.Timber

/**
 * Every call only logs at verbose level. No state is kept, so stop and remove calls have nothing to
 * act on.
 */
class MetricsControllerMock: MetricsController {
    override fun startMetric(metricType: MetricType, triggerType: TriggerType?, vararg tags: String) {
        Timber.v("startMetric($metricType, $triggerType, $tags)")
    }

    override fun stopAndSubmitMetric(metricType: MetricType) {
        Timber.v("stopAndSubmitMetric($metricType")
    }

    override fun remove(metricType: MetricType) {
        Timber.v("remove($metricType)")
    }
}
