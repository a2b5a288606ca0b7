package nl.nu.performance.api.client.unions

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.StyledText

/**
 * The image flavor for article blocks.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ArticleHeadImageFlavor(
    /** Layered styled text label */
    @Json(name = "label")
    val label: StyledText?,

    /** Layered styled text title */
    @Json(name = "title")
    val title: StyledText?,

    /** The insets for the `title` layer */
    @Json(name = "titleInsets")
    val titleInsets: BlockInsets?,
) : ImageFlavor, Parcelable
