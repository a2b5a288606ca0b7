/*
 * Removes the section view count and liveblog cookies from the cookie store during a migration
 * run. This happens only after an update from a version that isOlderThan 11.2.0, or from an
 * install too old to have a recorded version, where a preference flag decides. isRequiredSingle
 * makes that decision from MigrationInfo. executionCompletable does the removal only for
 * InstallationUpdated and merely logs for the other two cases.
 */
package nl.bririlio.android.nu.migration

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import java.net.URI
import javax.inject.Inject
import javax.inject.Named
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.network.NuCookieStore
import nl.bririlio.android.nu.migration.versioning.AppVersion
import nl.bririlio.android.nu.migration.versioning.LastKnownInstallation
import nl.bririlio.android.nu.migration.versioning.MigrationInfo
import timber.log.Timber

class CookieRemovalMigration @Inject constructor(
    @Named("migration") private val preferences: SharedPreferences,
    private val cookieStore: NuCookieStore,
    private val environmentController: EnvironmentController
) : Migration {

    /**
     * fromCallable defers the when, and so any cookie removal, until the Completable is
     * subscribed.
     */
    override fun executionCompletable(migrationInfo: MigrationInfo) =
        Completable.fromCallable {
            when (migrationInfo) {
                is MigrationInfo.InstallationUpdated -> execute()
                is MigrationInfo.Migrated ->
                    Timber.i("CookieRemovalMigration migration ignored")
                is MigrationInfo.CleanInstallation ->
                    Timber.i("CookieRemovalMigration migration ignored")
            }
        }

    private fun execute() {
        // The URI is built once, before the loop, and reused for every removal.
        val uri = createURI()

        // Each cookie returned by cookies is checked. One whose name starts with either prefix,
        // for example liveblog-42, is removed under the performance API URI.
        cookieStore.cookies.forEach {
            if (it.name.startsWith(COOKIE_NAME_SECTION) || it.name.startsWith(COOKIE_NAME_LIVEBLOG)) cookieStore.remove(
                uri,
                it
            )
        }
    }

    private fun createURI(): URI = URI.create(environmentController.apiUrls.performanceApiUrl)

    override fun isRequiredSingle(migrationInfo: MigrationInfo) =
        Single.fromCallable { isRequired(migrationInfo) }

    private fun isRequired(migrationInfo: MigrationInfo): Boolean {
        return when (migrationInfo) {
            is MigrationInfo.Migrated -> false
            is MigrationInfo.CleanInstallation -> false
            is MigrationInfo.InstallationUpdated -> isRequired(migrationInfo.previousInstallation)
        }
    }

    /**
     * A stored version is compared against 11.2.0, and only installs with no stored version fall
     * back to the preference.
     */
    private fun isRequired(lastKnownInstallation: LastKnownInstallation): Boolean {
        return when (lastKnownInstallation) {
            is LastKnownInstallation.VersionAwareInstallation -> isRequired(lastKnownInstallation, AppVersion(11, 2, 0))
            // Since there is not known version it may have been an update to version with the migration
            is LastKnownInstallation.PriorToVersion_10_8_1 -> isRequired()
        }
    }

    private fun isRequired(
        lastKnownInstallation: LastKnownInstallation.VersionAwareInstallation,
        migrationAfterVersion: AppVersion
    ) = lastKnownInstallation.version.isOlderThan(migrationAfterVersion)

    /**
     * The flag defaults to true, so a missing key means the cookies are removed.
     */
    private fun isRequired(): Boolean = preferences.getBoolean(COOKIE_REMOVAL_REQUIRED, true)

    companion object {
        private const val COOKIE_REMOVAL_REQUIRED = "COOKIE_REMOVAL_REQUIRED"
        private const val COOKIE_NAME_SECTION = "__sectionViewCount"
        private const val COOKIE_NAME_LIVEBLOG = "liveblog-"
    }
}
