/*
 * Builds the body of a persisted-query request, with the Query nested at extensions.persistedQuery
 * and optional query text, operation name and variables beside it. QueryExtensionJsonAdapter reads
 * and writes it. from() fills in the hash, version, operation name and variables.
 */
package nl.nu.performance.api.client.queries

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.sha256Hex

/**
 * query, operationName and variables are var and default to null, so a caller can set them after
 * from(). When one is absent from JSON, the adapter relies on these defaults through Kotlin's
 * default-argument constructor.
 */
@JsonClass(generateAdapter = true)
data class QueryExtension(
    @Json(name = "extensions") val persistedQueryWrapper: QueryWrapper,
    @Json(name = "query") var query: String? = null,
    @Json(name = "operationName") var operationName: String? = null,
    @Json(name = "variables") var variables: MutableMap<String, Any?>? = null
) {
    companion object {
        /**
         * The query text is never stored here: only query.sha256Hex() is sent as the hash, and
         * the query field stays null.
         */
        fun from(query: String, variables: Map<String, Any?>? = null, operationName: String? = null, version: Int = 1): QueryExtension =
                QueryExtension(
                        persistedQueryWrapper = QueryWrapper(
                                persistedQuery = Query(
                                        version = version,
                                        hash = query.sha256Hex()
                                )
                        ),
                        operationName = operationName,
                        variables = variables?.toMutableMap()
                )
    }
}
