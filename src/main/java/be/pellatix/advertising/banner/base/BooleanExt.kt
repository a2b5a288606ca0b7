/*
 * Converts a Boolean to 1 for true and 0 for false.
 */
package be.pellatix.advertising.banner.base

fun Boolean.toInt() = if (this) 1 else 0
