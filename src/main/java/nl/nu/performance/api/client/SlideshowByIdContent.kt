/*
 * Moshi model that maps the "slideshowById" field to a Slideshow held in content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.Slideshow

@JsonClass(generateAdapter = true)
data class SlideshowByIdContent(
    @Json(name = "slideshowById")
    val content: Slideshow
)
