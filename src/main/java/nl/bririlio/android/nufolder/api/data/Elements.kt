/*
 * Holds the list of Element items read from the JSON key elements.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Elements(@Json(name = "elements") val brochureElements: List<Element>)
