package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.Image

/**
 * Object to hold the data for an image.
 *
 * @param copyright the image credits
 * @param cornerRadius the corner radius to be applied to the image
 * @param description the description of the image
 * @param id the id of the asset
 * @param title the title of the image
 * @param url the url of the image
 * @param viewAspectRatio the aspect ratio of the image view
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GenericImage(
        @Json(name = "copyright")
        override val copyright: String?,
        @Json(name = "cornerRadius")
        override val cornerRadius: Int?,
        @Json(name = "description")
        override val description: String?,
        @Json(name = "id")
        override val id: String?,
        @Json(name = "title")
        override val title: String?,
        @Json(name = "url")
        override val url: String,
        @Json(name = "viewAspectRatio")
        override val viewAspectRatio: Float?
) : Image(
        copyright = copyright,
        cornerRadius = cornerRadius,
        description = description,
        id = id,
        title = title,
        url = url,
        viewAspectRatio = viewAspectRatio
), Parcelable
