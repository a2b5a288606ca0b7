/*
 * Starts the comScore Analytics SDK from the parallel activity-creation hook, while the
 * application-creation hooks just run the Initializer defaults. The configuration is built and
 * registered, then the SDK is started and its offline cache flushed, in that order.
 */
package nl.nu.android.tracking.engine.sdks.nobo

import android.content.Context

import com.comscore.Analytics
import com.comscore.PublisherConfiguration

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import nl.nu.android.initializer.Initializer

class NoboSdkInitializer @Inject constructor(
    @ApplicationContext private val context: Context
) : Initializer {

    override fun onApplicationCreate() {
        super.onApplicationCreate()

    }

    override suspend fun onApplicationCreateParallel(scope: CoroutineScope) {
        super.onApplicationCreateParallel(scope)
    }

    override suspend fun onActivityCreateParallel(coroutineScope: CoroutineScope) {
        super.onActivityCreateParallel(coroutineScope)
        initNoboSDK()
    }

    private fun initNoboSDK() {
        val configuration = PublisherConfiguration.Builder()
            .publisherId(PUBLISHER_ID)
            .persistentLabels(mapOf("ns_site" to SITE_NAME))

            // Keep HTTP redirect caching disabled
            .httpRedirectCaching(false)
            .build()

        // Registering the client before Analytics.start lets the SDK begin with the publisher ID
        // and the ns_site persistent label already set.
        Analytics.getConfiguration().apply {
            addClient(configuration)
        }
        Analytics.start(context)

        // Flush the cache after the publisherID is set and the library has loaded
        Analytics.flushOfflineCache()
    }

    companion object {
        private const val PUBLISHER_ID = "YOUR_PUBLISHER_ID"
        private const val SITE_NAME = "total"
    }
}
