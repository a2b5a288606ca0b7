/*
 * Reports errors to the metrics client and always tags them as non-fatal.
 */
package be.garnolin.privacy.privacygatesdk.observability

import be.garnolin.privacy.privacygatesdk.client.metrics.ErrorMessage
import be.garnolin.privacy.privacygatesdk.client.metrics.ErrorType
import be.garnolin.privacy.privacygatesdk.client.metrics.MetricsClient

class MetricsService(
    private val metricsClient: MetricsClient,
) {

    internal fun countError(errorMessage: ErrorMessage, exception: Exception? = null) {
        // With no exception, or an exception without a message, the detail sent is an empty string
        // rather than null.
        metricsClient.sendErrorMetric(errorMessage, ErrorType.NON_FATAL, exception?.message ?: "")
    }
}
