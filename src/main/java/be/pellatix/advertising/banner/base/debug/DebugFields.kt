/*
 * Compile-time string constants grouped by the kind of information they label. The labels fit the
 * string-to-string maps that debug info holders keep. The last two serve as placeholder values.
 * Because they are const, callers inline them, so any change to the text changes what every caller
 * shows.
 */
package be.pellatix.advertising.banner.base.debug

object DebugFields {
    // Placement info
    const val ADDRESS = "Address"
    const val INVENTORY_CODE = "Inventory Code"
    const val SLOT_IDENTIFIER = "Slot Identifier"

    // Renderer info
    const val RENDERER_ID = "Renderer Id"
    const val AD_TYPES = "Ad Types"
    const val SIZES = "Sizes"
    const val SLOT_NAME = "Slot Name"

    // Config info
    const val INIT_CONFIG_VERSION = "Init Config Version"
    const val RENDER_CONFIG_VERSION = "Render Config Version"

    // Ad info
    const val CREATIVE_ID = "Creative Id"

    // Ad info
    const val FORCED_CREATIVE_ID = "Forced Creative Id"

    // Generic values
    const val NO_VALUE = "N/A"
    /**
     * This differs from NO_VALUE: it marks a value that is still pending rather than one that is
     * absent.
     */
    const val WAITING_FOR_VALUE = "Not available yet"
}
