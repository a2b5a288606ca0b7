package be.pellatix.advertising.banner.base.util

/**
 * Holds the name of the current SDK version.
 */
object SdkVersionProvider {
    /**
     * Three dotted numeric parts, the form convertToVersion parses.
     */
    val version = "10.5.7"
}
