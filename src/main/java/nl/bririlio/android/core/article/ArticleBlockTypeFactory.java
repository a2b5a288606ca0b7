/*
 * Builds the BlockType descriptors for article screens, with one static getter per kind of block.
 * Each descriptor pairs a view holder class, the layout it inflates, the block model class it
 * renders, the key taken from that model's BLOCK_TYPE constant, and a numeric id. Every getter
 * follows the same path: start a BlockType builder, set those five values, then build. Nothing is
 * cached, so each call builds a new descriptor and asks BlockType.nextBlockTypeId() for its id at
 * that moment. Repeated calls therefore never return the same object.
 */
package nl.bririlio.android.core.article;

import nl.bririlio.android.core.article.adapters.viewholders.ArticleSlideshowBlockViewHolder;
import nl.bririlio.android.core.article.adapters.viewholders.CopyrightBlockViewHolder;
import nl.bririlio.android.core.article.adapters.viewholders.DateTextBlockViewHolder;
import nl.bririlio.android.core.article.adapters.viewholders.ExcerptBlockViewHolder;
import nl.bririlio.android.core.article.adapters.viewholders.HeroBlockViewHolder;
import nl.bririlio.android.core.article.adapters.viewholders.ShareAndNujijBlockViewHolder;
import nl.bririlio.android.core.article.adapters.viewholders.SponsorBlockViewHolder;
import nl.bririlio.android.core.article.adapters.viewholders.TextBlockViewHolder;
import nl.bririlio.android.core.article.models.CopyrightBlock;
import nl.bririlio.android.core.article.models.DateBlock;
import nl.bririlio.android.core.article.models.ExcerptBlock;
import nl.bririlio.android.core.article.models.HeroBlock;
import nl.bririlio.android.core.article.models.NUjijAndContributionBlock;
import nl.bririlio.android.core.article.models.SponsorBlock;
import nl.bririlio.android.core.article.models.TextBlock;
import nl.bririlio.android.core.block.adapters.viewholders.AudioBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.FollowTagBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ImageBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.LinkBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.SummaryBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TagItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TagTitleBlockViewHolder;
import nl.bririlio.android.core.block.models.AudioBlock;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.core.block.models.FollowTagBlock;
import nl.bririlio.android.core.block.models.ImageBlock;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.block.models.SummaryBlock;
import nl.bririlio.android.core.block.models.TagItemBlock;
import nl.bririlio.android.core.block.models.TagTitleBlock;

public class ArticleBlockTypeFactory {


    /**
     * Private so the class cannot be instantiated; it is reached only through its static getters.
     */
    private ArticleBlockTypeFactory(){
        // no default constructor
    }

