/*
 * Groups trackers under the keys click, hide and show; each list may be null.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackerCollection(
    @Json(name = "click") val click: List<Tracker>?,
    @Json(name = "hide") val hide: List<Tracker>?,
    @Json(name = "show") val show: List<Tracker>?)
