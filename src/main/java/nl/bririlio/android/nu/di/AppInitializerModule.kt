/*
 * Builds the app's startup initializers and adds each one to a single Dagger multibound
 * Set<Initializer>, so whatever injects that set receives all seven without naming any of them.
 * Each provider only wires its constructor arguments from the graph; none of them runs any
 * initialization itself. The providers are unscoped, so a fresh group of initializer objects is
 * created each time the set is injected.
 */
package nl.bririlio.android.nu.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import nl.nu.android.configurations.firebase.RemoteConfig
import nl.nu.android.initializer.Initializer
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.webview.initializer.WebViewDirectoryInitializer
import nl.nu.android.utility.webview.initializer.WebViewDirectoryPreferences
import nl.bririlio.android.nu.initializer.CoreConfigurationInitializer
import nl.bririlio.android.nu.initializer.FirebaseInitializer
import nl.bririlio.android.nu.initializer.ImageLoaderInitializer
import nl.bririlio.android.nu.initializer.JWPlayerInitializer
import nl.bririlio.android.nu.initializer.LoggingInitializer
import nl.bririlio.android.nu.migration.Migration
import nl.bririlio.android.nu.migration.MigrationInfoFactory
import nl.bririlio.android.nu.migration.MigrationInitializer
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel

@Module
class AppInitializerModule {

    @IntoSet
    @Provides
    fun providesCoreConfigurationInitializer(
        nuApplicationConfigurationModel: NUApplicationConfigurationModel,
    ): Initializer {
        return CoreConfigurationInitializer(nuApplicationConfigurationModel)
    }

    @IntoSet
    @Provides
    fun providesFirebaseInitializer(
        @ApplicationContext context: Context,
        remoteConfig: RemoteConfig,
    ): Initializer {
        return FirebaseInitializer(context, remoteConfig)
    }

    @IntoSet
    @Provides
    fun providesJWPlayerInitializer(
        @ApplicationContext context: Context,
    ): Initializer {
        return JWPlayerInitializer(context)
    }

    @IntoSet
    @Provides
    fun providesImageLoaderInitializer(
        imageLoader: ImageLoader,
    ): Initializer {
        return ImageLoaderInitializer(imageLoader)
    }

    @IntoSet
    @Provides
    fun providesLoggingInitializer(): Initializer {
        return LoggingInitializer()
    }

    @IntoSet
    @Provides
    fun providesWebViewDirectoryInitializer(
        @ApplicationContext context: Context,
        webViewDirectoryPreferences: WebViewDirectoryPreferences,
    ): Initializer {
        return WebViewDirectoryInitializer(
            context = context,
            webViewDirectoryPreferences = webViewDirectoryPreferences
        )
    }

    /**
     * This is the provider with the most graph inputs; a new MigrationInitializer constructor
     * parameter has to be added both to this signature and to the call below.
     */
    @IntoSet
    @Provides
    fun providesMigrationInitializer(
        @ApplicationContext context: Context,
        sharedPreferences: SharedPreferences,
        migration: Migration,
        migrationInfoFactory: MigrationInfoFactory
    ): Initializer {
        return MigrationInitializer(
            context,
            sharedPreferences,
            migration,
            migrationInfoFactory
        )
    }
}
