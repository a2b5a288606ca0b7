/*
 * Ad categories to reject; gambling is written inside a rejections JSON object.
 */
package nl.selsaren.optoutadvertising.sdk.model

data class Rejections(
    val gambling: Boolean
)
