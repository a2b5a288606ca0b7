package nl.bririlio.android.nu.migration.versioning

/**
 * Best-effort description of the previously installed version.
 * Installations prior to 10.8.1 are only known by their internal version code.
 */
sealed class LastKnownInstallation {
    /**
     * Only the integer version code is known here, with no AppVersion to compare.
     */
    data class PriorToVersion_10_8_1(val versionCode: Int) : LastKnownInstallation()

    data class VersionAwareInstallation(val version: AppVersion) : LastKnownInstallation()
}
