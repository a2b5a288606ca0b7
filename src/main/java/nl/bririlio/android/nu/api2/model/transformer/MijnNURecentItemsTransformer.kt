/*
 * Builds the same blocks as its parent but renders only the newest limit items of the response. It
 * sorts the items here to pick them, and the parent sorts that subset again before building rows.
 */
package nl.bririlio.android.nu.api2.model.transformer

import android.content.Context

import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.core.block.models.VideoModel

/**
 * Sorts the items by date and keeps at most [limit] of them before building the blocks.
 */
class MijnNURecentItemsTransformer(context: Context, limit: Int) : MijnNUItemsTransformer(context, limit) {

    override fun parseBlocks(
        blocks: MutableList<Block>,
        items: List<ContentBlock>?,
        sections: List<Section>?,
        videos: List<VideoModel>?,
        audios: List<AudioItem>?,
        tag: Tag
    ) {
        // Example: with limit 5 and 8 items, only the 5 most recent reach the parent, whose footer
        // still counts 8 and adds a read-more.
        val sortedItems = sortItemsByDate(items)
        super.parseBlocks(
            blocks,
            if (sortedItems.size > limit) sortedItems.subList(0, limit) else sortedItems,
            sections,
            videos,
            audios,
            tag
        )
    }
}
