/*
 * Keeps a registry of block types keyed by their type string. Each BlockType pairs a block model
 * class with the view holder class and layout that render it, plus an int view type id.
 * createDefaultBlockTypeManager fills a fresh registry with the core types, and callers may
 * register more on top. The render adapter asks getBlockTypeByType for a block's view type id, and
 * when the RecyclerView creates a holder it maps that id back through getBlockTypeByViewType.
 */
package nl.bririlio.android.core.block;

import java.util.HashMap;

import nl.bririlio.android.core.block.adapters.viewholders.ArticleLinkBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.AudioBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.CarouselBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.CarouselItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.CarouselTitleBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.DescriptionBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.DividerBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.FollowTagBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.HtmlBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ImageBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.InfographicBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.InlineVideoBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.MoreBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.MoreCommentsBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.NUjijContributionBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.NUjijFeaturedCommentBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.QuoteBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ReadMoreBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.RelatedArticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.RelatedArticleTitleBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.SimpleTitleBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.SlideshowImageBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.SpacingBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.SummaryBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TagItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TagTitleBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TitleBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TrackingcodeBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TwitterBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.ArticleLinkBlock;
import nl.bririlio.android.core.block.models.AudioBlock;
import nl.bririlio.android.core.block.models.CarouselBlock;
import nl.bririlio.android.core.block.models.CarouselItem;
import nl.bririlio.android.core.block.models.CarouselTitleBlock;
import nl.bririlio.android.core.block.models.DescriptionBlock;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.FollowTagBlock;
import nl.bririlio.android.core.block.models.HtmlBlock;
import nl.bririlio.android.core.block.models.ImageBlock;
import nl.bririlio.android.core.block.models.InfographicBlock;
import nl.bririlio.android.core.block.models.InlineVideoBlock;
import nl.bririlio.android.core.block.models.MoreBlock;
import nl.bririlio.android.core.block.models.MoreCommentsBlock;
import nl.bririlio.android.core.block.models.NUjijContributionBlock;
import nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock;
import nl.bririlio.android.core.block.models.QuoteBlock;
import nl.bririlio.android.core.block.models.ReadMoreBlock;
import nl.bririlio.android.core.block.models.RelatedArticleItemBlock;
import nl.bririlio.android.core.block.models.RelatedArticleTitleBlock;
import nl.bririlio.android.core.block.models.SimpleTitleBlock;
import nl.bririlio.android.core.block.models.SlideshowImageBlock;
import nl.bririlio.android.core.block.models.SpacingBlock;
import nl.bririlio.android.core.block.models.SummaryBlock;
import nl.bririlio.android.core.block.models.TagItemBlock;
import nl.bririlio.android.core.block.models.TagTitleBlock;
import nl.bririlio.android.core.block.models.TitleBlock;
import nl.bririlio.android.core.block.models.TrackingcodeBlock;
import nl.bririlio.android.core.block.models.TwitterBlock;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.BlockType;

public class BlockTypeManager {

  /**
   * Keyed by BlockType.getBlockType() and protected, so subclasses can read or fill it directly;
   * each type string keeps one entry, so only one registration per type survives.
   */
  protected HashMap<String, BlockType> blockTypes = new HashMap<>();

  /**
   * A new manager holding the core block types; its users register their own types on top.
   */
  public static BlockTypeManager createDefaultBlockTypeManager() {
    // A plain instance starts empty; only registerBlockTypes puts the core types in.
    BlockTypeManager blockTypeManager = new BlockTypeManager();
    // Registers into the instance just created, so each call yields an independent registry with
    // its own entries.
    registerBlockTypes(blockTypeManager);
    return blockTypeManager;
  }