    public static BlockType getHeroBlockType(){
        // The id is whatever BlockType.nextBlockTypeId() yields when this getter runs, not a
        // constant tied to HeroBlock. The same holds for every getter below, so the id a kind of
        // block receives depends on when its getter is called.
        return BlockType.builder()
                .viewHolderClass(HeroBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_hero_block)
                .blockClass(HeroBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(HeroBlock.BLOCK_TYPE)
                .build();
    }

    /**
     * Date blocks are drawn by DateTextBlockViewHolder with the layout named
     * article_date_text_combined, even though the model class is DateBlock.
     */
    public static BlockType getDateBlockType(){
        return BlockType.builder()
                .viewHolderClass(DateTextBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_date_text_combined)
                .blockClass(DateBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(DateBlock.BLOCK_TYPE)
                .build();
    }

    public static BlockType getExcerptBlockType(){
        return BlockType.builder()
                .viewHolderClass(ExcerptBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_excerpt_block)
                .blockClass(ExcerptBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(ExcerptBlock.BLOCK_TYPE)
                .build();
    }

    public static BlockType getTextBlockType(){
        return BlockType.builder()
                .viewHolderClass(TextBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_text_block)
                .blockClass(TextBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(TextBlock.BLOCK_TYPE)
                .build();
    }

    public static BlockType getCopyrightBlockType(){
        return BlockType.builder()
                .viewHolderClass(CopyrightBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_copyright_block)
                .blockClass(CopyrightBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(CopyrightBlock.BLOCK_TYPE)
                .build();
    }

    /**
     * Link, summary, image and audio reuse view holders and models from the shared block package.
     * Their layouts, however, come from this package's unqualified R, unlike the three tag getters
     * further down.
     */
    public static BlockType getLinkBlockType(){
        return BlockType.builder()
                .viewHolderClass(LinkBlockViewHolder.class)
                .viewHolderLayout(R.layout.link_block)
                .blockClass(LinkBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(LinkBlock.BLOCK_TYPE)
                .build();
    }

    /**
     * The share-and-comments row pairs ShareAndNujijBlockViewHolder with the
     * NUjijAndContributionBlock model. That model is also what ArticleBlockClickInterface passes
     * to its share, comment and contribution callbacks.
     */
    public static BlockType getShareAndNujijBlockType(){
        return BlockType.builder()
                .viewHolderClass(ShareAndNujijBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_nujij_and_contribution_block)
                .blockClass(NUjijAndContributionBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(NUjijAndContributionBlock.BLOCK_TYPE)
                .build();
    }

    public static BlockType getSummaryBlockType(){
        return BlockType.builder()
                .viewHolderClass(SummaryBlockViewHolder.class)
                .viewHolderLayout(R.layout.summary_block)
                .blockClass(SummaryBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(SummaryBlock.BLOCK_TYPE)
                .build();
    }

    public static BlockType getImageBlockType(){
        return BlockType.builder()
                .viewHolderClass(ImageBlockViewHolder.class)
                .viewHolderLayout(R.layout.image_block)
                .blockClass(ImageBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(ImageBlock.BLOCK_TYPE)
                .build();
    }

    public static BlockType getSponsorBlockType(){
        return BlockType.builder()
                .viewHolderClass(SponsorBlockViewHolder.class)
                .viewHolderLayout(R.layout.article_sponsor_block)
                .blockClass(SponsorBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(SponsorBlock.BLOCK_TYPE)
                .build();
    }

    /**
     * The tag title, tag item and follow-tag getters name their layouts through the fully
     * qualified block-package R. Those layouts therefore come from the block package's resources,
     * not this package's R.
     */
    public static BlockType getTagTitleBlockType(){
        return BlockType.builder()
                .viewHolderClass(TagTitleBlockViewHolder.class)
                .viewHolderLayout(nl.bririlio.android.core.block.R.layout.tag_title_block)
                .blockClass(TagTitleBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(TagTitleBlock.BLOCK_TYPE)
                .build();
    }

    public static BlockType getTagItemBlockType(){
        return BlockType.builder()
                .viewHolderClass(TagItemBlockViewHolder.class)
                .viewHolderLayout(nl.bririlio.android.core.block.R.layout.tag_item_block)
                .blockClass(TagItemBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(TagItemBlock.BLOCK_TYPE)
                .build();
    }

    public static BlockType getFollowTagBlockType(){
        return BlockType.builder()
                .viewHolderClass(FollowTagBlockViewHolder.class)
                .viewHolderLayout(nl.bririlio.android.core.block.R.layout.follow_tag_block)
                .blockClass(FollowTagBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType(FollowTagBlock.BLOCK_TYPE)
                .build();
    }

    /**
     * Slideshow keeps the shared SlideshowBlock model but uses the article-specific
     * ArticleSlideshowBlockViewHolder, with a layout from this package's R.
     */
    public static BlockType getSlideshowBlockType(){
        return BlockType.builder()
                .viewHolderClass(ArticleSlideshowBlockViewHolder.class)
                .viewHolderLayout(R.layout.slideshow_block)
                .blockClass(SlideshowBlock.class)
                .blockType(SlideshowBlock.BLOCK_TYPE)
                .blockTypeId(BlockType.nextBlockTypeId())
                .build();
    }

    /**
     * Audio uses the shared AudioBlockViewHolder and AudioBlock model with this package's
     * audio_block layout, and draws its id per call like every other getter.
     */
    public static BlockType getAudioBlockType(){
        return BlockType.builder()
                .viewHolderClass(AudioBlockViewHolder.class)
                .viewHolderLayout(R.layout.audio_block)
                .blockClass(AudioBlock.class)
                .blockType(AudioBlock.BLOCK_TYPE)
                .blockTypeId(BlockType.nextBlockTypeId())
                .build();
    }
}
