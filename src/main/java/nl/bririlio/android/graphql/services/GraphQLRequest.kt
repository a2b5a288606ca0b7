/*
 * Request body for a GraphQL call, holding the operation name and the query text, each under its
 * own JSON key.
 */
package nl.bririlio.android.graphql.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLRequest(

    @field:Json(name = "operationName")
    val operationName: String,

    @field:Json(name = "query")
    val query: String
)