  /**
   * The core blocks' view holders and layouts, each under its block's type (a later registration
   * of the same type replaces it).
   */
  protected static void registerBlockTypes(BlockTypeManager blockTypeManager) {
    // The link type comes ready-built from BlockTypeFactory rather than through register, and it
    // is put in first, so a core type below with the same type string would replace it.
    blockTypeManager.registerBlockType(BlockTypeFactory.getLinkBlockType());
    // Each call pairs a holder class, the layout it inflates, the model class and that model's
    // BLOCK_TYPE string; the order of these calls is the order in which view type ids are drawn.
    register(blockTypeManager, ArticleLinkBlockViewHolder.class, R.layout.article_link_block, ArticleLinkBlock.class, ArticleLinkBlock.BLOCK_TYPE);
    register(blockTypeManager, AudioBlockViewHolder.class, R.layout.audio_block, AudioBlock.class, AudioBlock.BLOCK_TYPE);
    register(blockTypeManager, CarouselBlockViewHolder.class, R.layout.carousel_block, CarouselBlock.class, CarouselBlock.BLOCK_TYPE);
    register(blockTypeManager, CarouselItemBlockViewHolder.class, R.layout.carousel_item_block, CarouselItem.class, CarouselItem.BLOCK_TYPE);
    register(blockTypeManager, CarouselTitleBlockViewHolder.class, R.layout.carousel_title_block, CarouselTitleBlock.class, CarouselTitleBlock.BLOCK_TYPE);
    register(blockTypeManager, DescriptionBlockViewHolder.class, R.layout.description_block, DescriptionBlock.class, DescriptionBlock.BLOCK_TYPE);
    // DividerBlock renders from the divider_block_old layout, whose binding DataBinderMapperImpl
    // builds as DividerBlockOldBindingImpl.
    register(blockTypeManager, DividerBlockViewHolder.class, R.layout.divider_block_old, DividerBlock.class, DividerBlock.BLOCK_TYPE);
    register(blockTypeManager, FollowTagBlockViewHolder.class, R.layout.follow_tag_block, FollowTagBlock.class, FollowTagBlock.BLOCK_TYPE);
    register(blockTypeManager, HtmlBlockViewHolder.class, R.layout.html_block, HtmlBlock.class, HtmlBlock.BLOCK_TYPE);
    register(blockTypeManager, ImageBlockViewHolder.class, R.layout.image_block, ImageBlock.class, ImageBlock.BLOCK_TYPE);
    register(blockTypeManager, InfographicBlockViewHolder.class, R.layout.infographic_block, InfographicBlock.class, InfographicBlock.BLOCK_TYPE);
    // InlineVideoBlock's layout is named video_inline_block, not after the model class.
    register(blockTypeManager, InlineVideoBlockViewHolder.class, R.layout.video_inline_block, InlineVideoBlock.class, InlineVideoBlock.BLOCK_TYPE);
    register(blockTypeManager, MoreBlockViewHolder.class, R.layout.more_block, MoreBlock.class, MoreBlock.BLOCK_TYPE);
    register(blockTypeManager, MoreCommentsBlockViewHolder.class, R.layout.more_comments_block, MoreCommentsBlock.class, MoreCommentsBlock.BLOCK_TYPE);
    register(blockTypeManager, NUjijContributionBlockViewHolder.class, R.layout.nujij_contribution_block, NUjijContributionBlock.class, NUjijContributionBlock.BLOCK_TYPE);
    register(blockTypeManager, NUjijFeaturedCommentBlockViewHolder.class, R.layout.nujij_featured_comment_block, NUjijFeaturedCommentBlock.class, NUjijFeaturedCommentBlock.BLOCK_TYPE);
    register(blockTypeManager, QuoteBlockViewHolder.class, R.layout.quote_block, QuoteBlock.class, QuoteBlock.BLOCK_TYPE);
    register(blockTypeManager, ReadMoreBlockViewHolder.class, R.layout.read_more_block, ReadMoreBlock.class, ReadMoreBlock.BLOCK_TYPE);
    register(blockTypeManager, RelatedArticleItemBlockViewHolder.class, R.layout.related_article_item_block, RelatedArticleItemBlock.class, RelatedArticleItemBlock.BLOCK_TYPE);
    register(blockTypeManager, RelatedArticleTitleBlockViewHolder.class, R.layout.related_article_title_block, RelatedArticleTitleBlock.class, RelatedArticleTitleBlock.BLOCK_TYPE);
    register(blockTypeManager, SimpleTitleBlockViewHolder.class, R.layout.simple_title_block, SimpleTitleBlock.class, SimpleTitleBlock.BLOCK_TYPE);
    register(blockTypeManager, SlideshowImageBlockViewHolder.class, R.layout.slideshow_image_block, SlideshowImageBlock.class, SlideshowImageBlock.BLOCK_TYPE);
    register(blockTypeManager, SpacingBlockViewHolder.class, R.layout.spacing_block, SpacingBlock.class, SpacingBlock.BLOCK_TYPE);
    register(blockTypeManager, SummaryBlockViewHolder.class, R.layout.summary_block, SummaryBlock.class, SummaryBlock.BLOCK_TYPE);
    register(blockTypeManager, TagItemBlockViewHolder.class, R.layout.tag_item_block, TagItemBlock.class, TagItemBlock.BLOCK_TYPE);
    register(blockTypeManager, TagTitleBlockViewHolder.class, R.layout.tag_title_block, TagTitleBlock.class, TagTitleBlock.BLOCK_TYPE);
    register(blockTypeManager, TitleBlockViewHolder.class, R.layout.title_block, TitleBlock.class, TitleBlock.BLOCK_TYPE);
    register(blockTypeManager, TrackingcodeBlockViewHolder.class, R.layout.trackingcode_block, TrackingcodeBlock.class, TrackingcodeBlock.BLOCK_TYPE);
    register(blockTypeManager, TwitterBlockViewHolder.class, R.layout.twitter_block, TwitterBlock.class, TwitterBlock.BLOCK_TYPE);
  }

  /**
   * Builds one BlockType and registers it; this is private, so outside callers build their own
   * BlockType and pass it to registerBlockType.
   */
  private static void register(BlockTypeManager blockTypeManager, Class<? extends BlockViewHolder> viewHolderClass,
      int layout, Class<? extends Block> blockClass, String type) {
    // The view type id is drawn from BlockType.nextBlockTypeId() at each registration rather than
    // fixed per type, so the number is not tied to the type string.
    blockTypeManager.registerBlockType(BlockType.builder()
        .viewHolderClass(viewHolderClass)
        .viewHolderLayout(layout)
        .blockClass(blockClass)
        .blockTypeId(BlockType.nextBlockTypeId())
        .blockType(type)
        .build());
  }

  /**
   * Looks a type up by the string a block reports through type(); the result is null for an
   * unregistered type, which the adapter turns into view type 0.
   */
  public BlockType getBlockTypeByType(String type) {
    return blockTypes.get(type);
  }

  /**
   * Reverse lookup from the RecyclerView view type id to its BlockType.
   */
  public BlockType getBlockTypeByViewType(int i) {
    // A linear scan over every registered type, run each time a holder is created; the first type
    // whose id matches is returned.
    for (BlockType value : blockTypes.values()) {
      if (value.getBlockTypeId() == i) {
        return value;
      }
    }
    // Reached when no registered type carries this id, and the caller gets null.
    return null;
  }

  /**
   * Stores the type under its own string, replacing any earlier BlockType with that string; the
   * replaced one can then no longer be found by its view type id either.
   */
  public void registerBlockType(BlockType blockType) {
    blockTypes.put(blockType.getBlockType(), blockType);
  }
}
