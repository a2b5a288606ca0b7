/*
 * Builds the MigrationInfo that migrations decide on, from a previous and a current version code
 * plus the version held in AppVersionStorage. A previous code of zero or less means a clean
 * install. Otherwise a stored AppVersion is preferred and compared with the running one. Only when
 * none is stored are the raw codes compared, with the earlier install then marked
 * PriorToVersion_10_8_1.
 */
package nl.bririlio.android.nu.migration

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.bririlio.android.nu.migration.versioning.AppVersion
import nl.bririlio.android.nu.migration.versioning.AppVersionStorage
import nl.bririlio.android.nu.migration.versioning.LastKnownInstallation
import nl.bririlio.android.nu.migration.versioning.MigrationInfo

class MigrationInfoFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appVersionStorage: AppVersionStorage
) {
    fun create(lastKnownVersionCode: Int, currentVersionCode: Int): MigrationInfo {
        // The running AppVersion comes from the context, and currentVersionCode is used only in
        // the code comparison fallback.
        val currentAppVersion = AppVersion.current(context)

        if (isCleanInstall(lastKnownVersionCode)) {
            return MigrationInfo.CleanInstallation(currentAppVersion)
        }

        return createMigrationInfo(lastKnownVersionCode, currentVersionCode, currentAppVersion)
    }

    private fun createMigrationInfo(
        previousVersionCode: Int,
        currentVersionCode: Int,
        currentVersion: AppVersion
    ): MigrationInfo =
        appVersionStorage.getLastKnownVersion()?.let { lastKnownVersion ->
            createMigrationInfo(
                lastKnownVersion,
                currentVersion
            )
        } ?: createNonVersionAwareMigrationInfo(
            previousVersionCode, currentVersionCode, currentVersion
        )

    private fun createMigrationInfo(lastKnownVersion: AppVersion, newVersion: AppVersion): MigrationInfo =
        if (newVersion.isEqualTo(lastKnownVersion)) {
            MigrationInfo.Migrated(newVersion)
        } else {
            MigrationInfo.InstallationUpdated(
                previousInstallation = LastKnownInstallation.VersionAwareInstallation(lastKnownVersion),
                newVersion = newVersion
            )
        }

    private fun createNonVersionAwareMigrationInfo(
        previousVersionCode: Int,
        currentVersionCode: Int,
        newVersion: AppVersion
    ): MigrationInfo =
        if (previousVersionCode == currentVersionCode) {
            MigrationInfo.Migrated(newVersion)
        } else {
            MigrationInfo.InstallationUpdated(
                previousInstallation = LastKnownInstallation.PriorToVersion_10_8_1(previousVersionCode),
                newVersion = newVersion
            )
        }

    /**
     * Example: 0 or -1 count as a clean install, while 1 counts as an earlier install.
     */
    private fun isCleanInstall(previousVersionCode: Int) = previousVersionCode <= 0
}
