/*
 * Base tracker type carrying only its __typename, which subclasses may override.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Tracker(@Json(name = TYPE_KEY) open val typename: String) {
    companion object {
        const val TYPE_KEY = "__typename"
        private const val UNKNOWN_TYPE = "Unknown"

        /**
         * Builds a tracker whose typename is "Unknown".
         */
        @JvmStatic
        fun createUnknown() = Tracker(UNKNOWN_TYPE)
    }
}
