/*
 * Turns raw event parameters into a string map, dropping absent or placeholder values and one pair
 * of surrounding quotes.
 */
package be.pellatix.advertising.userprofile.builder

internal object EventsParameterBuilder : Builder<Map<String, Any?>, Map<String, String>> {

    private val CLEAN_TRAILING_QUOTE_REGEX = """^"|"$""".toRegex()

    private const val UNDEFINED_VALUE = "undefined"

    private const val NULL_VALUE = "null"

    private const val EMPTY_VALUE = ""

    override fun build(param: Map<String, Any?>): Map<String, String> {
        // The filter runs before quote stripping, so "\"null\"" is kept as null, while "\"\""
        // strips to empty and is dropped.
        return param
            .filterValues { it != UNDEFINED_VALUE && it != NULL_VALUE && it != null }
            .mapValues { CLEAN_TRAILING_QUOTE_REGEX.replace(it.value.toString(), EMPTY_VALUE) }
            .filterValues { it != EMPTY_VALUE }
    }
}
