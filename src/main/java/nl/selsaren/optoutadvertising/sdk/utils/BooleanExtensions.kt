/*
 * Turns a Boolean into 1 or 0, either as an Int or as a string.
 */
package nl.selsaren.optoutadvertising.sdk.utils

internal fun Boolean.toInt(): Int = if (this) 1 else 0

internal fun Boolean.asIntegerString(): String = toInt().toString()
