package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

/**
 * How an image fills its frame: fit shows it whole, fill crops it to cover the frame.
 */
@Serializable
enum class ContentMode {
    fit,
    fill,
}
