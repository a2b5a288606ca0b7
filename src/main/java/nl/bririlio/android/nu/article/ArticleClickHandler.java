/*
 * Turns taps on article content blocks into navigation and analytics. Most handlers open a screen
 * (another article, a slideshow, a web page, an external app, or a link passed to LinkHandler) and
 * record an event through ArticleEventTracker. The fragment given to the constructor supplies the
 * activity, context and article id that several handlers need. Injection runs in the constructor,
 * so the tracker, trace manager and link handler are set before any click arrives. Subclasses must
 * implement bookmarking and pinning, and contribution and comment clicks do nothing here.
 */
package nl.bririlio.android.nu.article;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.android.core.performance.TraceManager;

import javax.inject.Inject;

import nl.bririlio.android.core.article.ArticleBlockClickInterface;
import nl.bririlio.android.core.article.ArticleFragment;
import nl.bririlio.android.core.article.models.HeroBlock;
import nl.bririlio.android.core.article.models.NUjijAndContributionBlock;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.enums.PageType;
import nl.bririlio.android.core.block.models.ArticleLinkBlock;
import nl.bririlio.android.core.block.models.HtmlBlock;
import nl.bririlio.android.core.block.models.ImageBlock;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.core.block.models.NUjijContributionBlock;
import nl.bririlio.android.core.block.models.SlideshowImageBlock;
import nl.bririlio.android.core.block.models.TwitterBlock;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.slideshow.SlideShowActivity;
import nl.bririlio.android.nu.ui.helper.LinkHandler;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import nl.bririlio.android.nu.webview.HTML5IntentFactory;

public abstract class ArticleClickHandler extends BlockBaseClickHandler implements ArticleBlockClickInterface {
    @Inject
    ArticleEventTracker articleEventTracker;
    @Inject
    TraceManager traceManager;
    @Inject
    LinkHandler linkHandler;

    /**
     * Source of the activity, context and article id used by the link, URL and HTML handlers.
     */
    private final ArticleFragment fragment;

    public ArticleClickHandler(final ArticleFragment fragment) {
        this.fragment = fragment;

        // Injecting here rather than in the caller means every subclass instance is ready as soon
        // as it is constructed.
        NuInjectHelper.getInjectComponent().inject(this);
    }

    @Override
    public void onArticleLinkClicked(final View v, final ArticleLinkBlock block) {
        // The round-trip trace is started before the article activity is launched, keyed by the
        // target article id.
        traceManager.startArticleRoundtripTrace(block.articleId(), TraceManager.Source.ARTICLE);
        ArticleActivity.startActivity(v.getContext(), block.articleId(), ItemType.ARTICLE);

        articleEventTracker.openArticleLink(ItemType.ARTICLE.toString(), block.articleId(), block.title());
    }

    @Override
    public void onSlideShowClicked(final View v, final SlideshowImageBlock block, final String slideShowId) {
        SlideShowActivity.startActivity(v.getContext(), block.slideshowId(), block.position(), v);

        articleEventTracker.openBlock("slideshow");
    }

    @Override
    public void onTweetClicked(final View v, final TwitterBlock block) {
        // A missing block, link or URL ends here, with no screen and no event.
        if (block == null || block.link() == null || TextUtils.isEmpty(block.link().url())) {
            return;
        }

        UrlHandler.startWebActivity(v.getContext(), block.link().url(), block.link().external(), new HTML5GigyaWebViewActivity.IntentWrapper());

        articleEventTracker.openBlock("twitter");
    }

    @Override
    public void onTweetImageClicked(View v, TwitterBlock block) {
        // Only non-video media with a URL opens as a one-image slideshow at position 0. The video
        // check ignores case, and a null type counts as not video. Videos and media without a URL
        // fall back to opening the tweet itself.
        if (block.media() != null && !"video".equalsIgnoreCase(block.media().type()) && !TextUtils.isEmpty(block.media().url())) {
            final Media media = new Media(block.media().url(), "", null, null);
            final View imageView = v.findViewById(R.id.imageView);

            SlideShowActivity.startActivity(v.getContext(), media, 0, imageView, v);
        } else {
            onTweetClicked(v, block);
        }
    }

