/*
 * Describes a zone block holding a list of VideoModel items with an optional context, passing id,
 * type and zone up to ZoneBlock.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks

import com.google.gson.annotations.SerializedName

import nl.bririlio.android.core.block.api2.model.layout.Type
import nl.bririlio.android.core.block.api2.model.layout.context.VideoListContext
import nl.bririlio.android.core.block.models.VideoModel

/**
 * Context and items have no SerializedName, so Gson reads them from JSON keys named exactly
 * context and items.
 */
data class VideoList(
    val context: VideoListContext?,
    val items: List<VideoModel>?,
    @SerializedName("id")
    override val id: String?,
    @SerializedName("type")
    override val type: String?,
    @SerializedName("zone")
    override val zone: Type
) : ZoneBlock(id, type, zone) {
    // The AutoValue-era accessors of the older Java callers
    fun context() = context
    fun items() = items


    companion object {
        val TYPE_FIELD_NAME = "video_list"
    }
}
