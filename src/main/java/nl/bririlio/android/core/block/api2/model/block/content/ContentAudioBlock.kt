/*
 * Models an audio content block whose JSON "audio" field fills audioId. modelType defaults to
 * AUDIO, and the shared fields are passed up to ContentBlock, whose accessors read these
 * overrides.
 */
package nl.bririlio.android.core.block.api2.model.block.content

import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize
import nl.bririlio.android.core.block.api2.model.ItemType
import nl.bririlio.android.core.block.api2.model.Media
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.api2.model.nujij.Comments

/**
 * This class has no mediaId or activeSectionId parameters, so ContentBlock always derives them
 * from media and canonicalSection, also after a parcel round trip.
 */
@Parcelize
data class ContentAudioBlock(
    @SerializedName("audio") val audioId: String?,
    val modelId: String? = audioId,
    override val modelType: ItemType = ItemType.AUDIO,
    override val title: String? = null,
    override val media: Media? = null,
    override val label: String? = null,
    override val updatedAt: Date? = null,
    override val publishedAt: Date? = null,
    override val canonicalSection: String? = null,
    override val flags: List<String>? = null,
    override val tags: List<Tag>? = null,
    override val comments: Comments? = null,
    override val shareUrl: String? = null
) : ContentBlock(
    modelType,
    title,
    media,
    label,
    updatedAt,
    publishedAt,
    canonicalSection,
    flags,
    tags,
    comments,
    shareUrl
) {
    /**
     * Yields audioId unless modelId was passed, e.g. audioId "a1" gives "a1"; ContentBlock's
     * version returns null.
     */
    override fun modelId(): String? = modelId
    // The AutoValue-era accessor of the older callers
    fun audioId() = audioId
}
