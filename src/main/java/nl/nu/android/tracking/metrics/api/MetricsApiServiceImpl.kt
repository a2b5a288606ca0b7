/*
 * Builds an OkHttp and Retrofit stack with Moshi JSON conversion against baseUrl, and posts every
 * summary to that address.
 */
package nl.nu.android.tracking.metrics.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import nl.nu.android.tracking.metrics.data.MetricSummary

import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class MetricsApiServiceImpl(baseUrl: String) : MetricsApiService {
	private val httpClient: OkHttpClient = OkHttpClient.Builder()
		.protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
		.build()

	private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

	private val retrofit = Retrofit.Builder()
		.baseUrl(baseUrl)
		.client(httpClient)
		.addConverterFactory(MoshiConverterFactory.create(moshi))
		.build()

	private val api = retrofit.create(MetricsApi::class.java)

	override suspend fun track(body: MetricSummary) {
		api.track("./", body)
	}
}
