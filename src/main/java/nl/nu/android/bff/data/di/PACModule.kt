/*
 * Builds the network setup for PerformanceApiClient. A cookie jar over the injected CookieStore, a
 * silent logging interceptor and a qualified list of extra interceptors feed one init call, along
 * with the environment's performance API URL and the user agent interceptor. providesPAC is
 * singleton-scoped, so init runs once per component, while the other providers are unscoped.
 */
package nl.nu.android.bff.data.di

import dagger.Module
import dagger.Provides
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import javax.inject.Qualifier
import javax.inject.Singleton
import nl.nu.android.bff.data.interceptors.tags.UpdateLocalTagsInterceptor
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.network.modifiers.HeaderModifierInterceptor
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.logging.HttpLoggingInterceptor

@Module
class PACModule {

    @Provides
    @Singleton
    fun providesPAC(
        environmentController: EnvironmentController,
        userAgentInterceptor: UserAgentInterceptor,
        @AdditionalInterceptors additionalInterceptors: List<@JvmSuppressWildcards Interceptor>,
        cookieJar: CookieJar
    ): PerformanceApiClient {
        // PerformanceApiClient is an object: init configures that shared instance, and the object
        // itself is then returned.
        PerformanceApiClient.init(
            environmentController.apiUrls.performanceApiUrl,
            userAgentInterceptor,
            additionalInterceptors,
            cookieJar
        )
        return PerformanceApiClient
    }

    @Provides
    @JvmName("providesCookieJar\$data_release") // the name the app's data module gives it, which its generated factory calls
    internal fun providesCookieJar(cookieStore: CookieStore): CookieJar {
        // ACCEPT_ORIGINAL_SERVER stores a cookie only when its domain matches the host that sent
        // it.
        val cookieManager =
            CookieManager(cookieStore, CookiePolicy.ACCEPT_ORIGINAL_SERVER)

        return JavaNetCookieJar(cookieManager)
    }

    @Provides
    @JvmName("providesHttpLoggingInterceptor\$data_release")
    internal fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // NONE logs nothing, though the interceptor still sits in the chain.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @AdditionalInterceptors
    @Provides
    fun providesAdditionalInterceptors(
        headerModifierInterceptor: HeaderModifierInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        updateLocalTagsInterceptor: UpdateLocalTagsInterceptor,
    ): List<Interceptor> {
        return listOf(
            headerModifierInterceptor,
            httpLoggingInterceptor,
            updateLocalTagsInterceptor,
        )
    }

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AdditionalInterceptors
}
