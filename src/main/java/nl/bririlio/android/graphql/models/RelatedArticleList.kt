/*
 * Wraps a single ElementList that the JSON carries under the key "relatedArticleList".
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedArticleList(@Json(name = "relatedArticleList") val elementList: ElementList)
