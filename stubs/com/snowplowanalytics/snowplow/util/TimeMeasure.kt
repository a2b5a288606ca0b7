// Stand-in for the Snowplow Android tracker, which the registry does not serve: a span of time.
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

class TimeMeasure(val value: Long, val unit: TimeUnit)
