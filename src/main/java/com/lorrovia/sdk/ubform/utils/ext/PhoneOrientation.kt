/*
 * Two screen orientations, each carrying a capitalized string value.
 */
package com.lorrovia.sdk.ubform.utils.ext

internal enum class PhoneOrientation(val value: String) {
    PORTRAIT("Portrait"), LANDSCAPE("Landscape")
}
