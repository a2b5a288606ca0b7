/*
 * Builds a HeaderBidding only when the input map carries a usable 'criteo' map, handing its
 * contents to CriteoHeaderBiddingBuilder; otherwise it returns null.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.HeaderBidding
import be.pellatix.advertising.banner.base.warn

internal class HeaderBiddingBuilder(
    private val criteoHeaderBiddingBuilder: CriteoHeaderBiddingBuilder = CriteoHeaderBiddingBuilder()
) : Builder<Map<String, Any>?, HeaderBidding?> {
    override fun build(input: Map<String, Any>?): HeaderBidding? {
        return if (input == null) {
            null
        } else {
            val criteo = if (input.containsKey(criteoKey)) {
                try {
                    // A 'criteo' value that is not a map is logged and treated as absent rather
                    // than thrown. A null value fails this non-null cast and is treated the same
                    // way.
                    input[criteoKey] as Map<String, Any>
                } catch (e: Exception) {
                    warn("Wasn't able to get 'criteo': " + e.message)
                    null
                }
            } else {
                null
            }
            if (criteo == null) {
                null
            } else {
                // Errors inside the Criteo contents, such as a non-string placement id, still
                // propagate from here.
                HeaderBidding(
                    criteoHeaderBiddingBuilder.build(criteo)
                )
            }
        }
    }

    private companion object {
        private const val criteoKey = "criteo"
    }
}
