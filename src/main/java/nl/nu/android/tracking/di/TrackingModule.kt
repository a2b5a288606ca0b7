/*
 * Supplies the GoogleAnalytics instance built from the application context and maps the
 * TrackingEngine and SessionIdProvider interfaces to their concrete classes.
 */
package nl.nu.android.tracking.di

import android.content.Context

import com.google.android.gms.analytics.GoogleAnalytics

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import nl.nu.android.tracking.engine.TrackingEngineImpl
import nl.nu.android.tracking.session.RandomSessionIdProvider
import nl.nu.android.tracking.session.SessionIdProvider
import nl.nu.performance.api.client.tracking.TrackingEngine

@Module
class TrackingModule {

    /**
     * Unscoped, so GoogleAnalytics.getInstance runs on every injection.
     */
    @Provides
    fun provideGoogleAnalytics(
        @ApplicationContext context: Context
    ): GoogleAnalytics = GoogleAnalytics.getInstance(context)

    @Module
    interface Bindings {
        @Binds
        fun bindTrackingEngine(trackingEngineImpl: TrackingEngineImpl): TrackingEngine

        @Binds
        fun bindSessionIdProvider(
            randomSessionIdProvider: RandomSessionIdProvider
        ): SessionIdProvider
    }

}
