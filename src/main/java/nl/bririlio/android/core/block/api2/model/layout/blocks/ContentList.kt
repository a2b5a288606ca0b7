/*
 * Describes a zone block that holds a content list. Gson fills its context, its ContentBlock items
 * and an optional meta, while id, type and zone are passed up to ZoneBlock.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks

import com.google.gson.annotations.SerializedName

import nl.bririlio.android.core.block.api2.model.Meta
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock
import nl.bririlio.android.core.block.api2.model.layout.Type
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext

data class ContentList(
    @SerializedName("context")
    val context: ContentListContext?,
    @SerializedName("items")
    val items: List<ContentBlock>?,
    @SerializedName("id")
    override val id: String?,
    @SerializedName("type")
    override val type: String?,
    @SerializedName("zone")
    override val zone: Type,
    @SerializedName("meta")
    val meta: Meta? = null
) : ZoneBlock(id, type, zone) {
    // The AutoValue-era accessors of the older Java callers
    fun context() = context
    fun items() = items
    /**
     * ZoneBlock's meta() always returns null, so this override is what lets callers reach a
     * content list's meta.
     */
    override fun meta() = meta


    companion object {
        val TYPE_FIELD_NAME = "content_list"
    }
}
