package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.Json

/**
 * Base class for all [Element] types, identified via [TYPE_KEY].
 */
open class Element(
        @Json(name = "id") open val id: String,
        @Json(name = TYPE_KEY) open val typename: String
) {
    companion object {
        const val TYPE_KEY = "__typename"
        private const val UNKNOWN_TYPE = "Unknown"

        /**
         * Returns a new placeholder each call, with typename "Unknown". UNKNOWN_TYPE itself is not
         * visible outside.
         */
        @JvmStatic
        fun createUnknown(): Element = Element("", UNKNOWN_TYPE)
    }
}
