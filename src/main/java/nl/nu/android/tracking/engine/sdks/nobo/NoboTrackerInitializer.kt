/*
 * Sets up the comScore Analytics SDK in the application's parallel start-up step. It registers a
 * publisher configuration with a fixed publisher id and site label, starts the SDK with the
 * application context and then flushes its offline cache.
 */
package nl.nu.android.tracking.engine.sdks.nobo

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import nl.nu.android.initializer.Initializer

class NoboTrackerInitializer @Inject constructor(
    @ApplicationContext private val context: Context
) : Initializer {

    override fun onApplicationCreate() {
        super.onApplicationCreate()
    }

    override suspend fun onApplicationCreateParallel(coroutineScope: CoroutineScope) {
        initNoboSDK()
    }

    // Start Nobo SDK
    fun initNoboSDK() {
        // Redirect caching is turned off, and every event carries the ns_site persistent label.
        with(PublisherConfiguration.Builder().publisherId(PUBLISHER_ID)
            .persistentLabels(mapOf("ns_site" to SITE_NAME))
            .httpRedirectCaching(false)
            .build()) {
            // The client is registered before start, so the SDK starts with this configuration in
            // place.
            Analytics.getConfiguration().addClient(this)
            Analytics.start(context)
            Analytics.flushOfflineCache()
        }
    }

    companion object {
        private const val PUBLISHER_ID = "YOUR_COMSCORE_PUBLISHER_ID"
        private const val SITE_NAME = "total"
    }
}
