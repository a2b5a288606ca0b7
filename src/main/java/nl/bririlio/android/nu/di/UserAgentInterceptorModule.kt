/*
 * Builds the user-agent generator from fixed version strings, the device SDK level and display
 * metrics, then wraps it together with the app data provider in a UserAgentInterceptor.
 */
package nl.bririlio.android.nu.di

import android.content.res.Resources
import android.os.Build
import dagger.Binds
import dagger.Module
import dagger.Provides
import nl.nu.performance.api.client.interceptors.AppDataProvider
import nl.nu.performance.api.client.interceptors.UserAgentGenerator
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor
import nl.nu.performance.api.client.interceptors.VersioningData
import nl.bririlio.android.nu.nuapplication.network.AppDataProviderImpl

@Module
class UserAgentInterceptorModule {

    @Module
    interface Bindings {
        @Binds
        fun bindAppDataProvider(
            appDataProviderImpl: AppDataProviderImpl
        ): AppDataProvider
    }

    @Provides
    fun providesUserAgentInterceptor(
        appDataProvider: AppDataProvider,
        userAgentGenerator: UserAgentGenerator,
    ): UserAgentInterceptor {
        return UserAgentInterceptor(
            appDataProvider,
            userAgentGenerator
        )
    }

    @Provides
    fun providesUserAgentGenerator(appDataProvider: AppDataProvider): UserAgentGenerator {
        // These are the system resources, not the app's, so the metrics are the device defaults
        // and ignore any app-level configuration override.
        val displayMetrics = Resources.getSystem().displayMetrics
        val androidSDKVersion = Build.VERSION.SDK_INT.toString()
        // The first two values are fixed literals, not read from the build, so they only change
        // when edited here. The third is the SDK level as text, such as "34".
        val versionData = VersioningData(
            "11.6.0",
            "210030",
            androidSDKVersion
        )
        // testBuild is fixed to false for every build.
        return UserAgentGenerator(
            versionData,
            displayMetrics,
            appDataProvider,
            testBuild = false
        )
    }
}
