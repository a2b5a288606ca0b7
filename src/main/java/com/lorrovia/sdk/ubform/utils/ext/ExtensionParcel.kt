/*
 * Stores Int lists in a Parcel as a count followed by the values, read back in the same order.
 */
package com.lorrovia.sdk.ubform.utils.ext

import android.os.Parcel

internal fun Parcel.writeIntList(input: List<Int>) {
    writeInt(input.size)
    input.forEach { (writeInt(it)) }
}

internal fun Parcel.createIntList(): MutableList<Int> {
    return MutableList(readInt()) { readInt() }
}
