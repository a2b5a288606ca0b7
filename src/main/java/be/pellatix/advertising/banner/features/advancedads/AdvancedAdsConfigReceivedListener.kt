/*
 * Lets a caller receive an AdvancedAdConfig through a single callback.
 */
package be.pellatix.advertising.banner.features.advancedads

import be.pellatix.advertising.banner.config.AdvancedAdConfig

interface AdvancedAdsConfigReceivedListener {
    fun onConfigReceived(advancedAdConfig: AdvancedAdConfig)
}
