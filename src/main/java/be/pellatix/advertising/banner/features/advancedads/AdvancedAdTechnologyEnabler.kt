package be.pellatix.advertising.banner.features.advancedads

/**
 * Simple interface to enable all the needed technologies for advanced ads.
 */
internal interface AdvancedAdTechnologyEnabler {
    /**
     * Called only after a config parsed without throwing.
     */
    fun enableAdvancedAds()
}
