/*
 * Retrofit endpoint that POSTs a MetricSummary to a URL given on each call and returns the raw
 * response body.
 */
package nl.nu.android.tracking.metrics.api

import nl.nu.android.tracking.metrics.data.MetricSummary

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface MetricsApi {
    @POST
    suspend fun track(@Url url: String, @Body body: MetricSummary): ResponseBody
}
