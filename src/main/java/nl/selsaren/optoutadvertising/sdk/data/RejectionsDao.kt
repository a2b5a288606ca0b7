/*
 * Gets and sets one Rejections value as a whole.
 */
package nl.selsaren.optoutadvertising.sdk.data

import nl.selsaren.optoutadvertising.sdk.model.Rejections

interface RejectionsDao {
    fun getRejections(): Rejections
    fun setRejections(value: Rejections)
}
