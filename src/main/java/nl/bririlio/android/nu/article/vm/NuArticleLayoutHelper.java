package nl.bririlio.android.nu.article.vm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory;
import nl.bririlio.android.core.article.models.CopyrightBlock;
import nl.bririlio.android.core.article.util.PushNotificationStatusInterface;
import nl.bririlio.android.core.article.vm.helper.ArticleLayoutHelper;
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;
import nl.bririlio.android.core.block.api2.model.nujij.FeaturedComment;
import nl.bririlio.android.core.block.models.BannerAdBlock;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.MoreCommentsBlock;
import nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock;
import nl.bririlio.android.core.block.models.PinningData;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.TitleBlock;
import nl.bririlio.android.core.block.models.TrackingSlug;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api2.model.transformer.RelatedItemsTransformer;
import nl.bririlio.android.nu.article.analytics.ArticleScrollDepthHelper;
import nl.bririlio.android.nu.article.converters.BannerConverter;
import nl.bririlio.android.nu.models.ArticlePinSectionBlock;
import nl.bririlio.android.nu.notification.models.PushNotificationStatusBlock;
import nl.bririlio.android.nu.util.NUColorUtil;

public class NuArticleLayoutHelper extends ArticleLayoutHelper {

    /**
     * Replaced with a new transformer on every `getRelatedItemsBlocks` call.
     */
    private RelatedItemsTransformer relatedItemsPicker;
    private BannerConverter bannerConverter;

    public NuArticleLayoutHelper(ArticleBlockConverterFactory converterFactory, PushNotificationStatusInterface pushNotificationStatusInterface, Context context) {
        super(converterFactory, pushNotificationStatusInterface, context);
    }

    /**
     * Package-private; `NuArticleFragmentVM` calls it from its constructor so the `BANNER` body
     * type uses this converter.
     */
    void registerBannerConverter(BannerConverter bannerConverter) {
        this.bannerConverter = bannerConverter;
        converterFactory.register(ArticleBodyBlock.Type.BANNER, bannerConverter);
    }

    @Override
    protected void addRelatedItemsBlocks(SideloadResponseBase sideloadResponse, Section section, List<Block> localBlocks) {
        // Copies the related blocks into `localBlocks` through `nullSafeAdd`, the same way every
        // other block here is added.
        List<Block> relatedItemsBlocks = getRelatedItemsBlocks(sideloadResponse, section);
        for (Block block : relatedItemsBlocks) {
            nullSafeAdd(localBlocks, block);
        }
    }

    @Override
    public List<Block> getRelatedItemsBlocks(SideloadResponseBase sideloadResponse, Section section) {
        // The transformer is rebuilt with the given section each time, so related items always
        // reflect the section passed in.
        relatedItemsPicker = new RelatedItemsTransformer(context, section);
        List<Block> relatedBlocks = new ArrayList<>();
        for (Block block : relatedItemsPicker.apply(sideloadResponse)) {
            nullSafeAdd(relatedBlocks, block);
        }
        return relatedBlocks;
    }

    @Override
    protected void addBeforeBodyBlocks(FullArticle article, Section section, List<Block> blocks) {
        // A null interface, or `shouldShow` returning false, skips both the status block and its
        // divider.
        if (pushNotificationStatusInterface != null && pushNotificationStatusInterface.shouldShow(article)) {
            // Only the `"breaking"` channel's enabled state is passed to the status block.
            boolean isChannelEnabled = pushNotificationStatusInterface.isChannelEnabled(context, "breaking");
            nullSafeAdd(blocks, PushNotificationStatusBlock.builder().isChannelEnabled(isChannelEnabled).build());
            nullSafeAdd(blocks, createDividerBlock());
        }
        // The NU blocks are added before the superclass call, so they come ahead of the
        // superclass's before-body blocks.
        super.addBeforeBodyBlocks(article, section, blocks);
    }

    @Override
    protected void addAfterBodyBlocks(FullArticle article, Section section, List<Block> blocks) {
        nullSafeAdd(blocks, new ArticleScrollDepthHelper.MaxScrollDepthTrackingBlock());

        nullSafeAdd(blocks, CopyrightBlock.builder()
                .text(article.copyright())
                .textPhoto(article.media() != null ? article.media().getCopyright() : null)
                .url(article.copyrightUrl())
                .build());

        nullSafeAdd(blocks, getNUjijAndContributionBlock(article, section));
        nullSafeAdd(blocks, createDividerBlock());

        addFeaturedCommentsBlock(article, blocks, section);
        addBottomBanner(blocks);
        addTagBlock(article, blocks);

        // `section` is dereferenced here, so this method requires a non-null section.
        PinningData pinningData = section.pinningData();
        // Both conditions are needed: a pinnable section without pinning data gets no pin block.
        if (section.pinnable() && pinningData != null) {
            nullSafeAdd(blocks, createPinSectionBlock(section));
            nullSafeAdd(blocks, createDividerBlock());
        }
    }

    private void addBottomBanner(List<Block> blocks) {
        // The bottom banner is flagged to draw a separator below it.
        BannerAdBlock bottomBannerAdBlock = BannerAdBlock.builder().bottomSeparator(true).build();
        nullSafeAdd(blocks, bottomBannerAdBlock);
    }
    
    /**
     * Always starts as pinned. `NuArticleFragmentVM.setSectionPinned` later replaces the block
     * when the state differs.
     */
    private ArticlePinSectionBlock createPinSectionBlock(Section section) {
        return ArticlePinSectionBlock.builder()
            .color(getSectionColor(section))
            .slug(section.id())
            .pinned(true)
            .title(section.name())
            .build();
    }

    @Override
    protected int getSectionColor(Section section) {
        // Needs a non-null section and style, because the theme is read from `section.style()`.
        return NUColorUtil.getSectionColor(context, section, section.style().theme());
    }

	protected void addFeaturedCommentsBlock(FullArticle article, List<Block> articleBlocks, Section section) {
        Comments comments = article.comments();
        
        // A null or empty featured-comment list adds nothing at all: no title, no more-comments
        // block and no divider.
        if (comments != null && comments.featuredComments() != null && !comments.featuredComments().isEmpty()) {
            nullSafeAdd(articleBlocks, TitleBlock.builder()
				.title(context.getString(R.string.article_section_nujij))
				.slug(context.getString(R.string.article_section_nujij_slug))
				.trackingSlug(TrackingSlug.NUJIJ_FEATURED_COMMENT)
				.color(getSectionColor(section))
				.build());
    
            // Computed once and shared by every featured-comment block.
            int readMoreColor = getReadMoreColor(section);

            for (FeaturedComment featuredCommentAttributes : comments.featuredComments()) {
                nullSafeAdd(articleBlocks, new NUjijFeaturedCommentBlock(
                    featuredCommentAttributes.username(),
                    featuredCommentAttributes.createdAt(),
                    featuredCommentAttributes.replies(),
                    featuredCommentAttributes.likes(),
                    featuredCommentAttributes.body(),
                    featuredCommentAttributes.componentCommentUrl(),
                    NUjijFeaturedCommentBlock.BLOCK_TYPE,
                    featuredCommentAttributes.getExpertLabel(),
                    featuredCommentAttributes.getExpertUrl(),
                    readMoreColor));
            }

            // The more-comments block and the divider follow the last featured comment.
            nullSafeAdd(articleBlocks, MoreCommentsBlock.builder().build());
            nullSafeAdd(articleBlocks, createDividerBlock());
        }
    }
}
