/*
 * Builds block type descriptors that tie together a view holder class, its layout, the block model
 * class and the block's type key. There is one builder for Plista related-article links and one
 * for Plista native ads. The id comes from BlockType.nextBlockTypeId() on every call and is not
 * cached here, so callers that need one stable id should keep the returned descriptor.
 */
package nl.bririlio.android.core.article

import kotlin.jvm.JvmStatic

import nl.bririlio.android.core.article.adapters.viewholders.PlistaNativeAdViewHolder
import nl.bririlio.android.core.article.adapters.viewholders.PlistaRelatedArticleViewHolder
import nl.bririlio.android.core.article.models.PlistaNativeAdBlock
import nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock
import nl.bririlio.android.core.block.models.BlockType

object PlistaBlockTypeFactory {
    /**
     * Descriptor that pairs PlistaRelatedArticleBlock with its view holder and layout.
     */
    @JvmStatic
    fun getPlistaArticleLinkBlockType(): BlockType = BlockType.builder()
        .viewHolderClass(PlistaRelatedArticleViewHolder::class.java)
        .viewHolderLayout(R.layout.plista_related_article_block)
        .blockClass(PlistaRelatedArticleBlock::class.java)
        .blockType(PlistaRelatedArticleBlock.BLOCK_TYPE)
        .blockTypeId(BlockType.nextBlockTypeId())
        .build()

    /**
     * Descriptor that pairs PlistaNativeAdBlock with its view holder and layout.
     */
    @JvmStatic
    fun getPlistaNativeAdBlockType(): BlockType = BlockType.builder()
        .viewHolderClass(PlistaNativeAdViewHolder::class.java)
        .viewHolderLayout(R.layout.plista_native_ad_block)
        .blockClass(PlistaNativeAdBlock::class.java)
        .blockType(PlistaNativeAdBlock.BLOCK_TYPE)
        .blockTypeId(BlockType.nextBlockTypeId())
        .build()
}
