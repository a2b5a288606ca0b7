/*
 * Dagger wiring for banners: one InitConfigHandler per component, built from the environment
 * controller's advertising settings, a new MapAdConfigBuilder for each injection, and
 * InMemoryBannerViewCache bound as the BannerViewCache.
 */
package nl.nu.android.banners.di

import android.app.Application
import be.pellatix.advertising.banner.builder.MapAdConfigBuilder
import be.pellatix.advertising.banner.config.Environment
import be.pellatix.advertising.banner.config.InitConfigConnectionManager
import be.pellatix.advertising.banner.config.InitConfigHandler
import be.pellatix.advertising.banner.config.Platform
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.nu.android.banners.cache.BannerViewCache
import nl.nu.android.banners.cache.InMemoryBannerViewCache
import nl.nu.android.banners.tracking.BannerEventTracker
import nl.nu.android.configurations.environments.EnvironmentController

@Module
public class BannersModule {
    /**
     * The production flag picks Environment.PRODUCTION, otherwise ACCEPTANCE; banner events from
     * the handler go to the tracker.
     */
    @Provides
    @Singleton
    fun provideInitConfigHandler(
        application: Application,
        environmentController: EnvironmentController,
        bannerEventTracker: BannerEventTracker,
    ): InitConfigHandler =
        InitConfigHandler(
            application,
            Platform(environmentController.dpgMobileAdvertising.profileName),
            if (environmentController.dpgMobileAdvertising.productionEnvironment) Environment.PRODUCTION else Environment.ACCEPTANCE,
            emptyList(),
            null,
            trackingCallback = bannerEventTracker::trackEvent,
            // The setting advertising.init.url names the init config's server; unset, the environment's host.
            initConfigConnectionManager = InitConfigConnectionManager.create(5000L, InitConfigHandler.json, System.getProperty(INIT_CONFIG_URL_PROPERTY))
        )

    /**
     * Not scoped, so each injection point gets its own builder.
     */
    @Provides
    fun provideMapAdConfigBuilder() =
        MapAdConfigBuilder()

    companion object {
        // Read through System.getProperty, so an unset property gives null.
        const val INIT_CONFIG_URL_PROPERTY = "advertising.init.url"
    }

    @Module
    interface Bindings {
        @Binds
        fun bindsBannerViewCache(impl: InMemoryBannerViewCache): BannerViewCache
    }
}
