package nl.nu.performance.api.client.unions

import android.os.Parcelable
import nl.nu.performance.api.client.json.JsonSubtype

/**
 * A union to represent an action response. The concrete type is selected by its
 * type label, see [Companion.getSubtypes]; unknown labels fall back to [UnknownSimpleActionResponse].
 */
interface SimpleActionResponse : Parcelable {

    companion object {
        /**
         * Each label must match the type label in the JSON exactly. A subtype left out of this
         * list is read as the fallback.
         */
        fun getSubtypes(): List<JsonSubtype> = listOf(
            JsonSubtype(BlockRemovalByGroupIdActionResponse::class.java, "BlockRemovalByGroupIdActionResponse"),
            JsonSubtype(BlockReplacementActionResponse::class.java, "BlockReplacementActionResponse"),
            JsonSubtype(BlockReplacementByIdActionResponse::class.java, "BlockReplacementByIdActionResponse"),
            JsonSubtype(MessageBubbleActionResponse::class.java, "MessageBubbleActionResponse"),
            JsonSubtype(ScreenReplacementActionResponse::class.java, "ScreenReplacementActionResponse"),
        )

        /**
         * Returns a new instance on every call, so fallbacks never compare equal by identity.
         */
        fun getFallback(): UnknownSimpleActionResponse = UnknownSimpleActionResponse()
    }
}
