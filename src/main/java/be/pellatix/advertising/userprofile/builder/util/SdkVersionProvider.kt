/*
 * Supplies the SDK's own version as a fixed string.
 */
package be.pellatix.advertising.userprofile.builder.util

internal object SdkVersionProvider {
    fun version() = "6.0.0"
}
