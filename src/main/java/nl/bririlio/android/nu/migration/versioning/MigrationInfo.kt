/*
 * Distinguishes a fresh install, an update from a described earlier installation, and a migrated
 * state; each case carries the current version.
 */
package nl.bririlio.android.nu.migration.versioning

sealed class MigrationInfo(val currentVersion: AppVersion) {
    class CleanInstallation(version: AppVersion) : MigrationInfo(version)

    class InstallationUpdated(
        val previousInstallation: LastKnownInstallation,
        newVersion: AppVersion
    ) : MigrationInfo(newVersion)

    class Migrated(version: AppVersion) : MigrationInfo(version)
}
