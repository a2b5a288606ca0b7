/*
 * Holds a nullable string-to-string map that stays null until something assigns it.
 */
package nl.bririlio.android.nu.analytics.skit

class RatasResponse {
    var adkv: Map<String, String>? = null
}
