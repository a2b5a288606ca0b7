package nl.bririlio.android.bannerads

/**
 * Representation of the kind of banner ad that is displayed.
 */
enum class Type(val id: String) {
    /**
     * Also the fallback in AppNexusAdProvider when no spot exists for a slot.
     */
    RECTANGLE("r"),
    HORIZONTAL("h"),
    /**
     * The only type that goes through the native banner path instead of a banner view.
     */
    SMARTICLE("s")
}
