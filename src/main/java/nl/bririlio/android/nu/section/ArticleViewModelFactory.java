/*
 * Builds list-item view models for articles by mapping either a compact Article or a FullArticle
 * onto the same SimpleContentItemViewModel builder. Both overloads mark the item as an article
 * that is never audio, store the caller's position as its index, and attach click tracking info
 * built from the article and view type.
 */
package nl.bririlio.android.nu.section;

import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.models.Article;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.nu.analytics.model.ItemTrackingFactory;

/**
 * Helper class for creating a SimpleContentItemViewModel from an article.
 */
public class ArticleViewModelFactory {

    /**
     * The video flag comes from isDirectVideo. When the article has no promoted video block, the
     * duration label is the empty string and needsDurationLabel is false; otherwise both are read
     * from that block. The parent layout and the tracking id (the slug) are both taken from the
     * article itself.
     */
    public static SimpleContentItemViewModel create(Article article, ContentItemViewModel.ViewType viewType, Section activeSection, String networkPath, int position) {
        return SimpleContentItemViewModel.builder()
                .activeSection(activeSection)
                .modelId(article.id())
                .asVideo(article.isDirectVideo())
                .asAudio(false)
                .durationAsLabel(article.getPromotedVideoBlock() != null ? article.getPromotedVideoBlock().durationAsLabel() : "")
                .needsDurationLabel(article.getPromotedVideoBlock() != null && article.getPromotedVideoBlock().needsDurationLabel())
                .label(article.label())
                .publishedAt(article.publishedAt())
                .viewType(viewType)
                .url(article.url())
                .mediaId(article.mediaId())
                .updatedAt(article.getLastImportantUpdate())
                .title(article.title())
                .trackingId(article.slug())
                .parentLayout(article.parentLayout())
                .modelType(ItemType.ARTICLE)
                .index(position)
                .trackingInfo(ItemTrackingFactory.createClickItemTrackingInfo(article, viewType))
                .build();
    }

    /**
     * Unlike the Article overload, this one always marks the item as non-video and sets no
     * duration label. It takes the parent layout from the caller and uses the share URL as the
     * item URL. The mediaId is null when the article has no media, and the caller's parent layout
     * and section also feed the click tracking info.
     */
    public static SimpleContentItemViewModel create(FullArticle article, ContentItemViewModel.ViewType viewType, Section activeSection, String networkPath, int position, String parentLayout) {
        return SimpleContentItemViewModel.builder()
                .activeSection(activeSection)
                .asVideo(false)
                .asAudio(false)
                .modelId(article.modelId())
                .label(article.label())
                .publishedAt(article.publishedAt())
                .viewType(viewType)
                .url(article.shareUrl())
                .mediaId(article.media() != null ? article.media().getId() : null)
                .updatedAt(article.getLastImportantUpdate())
                .title(article.title())
                .trackingId(article.trackingId())
                .parentLayout(parentLayout)
                .modelType(nl.bririlio.android.core.block.api2.model.ItemType.ARTICLE)
                .index(position)
                .trackingInfo(ItemTrackingFactory.createClickItemTrackingInfo(article, viewType, parentLayout, activeSection))
                .build();
    }
}
