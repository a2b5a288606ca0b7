/*
 * Contributes four objects to the multibound Set<Initializer>, each wrapping one tracking
 * component: the tracking SDK, read state, the Lorrovia SDK and the Nobo tracker. Whatever injects
 * Set<Initializer> receives all four, in no order these bindings fix. None of the methods is
 * scoped, so Dagger builds a fresh wrapper for each injection of the set.
 */
package nl.nu.android.tracking.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet

import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.initializer.Initializer
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager
import nl.nu.android.tracking.engine.ReadStateInitializer
import nl.nu.android.tracking.engine.sdks.nobo.NoboTrackerInitializer
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaSDKInitializer
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker
import nl.nu.android.tracking.trackingsdk.TrackingSDKInitializer

@Module
class AppInitializerModule {

    /**
     * Only this initializer takes the environment and both privacy-gate dependencies, so it is the
     * one that sees consent state at startup.
     */
    @IntoSet
    @Provides
    fun providesTrackingSDKInitializer(
        @ApplicationContext context: Context,
        environmentController: EnvironmentController,
        consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
        privacyGateManager: PrivacyGateManager,
    ): Initializer = TrackingSDKInitializer(
        context,
        environmentController,
        consentDataPrivacyGateProvider,
        privacyGateManager
    )

    /**
     * Needs only the repository; the initializer's work is the cleanup call shown in
     * ReadStateInitializer.
     */
    @IntoSet
    @Provides
    fun providesReadStateInitializer(
        readStateRepository: ReadStateRepository,
    ): Initializer = ReadStateInitializer(readStateRepository)

    @IntoSet
    @Provides
    fun providesLorroviaInitializer(
        lorroviaTracker: LorroviaTracker,
    ): Initializer = LorroviaSDKInitializer(lorroviaTracker)

    /**
     * Takes the application context, not an activity context, so the tracker cannot keep a screen
     * alive.
     */
    @IntoSet
    @Provides
    fun providesNoboTrackerInitializer(
        @ApplicationContext context: Context,
    ): Initializer = NoboTrackerInitializer(context)
}
