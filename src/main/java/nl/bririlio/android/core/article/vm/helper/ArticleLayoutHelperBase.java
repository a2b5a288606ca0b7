package nl.bririlio.android.core.article.vm.helper;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.Section;

/**
 * Template for building an article page's block list. Subclasses fill each region, and
 * getBlocksForArticle fixes their order.
 */
public abstract class ArticleLayoutHelperBase {

    public List<Block> getBlocksForArticle(FullArticle sourceArticle, Section section, SideloadResponseBase response) {
        List<Block> blocks = new ArrayList<>();
        addHeaderBlocks(sourceArticle, section, blocks);
        addBeforeBodyBlocks(sourceArticle, section, blocks);
        addBodyBlocks(sourceArticle, section, blocks);
        addRelatedItemsBlocks(response, section, blocks);
        addAfterBodyBlocks(sourceArticle, section, blocks);
        addBottomBlocks(sourceArticle, section, blocks);
        return blocks;
    }

    /**
     * Header blocks are the block before the actual article text.
     * What blocks to be included here are project specific.
     *
     * @param sourceArticle the article fetched from the network.
     * @param section       the section the article belongs to.
     * @param blocks        the list you should add the block to.
     * @see #nullSafeAdd(List, Block)
     */
    protected abstract void addHeaderBlocks(FullArticle sourceArticle, Section section, List<Block> blocks);

    /**
     * Before body blocks are added after the header blocks and before the article body.
     *
     * @param sourceArticle the article fetched from the network.
     * @param section       the section the article belongs to.
     * @param blocks        the list you should add the block to.
     * @see #nullSafeAdd(List, Block)
     * @see #addHeaderBlocks(FullArticle, Section, List)
     */
    protected abstract void addBeforeBodyBlocks(FullArticle sourceArticle, Section section, List<Block> blocks);

    /**
     * Actual body of the article should be set up here.
     *
     * @param sourceArticle the article fetched from the network.
     * @param section       the section the article belongs to.
     * @param blocks        the list you should add the block to.
     * @see #nullSafeAdd(List, Block)
     * @see #addBeforeBodyBlocks(FullArticle, Section, List)
     */
    protected abstract void addBodyBlocks(FullArticle sourceArticle, Section section, List<Block> blocks);

    /**
     * Contributions and the copyright block should be added here.
     *
     * @param sourceArticle the article fetched from the network.
     * @param section       the section the article belongs to.
     * @param blocks        the list you should add the block to.
     * @see #nullSafeAdd(List, Block)
     * @see #addBodyBlocks(FullArticle, Section, List)
     */
    protected abstract void addAfterBodyBlocks(FullArticle sourceArticle, Section section, List<Block> blocks);

    /**
     * This is the position where the block for more articles of the section should be set
     * and any other button that should be always visible and constant for every {@link FullArticle}.
     *
     * @param sourceArticle the article fetched from the network.
     * @param section       the section the article belongs to.
     * @param blocks        the list you should add the block to.
     * @see #nullSafeAdd(List, Block)
     * @see #addAfterBodyBlocks(FullArticle, Section, List)
     */
    protected abstract void addBottomBlocks(FullArticle sourceArticle, Section section, List<Block> blocks);

    //------------------------------------------------------------------------------------------------//
    // RELATED ITEMS
    //------------------------------------------------------------------------------------------------//

    /**
     * @param sourceArticle the article fetched from the network.
     * @param section       the section the article belongs to.
     * @param blocks        the list you should add the block to.
     * @see #nullSafeAdd(List, Block)
     */
    protected abstract void addRelatedItemsBlocks(SideloadResponseBase sourceArticle, Section section, List<Block> blocks);

    /**
     * The returned list should contain blocks that were added for related items.
     *
     * @param sourceArticle an article sideloaded from the network.
     * @param section       the section the article belongs to.
     * @return all related items blocks that can be found. Alternatively an empty list.
     * @see #addRelatedItemsBlocks(SideloadResponseBase, Section, List)
     */
    public abstract List<Block> getRelatedItemsBlocks(SideloadResponseBase sourceArticle, Section section);

    //------------------------------------------------------------------------------------------------//
    // PROTECTED / PRIVATE HELPERS
    //------------------------------------------------------------------------------------------------//

    /**
     * @param list  the list to add to
     * @param block the block. If the block is null then it is not added to the list.
     */
    protected void nullSafeAdd(List<Block> list, Block block) {
        if (block != null) {
            list.add(block);
        }
    }

    /**
     * Each call returns a new divider instance, so the same block is never added twice.
     */
    protected DividerBlock createDividerBlock() {
        return DividerBlock.builder().
                build();
    }
}
