// Stand-in for the Snowplow Android tracker, which the registry does not serve: how events reach the collector.
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { GET, POST }
