package nl.bririlio.android.nu.dagger

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.nu.android.account.data.UserRepository
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.consent.provider.ConsentDataProviderImpl
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker

/**
 * Lets the Dagger2 [AnalyticsModule] build its loggers and the CXense page tracker with the members
 * that the app's Hilt graph holds.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsModuleEntryPoint {
    fun userRepository(): UserRepository
    fun consentDataPrivacyGateProvider(): ConsentDataPrivacyGateProvider
    fun lorroviaTracker(): LorroviaTracker
    fun consentDataProvider(): ConsentDataProviderImpl
}