    @Override
    public void onVideoClicked(final View v, final VideoModel videoModel) {
        // Only records the event; nothing is opened here.
        articleEventTracker.openBlock("video");
    }

    @Override
    public void onLinkClicked(View v, LinkBlock link) {
        linkHandler.handleLinkClick(fragment.getActivity(), link, null, PageType.ARTICLE, null, null);

        articleEventTracker.openBlock("link");
    }

    @Override
    public void onLinkClicked(final View v, final LinkBlock link, final ItemResponse item) {
        // This overload tracks before navigating, while the single-argument overload tracks after.
        trackLinkClicked(link, item);

        linkHandler.handleLinkClick(fragment.getActivity(), link, null, PageType.ARTICLE, null, item);
    }

    @Override
    public void onAppLinkClicked(final View v, final String packageName) {
        UrlHandler.openExternalApp(v.getContext(), packageName);
    }

    /**
     * A link for which isZieOok is false records a generic link event. Otherwise it records an
     * article-link event from the item's tracking object, and records nothing when the item, its
     * inner item or the tracking object is null.
     */
    private void trackLinkClicked(final LinkBlock link, final ItemResponse item) {
        if (!link.isZieOok()) {
            articleEventTracker.openBlock("link");
        } else if (item != null && item.item() != null && item.item().trackingObject() != null) {
            final TrackingObject trackingObject = item.item().trackingObject();

            articleEventTracker.openArticleLink(trackingObject.type(), trackingObject.id(), trackingObject.name());
        }
    }

    @Override
    public void onUrlLinkClicked(final View view, final String label, final String url) {
        UrlHandler.openUrlInternal(fragment.getActivity(), url);

        articleEventTracker.openLinkFromArticle(fragment.getArticleId(), label, url, "hyperlink");
    }

    @Override
    public void onShareClick(final View view, final NUjijAndContributionBlock block) {
        articleEventTracker.share(ActionPlace.INCONTENT);
    }

    @Override
    public void onHtmlBlockClicked(final View view, final HtmlBlock block) {
        // An empty URL means the block carries inline HTML, which is loaded as source; otherwise
        // the URL is loaded.
        final Intent intent = TextUtils.isEmpty(block.url()) ?
                HTML5IntentFactory.createWithSource(fragment.getContext(), block.html()):
                HTML5IntentFactory.createWithURL(fragment.getContext(), block.url());
        fragment.startActivity(intent);

        articleEventTracker.openBlock("html");
    }

    @Override
    public void onContributeClicked(View view, NUjijContributionBlock block) {
        super.onContributeClicked(view, block);
        articleEventTracker.openBlock("contribute");
    }

    @Override
    public void onContributionClick(View v, NUjijAndContributionBlock block) {}

    @Override
    public void onNUjijCommentClick(View v, NUjijAndContributionBlock block) {}

    @Override
    public void onImageClicked(final View view, final ImageBlock block) {
        // Without a media id there is nothing to show, so no screen opens and no event is
        // recorded.
        if (TextUtils.isEmpty(block.mediaId())) {
            return;
        }

        final Media media = new Media(block.mediaId(), block.title(), null, null);
        final View sharedView = view.findViewById(R.id.imageView);

        SlideShowActivity.startActivity(view.getContext(), media, 0, sharedView, view);

        articleEventTracker.openBlock("image");
    }

    @Override
    public void onHeroImageClicked(final View view, final HeroBlock block) {
        if (TextUtils.isEmpty(block.mediaId())) {
            return;
        }

        final Media media = new Media(block.mediaId(), block.title(), null, block.copyright());
        final View heroImage = view.findViewById(R.id.imageView);

        // When the header's direct parent is a RecyclerView, the list is scrolled by one pixel
        // before the slideshow opens.
        if (view.getParent() instanceof RecyclerView) {
            ((RecyclerView) view.getParent()).scrollBy(0, 1);
        }

        SlideShowActivity.startActivity(view.getContext(), media, 0, heroImage, view);

        articleEventTracker.openBlock("header-image");
    }

    /**
     * Subclasses must implement bookmarking and pinning.
     */
    @Override
    public abstract void onBookmarkClicked(View v, String itemId, boolean isBookmarked);

    @Override
    public abstract void onAddPinnedSectionClicked(View v, String articleId, String articleTitle);
}
