/*
 * Parses dotted version strings into KotlinVersion values and checks whether one lies between two
 * others, with both bounds inclusive.
 */
package be.pellatix.advertising.banner.base.util

import kotlin.KotlinVersion

object VersionComparator {

    fun isInRange(current: String, from: String, to: String): Boolean {
        val version = current.convertToVersion()
        val versionRangeFrom = from.convertToVersion()
        val versionRangeTo = to.convertToVersion()
        // Parse exceptions from any of the three strings propagate to the caller.
        return (version >= versionRangeFrom && version <= versionRangeTo)
    }

    /** Null when [version] does not read as a version. */
    @JvmName("convertToVersionOrNull")
    fun convertToVersion(version: String): KotlinVersion? = runCatching { version.convertToVersion() }.getOrNull()

    fun String.convertToVersion(): KotlinVersion {
        // Text after the first '-' is dropped, missing parts default to 0 and parts beyond the
        // third are ignored, so "1.2-beta" gives 1.2.0. A non-numeric part throws
        // NumberFormatException, and a part above 255 makes KotlinVersion throw.
        val versionParts = substringBefore('-').split(".").map { it.toInt() }
        return KotlinVersion(versionParts.getOrElse(0) { 0 }, versionParts.getOrElse(1) { 0 }, versionParts.getOrElse(2) { 0 })
    }
}
