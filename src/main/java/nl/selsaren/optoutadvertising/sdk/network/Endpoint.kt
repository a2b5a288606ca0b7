/*
 * Names the three server endpoints, each with its path string.
 */
package nl.selsaren.optoutadvertising.sdk.network

enum class Endpoint(val path: String) {
    Ads("ads"),
    Consent("consent"),
    Event("event")
}
