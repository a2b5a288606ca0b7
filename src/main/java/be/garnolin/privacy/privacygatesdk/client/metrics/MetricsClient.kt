/*
 * Reports error metrics to a remote endpoint without blocking the caller. The constructor builds
 * one Retrofit client against a base URL read from a system property, or a fixed default when that
 * property is unset. Each sendErrorMetric call posts a PostMetricsBody with the integrator id, the
 * error, a fixed SDK version string and device details. Request failures are logged and swallowed,
 * so callers never learn whether a metric arrived.
 */
package be.garnolin.privacy.privacygatesdk.client.metrics

import android.util.Log
import be.garnolin.privacy.privacygatesdk.exceptionHandler
import be.garnolin.privacy.privacygatesdk.observability.deviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MetricsClient(private val integratorId: String) {
    private val baseUrl = System.getProperty("privacygate.base.url") ?: "https://metrics.example"

    private val metricsClientAdapter: MetricsClientAdapter

    init {
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient().newBuilder().build())
            .build()
        metricsClientAdapter = retrofit.create(MetricsClientAdapter::class.java)
    }

    internal fun sendErrorMetric(errorMessage: ErrorMessage, errorType: ErrorType, errorDetails: String) {
        // A new scope per call ties the send to no lifecycle, and the caller cannot cancel it
        // because the Job is discarded.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            try {
                Log.d("PRIVACY_GATE_SDK", "Sending error metrics: $errorType, $errorMessage, $errorDetails")

                metricsClientAdapter.sendMetrics(
                    PostMetricsBody(
                        integratorId = integratorId,
                        errorMessage = errorMessage.value,
                        errorDetails = errorDetails,
                        errorType = errorType,
                        sdkVersion = "2.9.1",
                        mobileOsVersion = deviceInfo.mobileOsVersion,
                        androidApiLevel = deviceInfo.androidApiLevel,
                        device = deviceInfo.device,
                    ),
                )
            } catch (pe: Exception) {
                Log.e("PRIVACY_GATE_SDK", "Sending error metrics failed", pe)
            }
        }
    }
}
