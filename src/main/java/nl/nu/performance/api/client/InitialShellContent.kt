/*
 * Holds the Shell found under the JSON key "initialShell", read into content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.Shell

@JsonClass(generateAdapter = true)
public data class InitialShellContent(
    @Json(name = "initialShell") public val content: Shell
)
