/*
 * Page view for the video overlay, which takes its values from a VideoModel and either an article
 * id or a section slug. The name is sacAlibi followed by a two-level hierarchy: the article or
 * section with a suffix, then "video-overlay". The path and the category both return that name.
 */
package nl.bririlio.android.nu.analytics.event;

import android.text.TextUtils;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.block.models.VideoType;

public class VideoOverlayPageViewEvent implements PageViewEvent {
    public static final String ARTICLE_SUFFIX = "-article";
    public static final String SECTION_SUFFIX = "-section";
    public static final String KEY_VIDEO_OVERLAY = "video-overlay";

    private final String sectionSlug;
    private final VideoType videoType;
    private final String articleId;
    private final String relatedSlug;
    private final String sacAlibi;
    private final String shareUrl;

    /**
     * Reads the related playlist slug, share URL, sacAlibi and video type from the model once, at
     * construction. Later reads come from these fields rather than from the model.
     */
    public VideoOverlayPageViewEvent(String articleId, String sectionSlug, VideoModel videoModel) {
        this.articleId = articleId;
        this.sectionSlug = sectionSlug;
        this.relatedSlug = videoModel.getRelatedPlaylistSlug();
        this.shareUrl = videoModel.getShareUrl();
        this.sacAlibi = videoModel.getSacAlibi();
        this.videoType = videoModel.getVideoType();
    }

    /**
     * The article id wins whenever it is non-empty. Article "42" gives {"42-article",
     * "video-overlay"}. A null or empty id falls back to the section slug, so slug "sport" gives
     * {"sport-section", "video-overlay"}.
     */
    private String[] getSectionHierarchyForVideoOverlay() {
        // if we have an article model, use it for sac hierarchy
        if (!TextUtils.isEmpty(articleId)) {
            return new String[]{articleId + ARTICLE_SUFFIX, KEY_VIDEO_OVERLAY};
        }

        // no article model, we're in a section
        return new String[]{sectionSlug + SECTION_SUFFIX, KEY_VIDEO_OVERLAY};
    }

    public String getArticleId() {
        return articleId;
    }

    public String getRelatedPlaylistSlug() {
        return relatedSlug;
    }

    public String getSectionSlug() {
        return sectionSlug;
    }

    public String getPath() {
        return getName();
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public String getName() {
        // sacAlibi is prepended with no separator. With article "42" the result is sacAlibi
        // followed directly by "42-article/video-overlay", so a "/" appears at the join only if
        // sacAlibi ends with one.
        return sacAlibi + TextUtils.join(SEPARATOR, getSectionHierarchyForVideoOverlay());
    }

    public String getCat() {
        return getName();
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
