/*
 * Holds a fixed SDK version string for other code to read.
 */
package be.pellatix.advertising.banner.builder.util

object SdkVersionProvider {
    val version: String = "7.2.3"
}
