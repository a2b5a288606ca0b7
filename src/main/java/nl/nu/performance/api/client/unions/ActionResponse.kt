/*
 * Marks ActionResponse as a sealed Parcelable union of the response classes named in its doc
 * comment. The companion pairs each class with a string label and offers a fallback instance,
 * which JSON code can use to choose a concrete class by name and to represent unrecognised types.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

/**
 * The result of a page interaction that is communicated in the response.
 *
 * **Union of:** [BlockRemovalByGroupIdActionResponse], [BlockReplacementActionResponse], [BlockReplacementByIdActionResponse], [CompoundBlockModificationActionResponse], [MessageBubbleActionResponse], [MultiActionResponse], [ScreenReplacementActionResponse], [TargetActionResponse]
 */
sealed interface ActionResponse : Parcelable {
    companion object {
        /**
         * This is a getter rather than a stored value, so each access builds a new list. Every
         * label is spelled exactly like its class's simple name.
         */
        val subtypes
            get() = listOf(
                JsonSubtype(BlockRemovalByGroupIdActionResponse::class.java, "BlockRemovalByGroupIdActionResponse"),
                JsonSubtype(BlockReplacementActionResponse::class.java, "BlockReplacementActionResponse"),
                JsonSubtype(BlockReplacementByIdActionResponse::class.java, "BlockReplacementByIdActionResponse"),
                JsonSubtype(CompoundBlockModificationActionResponse::class.java, "CompoundBlockModificationActionResponse"),
                JsonSubtype(MessageBubbleActionResponse::class.java, "MessageBubbleActionResponse"),
                JsonSubtype(MultiActionResponse::class.java, "MultiActionResponse"),
                JsonSubtype(ScreenReplacementActionResponse::class.java, "ScreenReplacementActionResponse"),
                JsonSubtype(TargetActionResponse::class.java, "TargetActionResponse"),
            )
        /**
         * Also a getter, so each access constructs a new UnknownActionResponse instead of sharing
         * one instance.
         */
        val fallback get() = UnknownActionResponse()
    }
}
