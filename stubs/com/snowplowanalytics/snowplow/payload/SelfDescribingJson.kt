// Stand-in for the Snowplow Android tracker, which the registry does not serve: data with the schema it follows.
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson(val schema: String, val data: Any) {
    fun toMap(): Map<String, Any> = mapOf("schema" to schema, "data" to data)
}
