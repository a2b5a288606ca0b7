/*
 * Static builders that describe each block type used in section lists. Each type pairs a view
 * holder class, a layout resource, a model class and a string view type. Five of the types use
 * SimpleContentItemViewModel and differ only in holder, layout and ContentItemViewModel.ViewType;
 * the slideshow type uses SlideshowBlock and its own BLOCK_TYPE string. The numeric id is taken
 * from BlockType.nextBlockTypeId when the getter runs, not from a constant.
 */
package nl.bririlio.android.core.section;

import nl.bririlio.android.core.block.adapters.viewholders.ArticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ContentItemMediumViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.SlideshowBlockViewHolder;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemLargeBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemMostDiscussedBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceDottedBlockViewHolder;

public class SectionBlockTypeFactory {
    /**
     * Standard list row: ArticleItemBlockViewHolder with the article_item_block layout, keyed by
     * the NORMAL view type.
     */
    public static BlockType getArticleItemBlockType() {
        return BlockType
                .builder()
                .viewHolderClass(ArticleItemBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_item_block)
                .blockClass(SimpleContentItemViewModel.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(ContentItemViewModel.ViewType.NORMAL.getStringType())
                .build();
    }

    /**
     * Large article row, keyed by the LARGE view type. Its layout is one of those handled by
     * DataBinderMapperImpl.
     */
    public static BlockType getArticleLargeItemBlockType() {
        return BlockType
                .builder()
                .viewHolderClass(ArticleItemLargeBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_item_large_block)
                .blockClass(SimpleContentItemViewModel.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(ContentItemViewModel.ViewType.LARGE.getStringType())
                .build();
    }


    /**
     * Medium content row that reuses the block module's ContentItemMediumViewHolder, keyed by
     * MEDIUM.
     */
    public static BlockType getContentMediumItemBlockType() {
        return BlockType
                .builder()
                .viewHolderClass(ContentItemMediumViewHolder.class)
                .viewHolderLayout(R.layout.content_item_medium_block)
                .blockClass(SimpleContentItemViewModel.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(ContentItemViewModel.ViewType.MEDIUM.getStringType())
                .build();
    }



    /**
     * Row for the TIMESTAMP view type, using the posted-since holder and layout.
     */
    public static BlockType getArticlePostedDateSinceItemBlockType() {
        return BlockType
                .builder()
                .viewHolderClass(ArticleItemPostedSinceBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_item_posted_since_block)
                .blockClass(SimpleContentItemViewModel.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(ContentItemViewModel.ViewType.TIMESTAMP.getStringType())
                .build();
    }

    /**
     * Dotted variant of the posted-since row, keyed by DOTTED. Its holder and layout differ from
     * the TIMESTAMP type.
     */
    public static BlockType getArticleDottedItemBlockType() {
        return BlockType
                .builder()
                .viewHolderClass(ArticleItemPostedSinceDottedBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_item_posted_since_block_dotted)
                .blockClass(SimpleContentItemViewModel.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(ContentItemViewModel.ViewType.DOTTED.getStringType())
                .build();
    }

    /**
     * Most-discussed row, keyed by the COMMENTS view type.
     */
    public static BlockType getArticleMostDiscussedBlockType() {
        return BlockType
                .builder()
                .viewHolderClass(ArticleItemMostDiscussedBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_item_most_discussed_block)
                .blockClass(SimpleContentItemViewModel.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(ContentItemViewModel.ViewType.COMMENTS.getStringType())
                .build();
    }

    /**
     * Slideshow on a section page. It takes its string type from SlideshowBlock.BLOCK_TYPE rather
     * than from a ContentItemViewModel view type, and uses a section-specific layout. The builder
     * calls are in a different order here, which is harmless because build() runs last.
     */
    public static BlockType getSlideshowBlockType() {
        return BlockType
                .builder()
                .viewHolderClass(SlideshowBlockViewHolder.class)
                .viewHolderLayout(R.layout.slideshow_block_on_section)
                .blockClass(SlideshowBlock.class)
                .blockType(SlideshowBlock.BLOCK_TYPE)
                .blockTypeId(BlockType.nextBlockTypeId())
                .build();
    }

    /**
     * The private constructor prevents instances, since only the static getters are meant to be
     * used.
     */
    private SectionBlockTypeFactory() {

    }
}
