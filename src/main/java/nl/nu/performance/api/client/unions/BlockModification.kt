package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

/**
 * A [block][AnyBlock] within a [screen][AnyScreen] that can be modified programmatically.
 *
 * **Union of:** [BlockRemovalByGroupIdActionResponse], [BlockReplacementByIdActionResponse]
 */
sealed interface BlockModification : Parcelable {
    companion object {
        /**
         * Only the two modification types are listed, so other ActionResponse labels won't match
         * here.
         */
        val subtypes
            get() = listOf(
                JsonSubtype(BlockRemovalByGroupIdActionResponse::class.java, "BlockRemovalByGroupIdActionResponse"),
                JsonSubtype(BlockReplacementByIdActionResponse::class.java, "BlockReplacementByIdActionResponse"),
            )
        val fallback get() = UnknownBlockModification()
    }
}
