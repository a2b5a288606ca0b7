/*
 * Represents a major.minor.patch version, compares two versions field by field, and builds one
 * from a version string or from the installed package's version name.
 */
package nl.bririlio.android.nu.migration.versioning

import android.content.Context
import android.content.pm.PackageManager
import timber.log.Timber

data class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
) {

    /**
     * Produces the form that parse reads back, which AppVersionStorage relies on to store and
     * restore versions.
     */
    fun name(): String = "$major.$minor.$patch"

    fun isOlderThan(other: AppVersion) = comparedWith(other, Operator.SMALLER_THAN)

    fun isNewerThan(other: AppVersion) = comparedWith(other, Operator.GREATER_THAN)

    /**
     * Equal means neither older nor newer, so it agrees with data-class equality on the three
     * fields.
     */
    fun isEqualTo(other: AppVersion) = !isOlderThan(other) && !isNewerThan(other)

    /**
     * Checks major first, then minor only when the majors match, then patch only when both match;
     * e.g. 2.3.9 against 2.4.0 with SMALLER_THAN: 2<2 fails, the majors match and 3<4 holds, so it
     * is older.
     */
    private fun comparedWith(other: AppVersion, operator: Operator) =
        compareValue(major, other.major, operator) ||
            (hasSameMajorAs(other) && compareValue(minor, other.minor, operator)) ||
            (hasSameMajorAs(other) && hasSameMinorAs(other) && compareValue(patch, other.patch, operator))

    private fun compareValue(valueA: Int, valueB: Int, operator: Operator) = when (operator) {
        Operator.GREATER_THAN -> valueA > valueB
        Operator.SMALLER_THAN -> valueA < valueB
    }

    private fun hasSameMajorAs(other: AppVersion) = major == other.major

    private fun hasSameMinorAs(other: AppVersion) = minor == other.minor

    companion object {

        /**
         * @note Major/Minor/Patch should be numerical.
         */
        @JvmStatic
        fun parse(version: String): AppVersion = with(
            requireNotNull(
                Regex("(0|[1-9]\\d*)?(?:\\.)?(0|[1-9]\\d*)?(?:\\.)?(0|[1-9]\\d*)?(?:-([\\dA-z\\-]+(?:\\.[\\dA-z\\-]+)*))?(?:\\+([\\dA-z\\-]+(?:\\.[\\dA-z\\-]+)*))?")
                    .matchEntire(version)) {
                "Invalid version string [$version]"
            }
        ) {
            // Missing groups become 0, so "10.8" gives 10.8.0; pre-release and build suffixes are
            // matched but dropped. Input that does not match makes requireNotNull throw
            // IllegalArgumentException.
            AppVersion(
                groupValues[1].let { if (it.isEmpty()) 0 else it.toInt() },
                groupValues[2].let { if (it.isEmpty()) 0 else it.toInt() },
                groupValues[3].let { if (it.isEmpty()) 0 else it.toInt() }
            )
        }

        fun current(context: Context) = parse(getCurrentVersionName(context))

        private fun getCurrentVersionName(context: Context) = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            Timber.e(nameNotFoundException)
            ""
        }
    }

    private enum class Operator {
        SMALLER_THAN, GREATER_THAN
    }
}
