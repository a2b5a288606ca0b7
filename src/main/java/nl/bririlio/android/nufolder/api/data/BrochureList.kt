/*
 * Holds the Elements object found under the JSON key brochureList.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrochureList(@Json(name = "brochureList") val brochureList: Elements)
