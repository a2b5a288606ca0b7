package nl.bririlio.android.core.article.vm.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenravo.android.core.util.BaseUtil;

import java.util.Collections;
import java.util.List;

import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory;
import nl.bririlio.android.core.article.models.CopyrightBlock;
import nl.bririlio.android.core.article.models.DateBlock;
import nl.bririlio.android.core.article.models.ExcerptBlock;
import nl.bririlio.android.core.article.models.HeroBlock;
import nl.bririlio.android.core.article.models.NUjijAndContributionBlock;
import nl.bririlio.android.core.article.models.SponsorBlock;
import nl.bririlio.android.core.article.util.PushNotificationStatusInterface;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.ReadMoreBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SpacingBlock;
import nl.bririlio.android.core.block.models.TagItemBlock;
import nl.bririlio.android.core.block.models.TagsEventCategory;
import nl.bririlio.android.core.block.models.TagsEventType;
import nl.bririlio.android.core.block.models.TitleBlock;
import nl.bririlio.android.core.block.models.TrackingSlug;
import nl.nu.android.utility.ui.BaseColorUtil;

/**
 * Responsible for constructing of the blocks for an article page.
 * The class contains several protected methods which makes it easy to split logic if required in special cases.
 * For each project a project specific inheritance of this class is desirable and mandatory when project specific blocks are used.<p>
 *
 * It implements the following functions which can be overridden to do some stuff in the right order:
 * <ul>
 * <li>addHeaderBlocks</li>
 * <li>addBeforeBodyBlocks</li>
 * <li>addBodyBlocks</li>
 * <li>addAfterBodyBlocks</li>
 * <li>addBottomBlocks</li>
 * </ul>
 * And the following method which can be overridden to filter converted body blocks
 * <ul>
 * <li>acceptBodyBlock</li>
 * </ul>
 */
public class ArticleLayoutHelper extends ArticleLayoutHelperBase {

    protected ArticleBlockConverterFactory converterFactory;
    protected PushNotificationStatusInterface pushNotificationStatusInterface;
    protected Context context;

    /**
     * @param converterFactory               used to convert the elements from the network call to {@link Block block(s)}.
     *                                       This factory can also be used for adding (global) external references for the converter.
     * @param pushNotificationStatusInterface with the call to permissionGranted you can see if push notifications are enabled.
     */
    public ArticleLayoutHelper(ArticleBlockConverterFactory converterFactory, PushNotificationStatusInterface pushNotificationStatusInterface, Context context) {
        this.converterFactory = converterFactory;
        this.pushNotificationStatusInterface = pushNotificationStatusInterface;
        this.context = context;
    }

    @Override
    protected void addHeaderBlocks(FullArticle sourceArticle, Section section, List<Block> blocks) {
        // The hero block always comes first, even without media; then it carries only the title.
        nullSafeAdd(blocks, getHeroImage(sourceArticle));
        // flags() may be null. The sponsor block and its divider appear only for articles flagged
        // "advertorial".
        if (sourceArticle.flags() != null && sourceArticle.flags().contains("advertorial")) {
            nullSafeAdd(blocks, SponsorBlock.builder().section(section).build());
            nullSafeAdd(blocks, createDividerBlock());
        }
    }

    @Override
    protected void addBeforeBodyBlocks(FullArticle sourceArticle, Section section, List<Block> blocks) {
        // Date and excerpt blocks are always added, even if the article has no dates or excerpt.
        // The block decides how to show missing values.
        nullSafeAdd(blocks, DateBlock.builder().
                creationDate(sourceArticle.publishedAt()).
                lastModifiedDate(sourceArticle.updatedAt()).build());

        nullSafeAdd(blocks, ExcerptBlock.builder().
                text(sourceArticle.excerpt()).
                build());
    }

    @Override
    protected void addBodyBlocks(FullArticle sourceArticle, Section section, List<Block> blocks) {
        // The section must be registered before converting, so converters that read the "section"
        // parameter see this article's section. It replaces any section from an earlier article.
        converterFactory.addParameter("section", section);
        // body() is iterated directly, so it must be non-null. Null entries and entries without a
        // type are skipped before conversion.
        for (ArticleBodyBlock block : sourceArticle.body()) {
            if (block != null && block.type() != null) {
                Block outputBlock = converterFactory.convert(block);
                // The converter may return null, for example for an unknown type. acceptBodyBlock
                // drops null by default, and subclasses can filter more.
                if (acceptBodyBlock(outputBlock)) {
                    nullSafeAdd(blocks, outputBlock);
                }
            }
        }
    }

