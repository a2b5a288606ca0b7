/*
 * Builds details-list blocks from a tagged item response by passing its items, sections, videos,
 * audios and tag to the inherited parseBlocks; addBookmarkReadMore is overridden to do nothing.
 */
package nl.bririlio.android.nu.api2.model.transformer

import android.content.Context

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.api2.model.item.TagItemResponse
import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection

class MijnNUDetailsItemsTransformer(context: Context, limit: Int) :
    MijnNUItemsTransformer(context, limit) {

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val results: MutableList<Block> = ArrayList()
        // Any other response type yields an empty list rather than an error.
        if (response is TagItemResponse) {
            val tag: Tag = response.tag()
            parseBlocks(
                results,
                response.items(),
                response.sections(),
                response.videos(),
                response.audios(),
                tag
            )
        }
        // Returned as parseBlocks left it; no further filtering or limiting happens here.
        return results
    }

    // No read-more block is added for the details list.
    override fun addBookmarkReadMore(
        blocks: MutableList<Block>,
        bookmarkArticles: List<ArticleAndSection>,
        limit: Int
    ) {
    }
}
