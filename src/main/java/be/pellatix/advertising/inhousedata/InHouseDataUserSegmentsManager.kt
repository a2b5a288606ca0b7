/*
 * Supplies an empty segment map and ignores cache resets, so this provider contributes no
 * segments.
 */
package be.pellatix.advertising.inhousedata

import be.pellatix.advertising.userprofile.base.UserSegmentsManager

class InHouseDataUserSegmentsManager: UserSegmentsManager {
    override fun segments(): Map<String, Set<String>> {
        return emptyMap()
    }

    override fun resetCache() {
        // Do nothing
    }
}
