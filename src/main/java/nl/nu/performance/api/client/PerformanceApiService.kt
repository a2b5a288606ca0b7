/*
 * Builds the OkHttp client and Retrofit instance once, in the constructor, and exposes the
 * Retrofit-made PerformanceApi as api. Requests pass the user-agent interceptor, then a status
 * check, then any extra interceptors in list order; the status check turns every non-2xx reply
 * into ApiException, so callers only get successful bodies to parse.
 */
package nl.nu.performance.api.client

import java.net.URL
import java.util.concurrent.TimeUnit.SECONDS

import nl.nu.performance.api.client.interceptors.ApiException
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The interface to the Performance API.
 */
class PerformanceApiService(
    baseUrl: String,
    userAgentInterceptor: UserAgentInterceptor,
    additionalInterceptors: List<Interceptor> = listOf(),
    cookieJar: CookieJar = CookieJar.NO_COOKIES
) {

    val api: PerformanceApi

    private val httpClient: OkHttpClient
    private val retrofit: Retrofit

    init {
        // Connecting may take at most 5 seconds; each read or write then gets 15.
        val connectTimeout = 5L
        val timeout = 15L

        val okhttpBuilder = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
            .cookieJar(cookieJar)
            .connectTimeout(connectTimeout, SECONDS)
            .writeTimeout(timeout, SECONDS)
            .readTimeout(timeout, SECONDS)
            .addInterceptor(userAgentInterceptor)
            .retryOnConnectionFailure(false)
            .addInterceptor {
                val response = it.proceed(it.request())
                // The body is closed before throwing so its connection is released; only the URL
                // path goes into the exception, not the host or query string.
                if (!response.isSuccessful) { response.close(); throw ApiException(response.code, URL(it.request().url.toString()).path) }
                response
            }

        for (interceptor in additionalInterceptors) {
            okhttpBuilder.addInterceptor(interceptor)
        }

        httpClient = okhttpBuilder.build()

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(PerformanceRepository.moshi))
            .build()

        api = retrofit.create(PerformanceApi::class.java)
    }
}
