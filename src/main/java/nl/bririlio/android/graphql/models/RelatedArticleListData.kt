/*
 * Top-level envelope holding a RelatedArticleList under the JSON key "data".
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedArticleListData(@Json(name = "data") val data: RelatedArticleList)
