/*
 * Copies which onboarding cards were already seen from shared preferences into cookies, as one
 * migration step. isRequiredSingle answers from the MigrationInfo. Only an update from an install
 * flagged PriorToVersion_10_8_1, or from one whose version isOlderThan 10.14.0, needs it. Clean
 * installs and already migrated states do not. executionCompletable then walks the fixed screens
 * list and asks OnboardingCookieHelper for the matching cookie for each screen whose flag is
 * stored as true. The work is deferred inside the Completable, so nothing is read or written until
 * it is subscribed.
 */
package nl.bririlio.android.nu.migration

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import nl.bririlio.android.nu.migration.versioning.AppVersion
import nl.bririlio.android.nu.migration.versioning.LastKnownInstallation
import nl.bririlio.android.nu.migration.versioning.MigrationInfo
import nl.bririlio.android.nu.on_boarding.OnboardingCookieHelper

/**
 * Migrates all onboarding-cards which were shown before into
 * a cookie.
 *
 * Cookie configuration
 *
 * - Cookies are added/saved to from [performanceApiUri]
 * - [wnc_sport] stands for it was seen the "Sport push" WHat's New Card
 * - [wnc_push] stands for it was seen the "Breaking push" whats new card
 */
class OnboardingCardsMigration @Inject constructor(
    private val onboardingCookieHelper: OnboardingCookieHelper,
    private val onboardingCardsPreferences: SharedPreferences
) : Migration {

    override fun executionCompletable(migrationInfo: MigrationInfo): Completable {
        // fromCallable runs performMigration only on subscription and turns an exception from
        // reading preferences or adding cookies into an error of the Completable.
        return Completable.fromCallable {
            performMigration()
        }
    }

    private fun performMigration() {
        screens.forEach {
            performMigration(it)
        }
    }

    private fun performMigration(screen: OnboardingScreen) {
        if (screen.isShown(onboardingCardsPreferences)) {
            onboardingCookieHelper.addCookie(screen.cookieName)
        }
    }

    override fun isRequiredSingle(migrationInfo: MigrationInfo): Single<Boolean> {
        // The decision is computed when this method is called, not on subscription, and
        // Single.just only wraps the result.
        return Single.just(isMigrationRequired(migrationInfo))
    }

    private fun isMigrationRequired(migrationInfo: MigrationInfo): Boolean {
        return when (migrationInfo) {
            is MigrationInfo.CleanInstallation -> false
            is MigrationInfo.InstallationUpdated -> isMigrationRequired(migrationInfo.previousInstallation)
            is MigrationInfo.Migrated -> false
        }
    }

    private fun isMigrationRequired(lastKnownInstallation: LastKnownInstallation): Boolean {
        return when (lastKnownInstallation) {
            is LastKnownInstallation.VersionAwareInstallation -> {
                // Only the previous version counts here; the current version is not compared.
                lastKnownInstallation.version.isOlderThan(AppVersion(10, 14, 0))
            }
            is LastKnownInstallation.PriorToVersion_10_8_1 -> true
        }
    }

    companion object {
        /**
         * The keys equal the PREFERENCE_KEY_* constants of OnboardingCookieHelper, and each entry
         * pairs a stored shown flag with the cookie written for it.
         */
        private val screens = listOf(
            OnboardingScreen(
                preferenceKey = "pref_push_shown_2021",
                cookieName = OnboardingCookieHelper.COOKIE_NAME_WNC_PUSH
            ),
            OnboardingScreen(
                preferenceKey = "pref_whats_new_83_shown",
                cookieName = OnboardingCookieHelper.COOKIE_NAME_WNC_SPORT
            )
        )
    }

    private data class OnboardingScreen(
        private val preferenceKey: String,
        val cookieName: String
    ) {
        fun isShown(sharedPreferences: SharedPreferences): Boolean {
            // A missing key or a stored false both give false, so no cookie is added for that
            // screen.
            return sharedPreferences.contains(preferenceKey) && sharedPreferences.getBoolean(preferenceKey, false)
        }
    }
}
