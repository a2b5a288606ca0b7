/*
 * Event kinds, each holding the raw value sent as the type parameter.
 */
package nl.selsaren.optoutadvertising.sdk.events

enum class EventType(val raw: String) {
    ERROR("error")
}
