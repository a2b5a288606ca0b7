package nl.nu.android.banners

import java.util.UUID
import javax.inject.Inject

/**
 * Generates and retrieves advertisement IDs for a given (view) screen and block within that screen.
 * IDs are unique for the combination of screen and block, and are reused as long as the screen is not cleared.
 */
public class AdvertisementIdGenerator @Inject constructor() {

    /**
     * Outer key is the screen ID and inner key is the block ID. Each block maps to one UUID
     * string.
     */
    private val advertisementIdsPerScreen: MutableMap<String, MutableMap<String, String>> = mutableMapOf()

    /**
     * Get the advertisement ID for the given screen and block within that screen.
     * If no advertisement ID exists for the given screen and block, one is generated and stored.
     *
     * @param screenId The ID of the screen to get an advertisement ID for.
     * @param blockId The ID of the block to get an advertisement ID for.
     * @return The advertisement ID for the given screen and block.
     */
    public fun getId(screenId: String, blockId: String): String =
        getCachedIdOrNull(screenId, blockId) ?: generateNewAdvertisementId().also { id ->
            insert(id, screenId, blockId)
        }

    /**
     * Clear all advertisement IDs for the given screen.
     */
    public fun clear(screenId: String) {
        // Drops every block ID of the screen, so the next getId for any of its blocks returns a
        // new UUID. An unknown screen is a no-op.
        advertisementIdsPerScreen.remove(screenId)
    }

    private fun insert(advertisementId: String, screenId: String, blockId: String) {
        val advertisementIdsForScreen = advertisementIdsPerScreen.getOrDefault(screenId, mutableMapOf())
        advertisementIdsForScreen[blockId] = advertisementId
        advertisementIdsPerScreen[screenId] = advertisementIdsForScreen
    }

    private fun getCachedIdOrNull(screenId: String, blockId: String): String? {
        return advertisementIdsPerScreen[screenId]?.get(blockId)
    }

    /**
     * Random UUID text, 36 characters including hyphens.
     */
    private fun generateNewAdvertisementId(): String {
        return UUID.randomUUID().toString()
    }
}
