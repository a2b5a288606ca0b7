// Stand-in for the Snowplow Android tracker, which the registry does not serve: how many events go in one request.
package com.snowplowanalytics.snowplow.emitter

enum class BufferOption(val code: Int) { Single(1), SmallGroup(10), LargeGroup(25) }
