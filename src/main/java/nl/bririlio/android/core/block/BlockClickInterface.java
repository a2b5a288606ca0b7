/*
 * Declares the callbacks through which block rows report taps and slideshow events to the screen
 * that shows them. It extends the three slideshow listener interfaces, so one handler object
 * serves every block type. Of the methods declared here, only the URL-link and app-link callbacks
 * are abstract. Each other one has an empty default body, so an implementor writes the two link
 * handlers and overrides just the events it needs, while the rest do nothing.
 */
package nl.bririlio.android.core.block;

import android.view.View;

import nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener;
import nl.bririlio.android.core.block.adapters.clicklistener.SlideShowImageClickListener;
import nl.bririlio.android.core.block.adapters.clicklistener.SlideShowSwipeListener;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.models.ArticleLinkBlock;
import nl.bririlio.android.core.block.models.CarouselItem;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.HtmlBlock;
import nl.bririlio.android.core.block.models.ImageBlock;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.core.block.models.MoreBlock;
import nl.bririlio.android.core.block.models.MoreCommentsBlock;
import nl.bririlio.android.core.block.models.NUjijContributionBlock;
import nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock;
import nl.bririlio.android.core.block.models.PinnedBlockModel;
import nl.bririlio.android.core.block.models.ReadMoreBlock;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.block.models.SlideshowImageBlock;
import nl.bririlio.android.core.block.models.TagTitleBlock;
import nl.bririlio.android.core.block.models.TagsEventCategory;
import nl.bririlio.android.core.block.models.TagsEventType;
import nl.bririlio.android.core.block.models.TwitterBlock;
import nl.bririlio.android.core.block.models.VideoModel;

public interface BlockClickInterface extends SlideShowClickListener, SlideShowImageClickListener, SlideShowSwipeListener {
    /**
     * There is no default body, so every implementor must decide what a tapped web link does; url
     * and target arrive together as the caller supplies them.
     */
    void onUrlLinkClicked(View view, String url, String target);

    /**
     * This is also abstract: app links arrive as a single string and every implementor must handle
     * them.
     */
    void onAppLinkClicked(View view, String appLink);

    // The taps that the blocks' bindings hand on; a screen's handler overrides those it handles
    default void onArticleLinkClicked(View v, ArticleLinkBlock block) {
    }

    default void onAudioClicked(View v, AudioItem audio) {
    }

    default void onBookmarkClicked(View v, String itemId, boolean isBookmarked) {
    }

    default void onAddPinnedSectionClicked(View v, String articleId, String articleTitle) {
    }

    default void onCarouselItemClicked(View v, CarouselItem item) {
    }

    default void onCommentInfoClicked(View v, NUjijFeaturedCommentBlock block) {
    }

    default void onContentItemClicked(View v, ContentItemViewModel item) {
    }

    default void onContributeClicked(View v, NUjijContributionBlock block) {
    }

    default void onExpertLabelClicked(View v, NUjijFeaturedCommentBlock block) {
    }

    default void onHtmlBlockClicked(View v, HtmlBlock block) {
    }

    default void onImageClicked(View v, ImageBlock block) {
    }

    default void onLinkClicked(View v, LinkBlock link) {
    }

    /**
     * This overload is separate from the two-argument onLinkClicked, and each has its own empty
     * default. Overriding one does not route calls of the other to it, so a handler that needs
     * both cases overrides both.
     */
    default void onLinkClicked(View v, LinkBlock link, ItemResponse item) {
    }

    default void onMoreBlockClicked(View v, MoreBlock block) {
    }

    default void onMoreCommentsBlockClicked(View v, MoreCommentsBlock block) {
    }

    /**
     * This carries a category but, unlike onTagClicked, no TagsEventType.
     */
    default void onPromotedTagClicked(View v, Tag tag, TagsEventCategory category) {
    }

    default void onReadMoreBlockClicked(View v, ReadMoreBlock block) {
    }

    default void onRemovePinnedBlockClicked(View v, PinnedBlockModel pinnedBlock) {
    }

    default void onSlideShowClicked(View v, SlideshowImageBlock block, String slideShowId) {
    }

    /**
     * The slideshow paging callbacks take no View. Next and previous pass the slideshow, a user id
     * and the adapter position, while a swipe passes only the first two.
     */
    default void onSlideshowNextClicked(SlideshowBlock slideshow, String userID, int adapterPosition) {
    }

    default void onSlideshowPrevClicked(SlideshowBlock slideshow, String userID, int adapterPosition) {
    }

    default void onSlideshowSwiped(SlideshowBlock slideshow, String userID) {
    }

    default void onTagClicked(View v, Tag tag, TagsEventType type, TagsEventCategory category) {
    }

    default void onTagMenuClicked(View v, TagTitleBlock block) {
    }

    default void onTweetClicked(View v, TwitterBlock block) {
    }

    default void onTweetImageClicked(View v, TwitterBlock block) {
    }

    default void onVideoClicked(View v, VideoModel video) {
    }
}
