package nl.bririlio.android.bannerads.appnexus

object AppNexusConfig {
    const val APP_ID = "nu-nl"
    /**
     * Sent together with every inventory code the provider sets.
     */
    const val MEMBER_ID = 7463
    /**
     * The same value the provider passes to the SDK on construction.
     */
    const val LOCATION_PRECISION = 3 // number of decimal digits of the location

    /**
     * Chosen by the provider from the isTablet resource.
     */
    enum class Device(val id: String) {
        PHONE("asc"),
        TABLET("amc")
    }
}
