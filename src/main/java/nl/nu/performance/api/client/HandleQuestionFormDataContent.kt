/*
 * Wraps the ActionResponse that JSON carries under "handleQuestionFormData", exposing it as
 * content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.unions.ActionResponse

@JsonClass(generateAdapter = true)
public data class HandleQuestionFormDataContent(
    @Json(name = "handleQuestionFormData") public val content: ActionResponse
)
