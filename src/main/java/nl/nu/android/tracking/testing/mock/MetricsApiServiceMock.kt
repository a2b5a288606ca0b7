/*
 * Stands in for the metrics API by writing each tracked summary to the verbose log instead of
 * sending it.
 */
package nl.nu.android.tracking.testing.mock

import nl.nu.android.tracking.metrics.api.MetricsApiService
import nl.nu.android.tracking.metrics.data.MetricSummary

import timber.log.Timber

class MetricsApiServiceMock : MetricsApiService {
    override suspend fun track(body: MetricSummary) {
        Timber.v("MetricsApiServiceTest.track(\n$body\n)")
    }
}
