/*
 * Suspending contract for submitting one MetricSummary to the metrics backend.
 */
package nl.nu.android.tracking.metrics.api

import nl.nu.android.tracking.metrics.data.MetricSummary

interface MetricsApiService {
	suspend fun track(body: MetricSummary)
}
