/*
 * Reads a raw value from the context's current theme by attribute id.
 */
package nl.nu.android.theme.ext

import android.content.Context
import android.util.TypedValue

/**
 * Resolve theme attribute
 */
fun Context.resolveColorAttr(colorAttr: Int): Int =
    TypedValue().apply {
        // Passing true resolves references to their final value; if the attribute is missing, data
        // stays 0.
        theme.resolveAttribute(colorAttr, this, true)
    }.data
