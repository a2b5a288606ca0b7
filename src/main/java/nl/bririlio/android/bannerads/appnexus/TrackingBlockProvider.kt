package nl.bririlio.android.bannerads.appnexus

/**
 * Receives information about loaded banners for tracking purposes.
 */
interface TrackingBlockProvider {
    /**
     * Provides tracking data for a loaded banner ad.
     * @param position position of the loaded banner ad
     * @param zoneId zone id of the loaded banner
     */
    fun provideInformationForTrackingBlock(position: Int, zoneId: String?)
}
