/*
 * Moshi model for the response's "data" object; its "actionMenuById" key is read into content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.ActionMenu

@JsonClass(generateAdapter = true)
data class ActionMenuByIdContent(
    @Json(name = "actionMenuById")
    val content: ActionMenu,
)
