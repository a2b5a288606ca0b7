/*
 * Reads a float attribute from a TypedArray and returns null when no value is found, using
 * Float.MIN_VALUE as the default that marks a missing value.
 */
package be.pellatix.advertising.banner.xandr.util

import android.content.res.TypedArray

internal fun TypedArray.getOptionalFloat(index: Int): Float? {
    val value = getFloat(index, Float.MIN_VALUE)
    return if (value == Float.MIN_VALUE) {
        null
    } else {
        value
    }
}
