package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

/**
 * Where a row places its children vertically.
 */
@Serializable
enum class VerticalAlignment {
    top,
    center,
    bottom,
}
