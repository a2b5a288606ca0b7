// Stand-in for the Snowplow Android tracker, which the registry does not serve: the tracker's settings.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.util.TimeMeasure

interface Configuration

class NetworkConfiguration(val endpoint: String, val method: HttpMethod = HttpMethod.POST) : Configuration

/**
 * TrackerController reads only appId, so these flags shape no request; the real tracker attaches
 * context entities and base64-encodes by them.
 */
class TrackerConfiguration(val appId: String) : Configuration {
    var sessionContext = true
    var screenContext = true
    var platformContext = true
    var geoLocationContext = false
    var base64encoding = true
    var screenViewAutotracking = true

    fun sessionContext(value: Boolean) = apply { sessionContext = value }
    fun screenContext(value: Boolean) = apply { screenContext = value }
    fun platformContext(value: Boolean) = apply { platformContext = value }
    fun geoLocationContext(value: Boolean) = apply { geoLocationContext = value }
    fun base64encoding(value: Boolean) = apply { base64encoding = value }
    fun screenViewAutotracking(value: Boolean) = apply { screenViewAutotracking = value }
}

class EmitterConfiguration : Configuration {
    var bufferOption = BufferOption.Single

    fun bufferOption(value: BufferOption) = apply { bufferOption = value }
}

class SessionConfiguration(val foregroundTimeout: TimeMeasure, val backgroundTimeout: TimeMeasure) : Configuration
