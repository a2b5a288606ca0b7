/*
 * Builds the block type registry for article screens. It starts from the default BlockTypeManager,
 * registers the article block types from ArticleBlockTypeFactory and two types from
 * PlistaBlockTypeFactory, and returns the filled manager.
 */
package nl.bririlio.android.core.article.dagger;

import nl.bririlio.android.core.article.ArticleBlockTypeFactory;
import nl.bririlio.android.core.article.PlistaBlockTypeFactory;
import nl.bririlio.android.core.block.BlockTypeManager;

public class ArticleModule {

    public static final String ARTICLE_BLOCK_TYPE_MANAGER = "art_block_type_manager";

    /**
     * Each call creates and fills a new manager, so callers that need one shared registry must
     * keep the returned instance themselves.
     */
    public BlockTypeManager getBlockTypeManager() {
        // The article types below are added on top of whatever the default manager already holds,
        // not to an empty registry.
        BlockTypeManager btm = BlockTypeManager.createDefaultBlockTypeManager();
        btm.registerBlockType(ArticleBlockTypeFactory.getHeroBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getDateBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getExcerptBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getTextBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getCopyrightBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getLinkBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getShareAndNujijBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getSummaryBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getSponsorBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getTagTitleBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getTagItemBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getFollowTagBlockType());
        btm.registerBlockType(ArticleBlockTypeFactory.getSlideshowBlockType());

        btm.registerBlockType(PlistaBlockTypeFactory.getPlistaArticleLinkBlockType());
        btm.registerBlockType(PlistaBlockTypeFactory.getPlistaNativeAdBlockType());
        // The audio type comes from ArticleBlockTypeFactory like the first group but is registered
        // last, after the two PlistaBlockTypeFactory types.
        btm.registerBlockType(ArticleBlockTypeFactory.getAudioBlockType());
        return btm;

    }

}
