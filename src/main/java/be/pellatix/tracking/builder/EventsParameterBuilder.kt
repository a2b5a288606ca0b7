package be.pellatix.tracking.builder

/**
 * Drops null, "null" and "undefined" values and strips surrounding quotes, as Tag Manager hands them over.
 */
internal object EventsParameterBuilder : Builder<Map<String, Any?>, Map<String, String>> {

    private val CLEAN_TRAILING_QUOTE_REGEX = """^"|"$""".toRegex()

    override fun build(param: Map<String, Any?>): Map<String, String> =
        param
            .filterValues { it != "undefined" && it != "null" && it != null }
            .mapValues { CLEAN_TRAILING_QUOTE_REGEX.replace(it.value.toString(), "") }
            .filterValues { it != "" }
}
