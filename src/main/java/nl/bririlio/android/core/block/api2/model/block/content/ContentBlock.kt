/*
 * Abstract Parcelable base for content blocks that maps JSON keys to properties through
 * SerializedName. Subclasses override the open properties and pass them up. Each accessor function
 * reads its property, so it returns the subclass value.
 */
package nl.bririlio.android.core.block.api2.model.block.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import nl.bririlio.android.core.block.api2.model.AdZone
import nl.bririlio.android.core.block.api2.model.ItemType
import nl.bririlio.android.core.block.api2.model.Media
import nl.bririlio.android.core.block.api2.model.TrackingObject
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.api2.model.nujij.Comments

abstract class ContentBlock(
    @SerializedName("type") open val modelType: ItemType,
    @SerializedName("title") open val title: String?,
    @SerializedName("media") open val media: Media?,
    @SerializedName("label") open val label: String?,
    @SerializedName("updated_at") open val updatedAt: Date?,
    @SerializedName("published_at") open val publishedAt: Date?,
    @SerializedName("canonical_section") open val canonicalSection: String?,
    @SerializedName("flags") open val flags: List<String>?,
    @SerializedName("tags") open val tags: List<Tag>?,
    @SerializedName("comments") open val comments: Comments?,
    @SerializedName("share_url") open val shareUrl: String?,
    open val mediaId: String? = media?.id,
    open val activeSectionId: String? = canonicalSection
) : Parcelable {
    // The accessors of the AutoValue-era ContentBlock, which its older Java blocks override
    open fun modelId(): String? = null
    open fun modelType(): ItemType = modelType
    open fun title(): String? = title
    open fun media(): Media? = media
    /**
     * trackingObject and adZone have no backing property here, so they return null unless a
     * subclass overrides them, as with modelId.
     */
    open fun trackingObject(): TrackingObject? = null
    open fun label(): String? = label
    open fun updatedAt(): Date? = updatedAt
    open fun publishedAt(): Date? = publishedAt
    open fun canonicalSection(): String? = canonicalSection
    open fun flags(): List<String>? = flags
    open fun tags(): List<Tag>? = tags
    open fun comments(): Comments? = comments
    open fun adZone(): AdZone? = null
    open fun shareUrl(): String? = shareUrl
    /**
     * Defaults to the id of media, e.g. a media with id "m7" gives "m7" and no media gives null; a
     * subclass that overrides the property may hold another value.
     */
    open fun mediaId(): String? = mediaId
    /**
     * Defaults to canonicalSection unless a subclass overrides the property.
     */
    open fun activeSectionId(): String? = activeSectionId
}
