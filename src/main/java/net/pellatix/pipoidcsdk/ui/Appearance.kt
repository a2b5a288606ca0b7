package net.pellatix.pipoidcsdk.ui

/**
 * Colour scheme of the SDK's login pages and dialogs.
 */
enum class Appearance {
    LIGHT, DARK, DEFAULT
}
