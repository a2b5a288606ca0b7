package nl.bririlio.android.bannerads.tracking

import java.util.UUID

/**
 * Class that represents a particular "spot" on a "page"; the "page" could be an Activity, a Fragment,
 * a Dialog or a ViewGroup and the "spot" is the position at each time that the ad view gets inflated on screen.
 */
class VmSpot {
    /**
     * Unique page (Activity, Fragment, Dialog, ViewGroup) ID that the VmSpot instance is related to.
     */
    val pageId: String

    /**
     * Fixed once per instance, so every spot ID from this VmSpot shares the same page prefix.
     */
    init {
        this.pageId = this.generateId()
    }

    /**
     * Generates an unique ID based on the page ID and a fresh spot ID.
     */
    fun generateSpotId(): String {
        // Gives two 32-character hex IDs joined by an underscore: 32 + 1 + 32 = 65 characters.
        return this.pageId + "_" + generateId()
    }

    /**
     * Creates an optimized (no hyphens) unique ID.
     */
    private fun generateId(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }
}
