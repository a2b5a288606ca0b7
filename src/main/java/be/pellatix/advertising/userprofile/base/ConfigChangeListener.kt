/*
 * Declares a single callback that is handed the changed UserProfileConfig.
 */
package be.pellatix.advertising.userprofile.base

import be.pellatix.advertising.userprofile.base.model.UserProfileConfig

interface ConfigChangeListener {
    fun onConfigChanged(config: UserProfileConfig)
}
