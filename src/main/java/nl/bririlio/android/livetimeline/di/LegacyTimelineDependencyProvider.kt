/*
 * Holds one process-wide set of providers for timeline code that cannot use injection directly. It
 * must be assigned after the application has launched and before any code reads it.
 */
package nl.bririlio.android.livetimeline.di

import javax.inject.Provider
import nl.nu.android.account.data.UserRepository
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces.TimeFormatUtilInterface
import nl.bririlio.android.livetimeline.api2.services.PollService
import nl.bririlio.android.livetimeline.di.interfaces.BuildConfigInterface
import nl.bririlio.android.livetimeline.managers.BlockTypeManager
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface
import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface
import nl.bririlio.android.livetimeline.managers.interfaces.HeaderTextFormatUtilInterface
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface
import timber.log.Timber

object LegacyTimelineDependencyProvider {

    /**
     * Each entry is a Provider, so an instance is only requested when get() is called on it, not
     * when the set is built.
     */
    class Dependencies(
        val analyticsManagerInterface: Provider<AnalyticsManagerInterface>,
        val intentManagerInterface: Provider<IntentManagerInterface>,
        val userRepository: Provider<UserRepository>,
        val pollService: Provider<PollService>,
        val fallbackManagerInterface: Provider<FallbackManagerInterface>,
        val scoreboardBlockTypeManager: Provider<BlockTypeManager>,
        val slideshowBlockTypeManager: Provider<BlockTypeManager>,
        val timeFormatUtilInterface: Provider<TimeFormatUtilInterface>,
        val headerTextFormatUtilInterface: Provider<HeaderTextFormatUtilInterface>,
        val buildConfigInterface: Provider<BuildConfigInterface>,
    )

    /**
     * The setter has no guard, so a later assignment replaces the set for every reader.
     */
    @Deprecated("Remove this file when no longer needed. Use regular hilt injection when possible")
    var dependencies: Dependencies? = null
        get() {
            // Reading before assignment only logs a warning and still returns null, so every
            // caller must handle a null set.
            if (field == null) {
                Timber.w("This should not be null. Make sure to set this after application launch")
            }
            return field
        }
}
