/*
 * Models a video content block whose video id also becomes modelId unless one is passed. Unlike
 * the audio block, every shared field must be passed, and mediaId and activeSectionId are its own
 * constructor properties.
 */
package nl.bririlio.android.core.block.api2.model.block.content

import java.util.Date
import kotlinx.parcelize.Parcelize
import nl.bririlio.android.core.block.api2.model.ItemType
import nl.bririlio.android.core.block.api2.model.Media
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.api2.model.nujij.Comments

/**
 * Because mediaId and activeSectionId are constructor properties, Parcelize writes and restores
 * them as set rather than deriving them again.
 */
@Parcelize
data class ContentVideoBlock(
    val video: String?,
    val modelId: String? = video,
    override val modelType: ItemType,
    override val title: String?,
    override val media: Media?,
    override val label: String?,
    override val updatedAt: Date?,
    override val publishedAt: Date?,
    override val canonicalSection: String?,
    override val flags: List<String>?,
    override val tags: List<Tag>?,
    override val comments: Comments?,
    override val shareUrl: String?,
    override val mediaId: String? = media?.id,
    override val activeSectionId: String? = canonicalSection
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
    override fun modelId(): String? = modelId
    // The AutoValue-era accessor of the older callers
    fun video() = video
}
