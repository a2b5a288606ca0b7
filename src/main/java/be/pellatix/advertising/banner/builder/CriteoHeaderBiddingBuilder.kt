/*
 * Turns a Criteo settings map into a CriteoHeaderBidding. It reads the sizes through SizeBuilder
 * and an optional Android placement id from the same map.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.CriteoHeaderBidding
import be.pellatix.advertising.banner.base.warn

internal class CriteoHeaderBiddingBuilder(
    private val sizesBuilder: SizeBuilder = SizeBuilder()
) : Builder<Map<String, Any>, CriteoHeaderBidding> {
    override fun build(input: Map<String, Any>): CriteoHeaderBidding {
        // An absent or unreadable sizes list gives an empty list, which is replaced by
        // CriteoHeaderBidding.defaultSizes.
        val sizes: List<Size> = sizesBuilder.build(input).ifEmpty { CriteoHeaderBidding.defaultSizes }
        val placementIdAndroid = try {
            // A missing key gives null here; only a non-string value fails the cast and is
            // rethrown with the key named.
            input[placementIdAndroidKey] as String?
        } catch (e: Exception) {
            val message = "Key: '$placementIdAndroidKey' was not found in $input"
            warn(message)
            throw Exception(message, e)
        }
        return CriteoHeaderBidding(
            placementIdAndroid,
            sizes
        )
    }

    private companion object {
        private const val placementIdAndroidKey = "placementIdAndroid"
    }
}