    @Override
    protected void addAfterBodyBlocks(FullArticle sourceArticle, Section section, List<Block> blocks) {
        nullSafeAdd(blocks, CopyrightBlock.builder().
                text(sourceArticle.copyright()).
                textPhoto(sourceArticle.media() != null ? sourceArticle.media().getCopyright() : null).
                url(sourceArticle.copyrightUrl()).
                build());

        // The comments block is always present. Its commentsEnabled flag tells the view whether to
        // show comment details.
        nullSafeAdd(blocks, getNUjijAndContributionBlock(sourceArticle, section));
        nullSafeAdd(blocks, createDividerBlock());
        // Tags go last in this group, after the divider that closes the contribution area.
        addTagBlock(sourceArticle, blocks);
    }

    @Override
    protected void addBottomBlocks(FullArticle sourceArticle, Section section, List<Block> blocks) {
        // section is dereferenced here without a null check, so callers must pass a section. That
        // differs from getSectionColor.
        nullSafeAdd(blocks, ReadMoreBlock.builder().
                name(section.name()).
                color(getReadMoreColor(section)).
                slug(section.id()).
                build());
    }

    @Override
    public List<Block> getRelatedItemsBlocks(SideloadResponseBase sourceArticle, Section section) {
        // No related items
        return Collections.emptyList();
    }

    //------------------------------------------------------------------------------------------------//
    // PRIVATE / PROTECTED HELPERS
    //------------------------------------------------------------------------------------------------//
    protected void addTagBlock(FullArticle sourceArticle, List<Block> blocks) {
        // With no tags, nothing is added: no header, spacing or divider.
        if (sourceArticle.tags() != null && !sourceArticle.tags().isEmpty()) {
            // The tags header always uses the default section colour, not the article's section
            // colour.
            nullSafeAdd(blocks, TitleBlock.builder().
                    trackingSlug(TrackingSlug.ADD_TAG).
                    color(BaseColorUtil.getColorFromAttr(context, R.attr.sectionColorDefault)).
                    title(context.getString(R.string.article_detail_tags_header)).
                    slug(context.getString(R.string.article_detail_tags_header_slug)).build());
            for (Tag tag : sourceArticle.tags()) {
                nullSafeAdd(blocks, TagItemBlock.builder().
                        tag(tag).
                        eventType(TagsEventType.SEEN).
                        category(TagsEventCategory.ARTICLE).
                        build());
            }
            nullSafeAdd(blocks, SpacingBlock.builder().build());
            nullSafeAdd(blocks, DividerBlock.builder().build());
        }
    }

    /**
     * @param sourceArticle article sideloaded from the network.
     * @return the hero block statically set to the top of the created blocks.
     */
    private Block getHeroImage(FullArticle sourceArticle) {
        Media media = sourceArticle.media();
        HeroBlock.Builder heroBlockBuilder = HeroBlock.builder().
                title(sourceArticle.title());

        if (media != null) {
            heroBlockBuilder.mediaId(media.getId());
            heroBlockBuilder.copyright(media.getCopyright());
        }
        return heroBlockBuilder.build();
    }

    /**
     * Comments count as enabled only when both the comments object and its totalCount are
     * non-null. Otherwise the count is 0 and the URL is empty.
     */
    public Block getNUjijAndContributionBlock(FullArticle sourceArticle, Section section) {
        Comments comments = sourceArticle.comments();
        boolean commentsEnabled = comments != null && sourceArticle.comments().totalCount() != null;
        int totalComments = commentsEnabled ? sourceArticle.comments().totalCount() : 0;
        String componentsUrl = commentsEnabled ? sourceArticle.comments().componentsUrl() : "";
        NUjijAndContributionBlock nUjijBlock = NUjijAndContributionBlock.builder().
                articleTitle(sourceArticle.title()).
                articleId(sourceArticle.modelId()).
                color(getSectionColor(section)).
                commentsEnabled(commentsEnabled).
                commentsCount(totalComments).
                commentUrl(componentsUrl).
                build();
        return nUjijBlock;
    }

    /**
     * A section colour of 0 is treated as unset, so it falls back to the theme's
     * sectionColorDefault. The same fallback applies to a null section.
     */
    protected int getSectionColor(Section section) {
        int color;
        if (section != null && section.color() != 0) {
            color = section.color();
        } else {
            color = BaseColorUtil.getColorFromAttr(context, R.attr.sectionColorDefault);
        }
        return color;
    }

    /**
     * When BaseUtil.overrideColor is true, the dark-mode text colour replaces the section colour.
     */
    protected int getReadMoreColor(Section section) {
        return BaseUtil.overrideColor(context) ? ContextCompat.getColor(context, R.color.dark_mode_general_text_color) : getSectionColor(section);
    }

    /**
     * override this when some blocks blocks should be skipped.
     *
     * @return false when {@code  block} should not be added to the resulting {@code blocks}
     */
    protected boolean acceptBodyBlock(Block block) {
        return block != null;
    }

    @Override
    protected void addRelatedItemsBlocks(SideloadResponseBase sourceArticle, Section section, List<Block> blocks) {
    }
}
