package be.pellatix.advertising.banner.builder

/**
 * Builds a Map<String, Any> to a Map<String, String>.
 * The FILTERING of Any to String is happening here.
 */
class TargetingBuilder : Builder<Map<String, Any?>, Map<String, String>> {
    // Null values are dropped; collections are joined into one comma separated string.
    override fun build(input: Map<String, Any?>): Map<String, String> =
        input.filterValues { it != null }.mapValues { (_, value) ->
            if (value is Collection<*>) value.filterNotNull().joinToString(transform = Any::toString)
            else value.toString()
        }
}
