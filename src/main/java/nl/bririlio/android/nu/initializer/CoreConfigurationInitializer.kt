/*
 * Copies app settings into the Core singleton when the application is created, with debug turned
 * off and the media tool URL taken from the application configuration model.
 */
package nl.bririlio.android.nu.initializer

import javax.inject.Inject

import nl.nu.android.initializer.Initializer
import nl.bririlio.android.core.Core
import nl.bririlio.android.core.config.CoreConfiguration
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel

class CoreConfigurationInitializer @Inject constructor(
    private val nuApplicationConfigurationModel: NUApplicationConfigurationModel
) : Initializer {

    override fun onApplicationCreate() {
        Core.getInstance().config = getCoreConfiguration()
    }

    /**
     * Sets the values on the object returned by CoreConfiguration.getInstance() and returns that
     * same object.
     */
    fun getCoreConfiguration(): CoreConfiguration = CoreConfiguration.getInstance().apply {
        isDebug = false
        mediaToolUrl = nuApplicationConfigurationModel.appMediaImageUrlFormat
    }
}
