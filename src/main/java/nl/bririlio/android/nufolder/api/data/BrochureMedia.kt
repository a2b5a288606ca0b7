/*
 * Holds the single id string found under the JSON key id.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrochureMedia(@Json(name = "id") val id: String)
