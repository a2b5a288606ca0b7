/*
 * Rebinds the banners of the screen held in CurrentScreenDataStore. Each invocation reads the
 * current screen, clears the advertisement id generator for that screen id, rewrites every banner
 * block in the stored screen with an id fetched again from the generator, and then clears the
 * banner view cache for the same screen id.
 */
package nl.nu.android.bff.domain.banner

import javax.inject.Inject
import nl.nu.android.banners.AdvertisementIdGenerator
import nl.nu.android.banners.cache.BannerViewCache
import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.screen.ScreenEntity

class BannerInvalidationUseCase @Inject constructor(
    private val bannerViewCache: BannerViewCache,
    private val currentScreenDataStore: CurrentScreenDataStore,
    private val advertisementIdGenerator: AdvertisementIdGenerator
) {
    suspend operator fun invoke() {
        val currentScreen = currentScreenDataStore.getScreen()
        ensureBannersAreRebound(currentScreen.id)
        bannerViewCache.clear(currentScreen.id)
    }

    /**
     * The generator is cleared before the data store is modified, so every getId call made while
     * rewriting the banners runs against the cleared state rather than the earlier one.
     */
    private suspend fun ensureBannersAreRebound(screenId: String) {
        advertisementIdGenerator.clear(screenId)
        updateDataStoreAdvertisementIds()
    }

    private suspend fun updateDataStoreAdvertisementIds() {
        currentScreenDataStore.modify { currentScreen ->
            val updatedBlocks = currentScreen.blocks.map { data ->
                when (data) {
                    is BlockData.Banner -> {
                        // The id is keyed by the banner's own screenId and block id, not by the
                        // screen id cleared above.
                        data.copy(advertisementId = advertisementIdGenerator.getId(data.screenId, data.block.id))
                    }
                    else -> {
                        data
                    }
                }
            }
            currentScreen.copy(blocks = updatedBlocks)
        }
    }
}
