/*
 * Compares dotted version strings by turning them into KotlinVersion values.
 */
package be.pellatix.advertising.banner.builder.util

internal object VersionComparator {
    // Parses "major.minor.patch[-suffix]"; missing parts default to 0
    fun String.convertToVersion(): KotlinVersion {
        val versionInfo = substringBefore('-').split(".").map(String::toInt)
        return KotlinVersion(
            versionInfo.getOrNull(0) ?: 0,
            versionInfo.getOrNull(1) ?: 0,
            versionInfo.getOrNull(2) ?: 0
        )
    }

    fun isInRange(current: String, from: String, to: String): Boolean {
        val versionNumber = current.convertToVersion()
        val lowerBoundNumber = from.convertToVersion()
        val upperBoundNumber = to.convertToVersion()
        // Both bounds are inclusive and zero-padded. For example, "7.2.3" is outside "7.0".."7.2"
        // because 7.2.3 exceeds 7.2.0.
        return versionNumber >= lowerBoundNumber && versionNumber <= upperBoundNumber
    }
}
