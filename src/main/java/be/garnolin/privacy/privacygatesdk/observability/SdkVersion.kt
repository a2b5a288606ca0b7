/*
 * Holds the SDK version as a compile-time constant string.
 */
package be.garnolin.privacy.privacygatesdk.observability

object SdkVersion {
    const val value = "2.9.1"
}
