// Stand-in for the Snowplow Android tracker, which the registry does not serve: creates the trackers.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    /**
     * Emitter and session configurations are ignored here; the real tracker applies them.
     */
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration,
    ): TrackerController = TrackerController(
        namespace,
        network,
        configurations.filterIsInstance<TrackerConfiguration>().firstOrNull() ?: TrackerConfiguration(context.packageName),
    )
}
