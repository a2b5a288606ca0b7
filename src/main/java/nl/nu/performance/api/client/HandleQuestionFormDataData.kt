/*
 * Outer envelope: its "data" key holds the wrapper around an ActionResponse.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HandleQuestionFormDataData(
    @Json(name = "data") public val `data`: HandleQuestionFormDataContent
)
