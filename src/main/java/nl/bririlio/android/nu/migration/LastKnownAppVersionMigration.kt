/*
 * Records the running app version as the last known version in AppVersionStorage whenever
 * MigrationInfo reports a clean install or an update. It is skipped when the stored version
 * already matches.
 */
package nl.bririlio.android.nu.migration

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import nl.bririlio.android.nu.migration.versioning.AppVersionStorage
import nl.bririlio.android.nu.migration.versioning.MigrationInfo

class LastKnownAppVersionMigration @Inject constructor(
    private val appVersionStorage: AppVersionStorage
) : Migration {

    override fun executionCompletable(migrationInfo: MigrationInfo) =
        Completable.fromCallable {
            appVersionStorage.setLastKnownVersion(migrationInfo.currentVersion)
        }

    /**
     * Single.just computes the answer immediately, when isRequiredSingle is called, rather than on
     * subscription.
     */
    override fun isRequiredSingle(migrationInfo: MigrationInfo) =
        Single.just(isRequired(migrationInfo))

    private fun isRequired(migrationInfo: MigrationInfo): Boolean {
        return when (migrationInfo) {
            is MigrationInfo.Migrated -> false
            is MigrationInfo.CleanInstallation -> true
            is MigrationInfo.InstallationUpdated -> true
        }
    }
}
