package be.pellatix.advertising.userprofile.base

import android.content.Context

/**
 * Provides IDs of a user.
 */
interface IdManager {

    /**
     * Returns the map of user IDs.
     **/
    fun getUserIds(): Map<String, String>

    /**
     * Sets external IDs of a user.
     **/
    fun setExternalUserIds(externalUserIds: Map<String, String>, context: Context)
}
