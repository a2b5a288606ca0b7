/*
 * Contract for one request header: parameter names it and value gives its content.
 */
package nl.nu.android.network.modifiers

interface HeaderModifier {
    val parameter: String
    val value: String
}
