/*
 * Reads an optional 'sizes' list of width/height maps and converts each entry to a Size. A missing
 * or malformed list gives an empty list, while a bad entry fails the whole call.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.warn

/**
 * A [Builder] that builds a [List] of [Size] from a single [Map].
 */
internal class SizeBuilder : Builder<Map<String, Any>, List<Size>> {
    override fun build(input: Map<String, Any>): List<Size> {
        val sizes = if (input.containsKey(sizesKey)) {
            try {
                // A value that is not a List is logged and treated as absent. This cast does not
                // check element types, so a non-map entry fails later, inside the per-entry
                // checks.
                input[sizesKey] as List<Map<String, Any>>
            } catch (e: Exception) {
                warn("Wasn't able to get 'sizes': " + e.message)
                null
            }
        } else {
            null
        } ?: return emptyList()

        return sizes.map {
            val width = try {
                // Any Number is accepted and truncated by toInt, so a width of 320.7 becomes 320
                // and a Long above the Int range wraps.
                it[widthKey] as Number
            } catch (e: Exception) {
                val message = "Key: '$widthKey' was not found in $it"
                warn(message)
                throw Exception(message, e)
            }.toInt()
            val height = try {
                it[heightKey] as Number
            } catch (e: Exception) {
                val message = "Key: '$heightKey' was not found in $it"
                warn(message)
                throw Exception(message, e)
            }.toInt()
            Size(
                width,
                height
            )
        }
    }

    private companion object {
        private const val heightKey = "height"
        private const val widthKey = "width"
        private const val sizesKey = "sizes"
    }
}
