/*
 * Maps two JSON type labels to the known FollowTagFlavor classes and supplies an
 * UnknownFollowTagFlavor fallback, giving JSON subtype lookup its table.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable
import nl.nu.performance.api.client.json.JsonSubtype

/**
 * Marker interface for symbolizing parceled child classes for FollowTagFlavor
 */
interface FollowTagFlavor : Parcelable {
    companion object {
        fun getSubtypes(): List<JsonSubtype> = listOf(
            JsonSubtype(InlineFollowTagFlavor::class.java, "InlineFollowTagFlavor"),
            JsonSubtype(ListItemFollowTagFlavor::class.java, "ListItemFollowTagFlavor")
        )

        /**
         * Each call constructs a new fallback instance.
         */
        fun getFallback(): UnknownFollowTagFlavor = UnknownFollowTagFlavor()
    }
}
