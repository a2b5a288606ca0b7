/*
 * Retrofit declaration of the metrics POST, which sends the body as JSON.
 */
package be.garnolin.privacy.privacygatesdk.client.metrics

import retrofit2.http.Body
import retrofit2.http.POST

internal interface MetricsClientAdapter {
    @POST("/api/metrics")
    suspend fun sendMetrics(
        @Body metrics: PostMetricsBody,
    )
}
