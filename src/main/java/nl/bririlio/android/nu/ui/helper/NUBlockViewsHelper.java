package nl.bririlio.android.nu.ui.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import nl.bririlio.android.nu.ClassesHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.activity.NUArticleDetailActivity;
import nl.bririlio.android.nu.slideshow.SlideShowActivity;
import nl.bririlio.android.nu.activity.NUVideoActivity;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUFontManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUBlockModel;
import nl.bririlio.android.nu.models.NULinkModel;
import nl.bririlio.android.nu.models.NUSummaryModel;
import nl.bririlio.android.nu.models.NUVideoModel;
import nl.bririlio.android.nu.models.NUVideoType;
import nl.bririlio.android.nu.models.articleblock.NUBlockArticleLinkModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockButtonModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockContextModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockDividerModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockHtmlModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockImageModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockInfographicModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockLiveblogModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockNUjijModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockQuoteModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockSlideshowModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockSpecsModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockSummaryModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockTrackingModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockTweetModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockWeatherForecastModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockWeatherMapHeatModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockWeatherMapRainModel;
import nl.bririlio.android.nu.models.articleblock.NUPinnedSectionPromotionModel;
import nl.bririlio.android.nu.ui.views.NUAspectImageView;
import nl.bririlio.android.livetimeline.views.SpannableTextView;
import nl.bririlio.android.nu.ui.views.NUSpecsView;
import nl.bririlio.android.nu.ui.views.NUVideoPosterView;
import nl.bririlio.android.nu.ui.views.NUWebView;
import nl.bririlio.android.nu.ui.views.NUYouTubePosterView;
import nl.bririlio.android.nu.ui.views.block.NUArticleLinkBlock;
import nl.bririlio.android.nu.ui.views.block.NUHTMLBlock;
import nl.bririlio.android.nu.ui.views.block.NUInfoGraphicBlock;
import nl.bririlio.android.nu.ui.views.block.NULinkBlock;
import nl.bririlio.android.nu.ui.views.block.NUPinSectionBlock;
import nl.bririlio.android.nu.ui.views.block.NUSlideShowBlock;
import nl.bririlio.android.nu.ui.views.block.NUSummaryBlock;
import nl.bririlio.android.nu.ui.views.block.NUTweetBlock;
import nl.bririlio.android.nu.ui.views.block.NUWeatherForecastView;
import nl.bririlio.android.nu.ui.views.block.NUWeatherMapHeatBlockView;
import nl.bririlio.android.nu.ui.views.block.NUWeatherMapRainBlockView;
import nl.bririlio.android.nu.ui.views.block.NUjijBlock;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.NUUtil;
import nl.nu.android.utility.url.UrlHandler;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;

/**
 * The hosting activity is held only through a weak reference, so this field by itself does not
 * keep the activity alive. Each builder re-reads it with get() and skips its work when it is null.
 * The protected builders can be overridden to change how a single block type is drawn.
 */
public class NUBlockViewsHelper {

    // Members
    protected final WeakReference<FragmentActivity> activity;
    /**
     * Supplies the body entries, block lookups, rating, URL and section data; setBodyBlocks does
     * nothing when it is null.
     */
    protected final NUArticleModel articleModel;
    /**
     * Each pattern captures one quoted attribute value in group 1: width and height accept only
     * digits, and src accepts anything up to the next quote. Without DOTALL the leading .* cannot
     * cross a line break, and because it is greedy the last matching attribute on a line wins.
     */
    protected final Pattern widthPattern, heightPattern, videoMediaPattern;
    /**
     * Shared padding in pixels applied by most builders. setPadding overwrites its values in
     * place, so this Rect object is never replaced.
     */
    protected final Rect padding = new Rect(0, 0, 0, 0);
    /**
     * Read once when the helper is constructed. It is used as the text size of body text views and
     * as the default font size of embedded web views.
     */
    protected final int fontSize = NUFontManager.getInstance().getSize("font_size_article_detail_webview");
    /**
     * Optional; when set, processBlock reports each video view it builds.
     */
    protected VideoAddedListener videoAddedListener = null;

    // Constructor
    public NUBlockViewsHelper(final FragmentActivity activity, final NUArticleModel articleModel) {
        this.activity = new WeakReference<FragmentActivity>(activity);
        this.articleModel = articleModel;
        // The patterns are compiled once per helper instance, not once per block.
        this.widthPattern = Pattern.compile(".*width=\"(\\d+?)\".*", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        this.heightPattern = Pattern.compile(".*height=\"(\\d+?)\".*", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        this.videoMediaPattern = Pattern.compile(".*src=\"(.*?)\".*", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);

        // Default margins
        final int horizontalMargin = activity.getResources().getDimensionPixelSize(R.dimen.article_page_content_padding_horizontal);
        final int verticalMargin = activity.getResources().getDimensionPixelSize(R.dimen.article_page_content_padding_vertical);
        // Default padding puts the horizontal dimension on the left and right, no top padding, and
        // the vertical dimension at the bottom, so consecutive blocks are separated only by that
        // bottom gap.
        this.setPadding(new Rect(horizontalMargin, 0, horizontalMargin, verticalMargin));
    }

    /**
     * Copies the four values into the shared Rect instead of keeping the caller's Rect, so later
     * changes to the argument have no effect. Returns this for chaining. Views built before the
     * call keep the padding they were given.
     */
    public NUBlockViewsHelper setPadding(Rect padding) {
        final int left = padding.left;
        final int right = padding.right;
        final int top = padding.top;
        final int bottom = padding.bottom;

        this.padding.set(left, top, right, bottom);
        return this;
    }

    /**
     * Appends one view per body entry to layoutContainer, in body order. Block entries are added
     * here from processBlock's result, while text entries are added inside processTextBlock.
     * Entries that produce no view are skipped silently, so the container can end up with fewer
     * children than there are entries.
     */
    public void setBodyBlocks(ViewGroup layoutContainer) {
        if (articleModel != null) {
            // An entry such as "42" is treated as a block id. Entries like "4a", " 42" or an empty
            // string take the text branch. An id with no matching block is dropped.
            for (final String articleBlock : articleModel.getBodyBlocks()) {
                // Does string contain integers? If so we have a block reference
                if (articleBlock.matches("^(\\d)+$")) {
                    final NUBlockModel blockModel = articleModel.getBlockWithId(articleBlock);
                    if (blockModel != null) {
                        final View view = processBlock(blockModel, layoutContainer);
                        if (view != null) {
                            // When this is a video view, the listener has already been notified,
                            // before the view is attached to the container.
                            layoutContainer.addView(view);
                        }
                    }
                } else {
                    // Otherwise, it's not referencing a block id, so it's a text block
                    processTextBlock(layoutContainer, articleBlock);
                }
            }
        }
    }

    /**
     * Chooses a builder by the block's numeric type and, for each type, also requires the context
     * object to be of the expected class. A class mismatch or an unknown type returns null, which
     * setBodyBlocks skips. rootView is only used for layout parameters, the tablet check and quote
     * inflation; the returned view is not attached here.
     */
    protected View processBlock(NUBlockModel blockModel, ViewGroup rootView) {
        View view = null;

        // Only the image and specs cases use this local directly; the other builders read the weak
        // reference themselves.
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();

        NUBlockContextModel ctx = blockModel.getBlockContext();
        switch (blockModel.getType()) {
            case 2: // review credits
                if (ctx != null && ctx instanceof NUBlockSummaryModel)
                    view = createReviewCreditsBlock((NUBlockSummaryModel) ctx);
                break;
            case 3: // rating
                view = createRatingView();
                break;
            case 5: // image
                // The aspect ratio and media id both come from the image context; without a live
                // activity no view is made.
                if (activity != null && ctx != null && ctx instanceof NUBlockImageModel) {
                    final NUAspectImageView image = new NUAspectImageView(activity, ((NUBlockImageModel) ctx).getAspectRatio(), ((NUBlockImageModel) ctx).getMediaId());
                    image.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    view = image;
                }
                break;
            case 7: // video
                if (ctx != null && ctx instanceof NUVideoModel) {
                    NUVideoModel blockVideoModel = (NUVideoModel) ctx;
                    final View videoView = createVideoBlock(blockVideoModel, rootView);
                    view = videoView;
                    // The listener receives the same view that will be returned, before it is
                    // added to any container.
                    if (videoAddedListener != null && view != null) {
                        videoAddedListener.onVideoAdded(blockVideoModel, videoView);
                    }
                }
                // falls through to the html check
            case 8: // html
                // Reached both for type 8 and after a type 7 block. For a video block, the view
                // built above is replaced only when the same context is also an NUBlockHtmlModel;
                // otherwise it is returned unchanged.
                if (ctx != null && ctx instanceof NUBlockHtmlModel) {
                    view = createHtmlBlock((NUBlockHtmlModel) ctx);
                }
                break;
            // Button blocks use type -1 and also need the full block model, because the builder
            // reads its type code.
            case -1: // button
                if (ctx != null && ctx instanceof NUBlockButtonModel) {
                    view = createButtonBlock((NUBlockButtonModel) ctx, blockModel, rootView);
                }
                break;
            case 1: // specs
                if (ctx != null && ctx instanceof NUBlockSpecsModel) {
                    final NUSpecsView specsView = new NUSpecsView(activity, (NUBlockSpecsModel) ctx);
                    specsView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    view = specsView;
                }
                break;
            case 4: // slideshow
                if (ctx != null && ctx instanceof NUBlockSlideshowModel) {
                    view = createSlideshowBlock((NUBlockSlideshowModel) ctx);
                }
                break;
            case 17: // infographic
                if (ctx != null && ctx instanceof NUBlockInfographicModel) {
                    view = createInfographicBlock((NUBlockInfographicModel) ctx);
                }
                break;
            case 9: // quote
                if (ctx != null && ctx instanceof NUBlockQuoteModel) {
                    view = createQuoteBlock((NUBlockQuoteModel) ctx, rootView);
                }
                break;
            case 10: // divider
                if (ctx != null && ctx instanceof NUBlockDividerModel) {
                    view = createDividerBlock((NUBlockDividerModel) ctx);
                }
                break;
            case 11: // article link
                if (ctx != null && ctx instanceof NUBlockArticleLinkModel) {
                    view = createArticleLinkBlock((NUBlockArticleLinkModel) ctx);
                }
                break;
            case 12: // link
                // Link blocks are also dropped when the model reports itself as unsupported.
                if (ctx != null && (ctx instanceof NULinkModel && ((NULinkModel) ctx).isSupported()))
                    view = createLinkBlock((NULinkModel) ctx);
                break;
            case 13: // weather map heat
                if (ctx != null && ctx instanceof NUBlockWeatherMapHeatModel) {
                    final View weatherMapHeatBlockView = createWeatherMapHeatBlock((NUBlockWeatherMapHeatModel) ctx);
                    weatherMapHeatBlockView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    view = weatherMapHeatBlockView;
                }
                break;
            case 16: // weather map rain
                if (ctx != null && ctx instanceof NUBlockWeatherMapRainModel) {
                    final View weatherMapRainBlockView = createWeatherMapRainBlock((NUBlockWeatherMapRainModel) ctx);
                    weatherMapRainBlockView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    view = weatherMapRainBlockView;
                }
                break;
            case 14: // weather forecast
                if (ctx != null && ctx instanceof NUBlockWeatherForecastModel) {
                    final View weatherForecastView = createWeatherForecastBlock((NUBlockWeatherForecastModel) ctx);
                    weatherForecastView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    view = weatherForecastView;
                }
                break;
            case 15: // tracking code
                if (ctx != null && ctx instanceof NUBlockTrackingModel) {
                    view = createTrackingBlock(((NUBlockTrackingModel) ctx).getHtml());
                }
                break;
            case 18: // liveblog
                if (ctx != null && ctx instanceof NUBlockLiveblogModel) {
                    final NUBlockLiveblogModel liveblogModel = (NUBlockLiveblogModel) ctx;
                    view = createLiveblogBlock(liveblogModel);
                }
                break;
            case 19: // pinned section promotion
                if (ctx != null && ctx instanceof NUPinnedSectionPromotionModel) {
                    final NUPinnedSectionPromotionModel pinnedSectionPromotionModel = (NUPinnedSectionPromotionModel) ctx;
                    view = createPinnedSectionModel(pinnedSectionPromotionModel);
                }
                break;
            case 20: // NUjij
                if (ctx != null && ctx instanceof NUBlockNUjijModel) {
                    final NUBlockNUjijModel nUjijModel = (NUBlockNUjijModel) ctx;
                    final View nUjijView = createNUJijBlock(nUjijModel);
                    nUjijView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    view = nUjijView;
                }
                break;
            case 21: // tweet
                // Tweets additionally need the context's isValid() to be true; an invalid tweet
                // produces no view.
                if (ctx != null && (ctx instanceof NUBlockTweetModel && ctx.isValid())) {
                    final NUBlockTweetModel tweetModel = (NUBlockTweetModel) ctx;
                    final View tweetView = createTweetBlock(tweetModel);
                    // Top padding is 0 here instead of padding.top, so the tweet sits directly
                    // under the previous block's bottom gap.
                    tweetView.setPadding(padding.left, 0, padding.right, padding.bottom);
                    view = tweetView;
                }
                break;
            case 23: // summary
                if (ctx != null && ctx instanceof NUSummaryModel) {
                    final NUSummaryModel summaryModel = (NUSummaryModel) ctx;
                    final View summaryView = createSummaryBlock(summaryModel);
                    summaryView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    view = summaryView;
                }
                break;
            default:
                break;
        }
        // Null when the type is unknown, the context is missing or of another class, or the chosen
        // builder had no activity.
        return view;
    }

    /**
     * Builds a slideshow block for the given id and starts its request at once, so loading begins
     * before the view is attached anywhere.
     */
    protected View createSlideshowBlock(NUBlockSlideshowModel slideshowBlock) {
        NUSlideShowBlock slideshowView = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            slideshowView = new NUSlideShowBlock(activity, slideshowBlock.getSlideshowId());
            // Left and right use the top-image horizontal padding dimension instead of the shared
            // padding, top is 0, and only the bottom follows the shared Rect.
            int verticalPadding = activity.getResources().getDimensionPixelSize(R.dimen.article_page_top_image_horizontal_padding);
            slideshowView.setPadding(verticalPadding, 0, verticalPadding, padding.bottom);
            slideshowView.startRequest();
        }
        return slideshowView;
    }

    /**
     * Renders one non-block body entry as HTML text and adds it to the container directly, which
     * is why nothing is returned. Nothing happens when the activity is gone.
     */
    protected void processTextBlock(ViewGroup layoutContainer, String articleBlock) {
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            final int color = activity.getResources().getColor(R.color.darkblue);

            final SpannableTextView tv = new SpannableTextView(activity);
            tv.setTextColor(color);

            this.setTextViewHTML(tv, articleBlock);
            tv.setTextSize(fontSize);

            // compute line spacing on the font size
            int linespacing = (int) Math.ceil(fontSize * 1.5f);
            // Line spacing is 1.5 times the font size, rounded up and then raised to the next even
            // number if odd. For example, a size of 17 gives 25.5, ceil 26, which is kept; a size
            // of 15 gives 22.5, ceil 23, which is odd and becomes 24.
            if (linespacing % 2 == 1) {
                ++linespacing; // keep even
            }
            // The spacing is converted from dp to pixels and passed as the added amount with a
            // multiplier of 0. With that multiplier it acts as the full line height rather than as
            // extra space on top of the font's own height.
            tv.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, linespacing, layoutContainer.getResources().getDisplayMetrics()), 0);
            tv.setTypeface(TypefaceUtils.load(layoutContainer.getContext().getAssets(), "fonts/Roboto-Light.ttf"));
            tv.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            // LinkMovementMethod lets the ClickableSpans made by setTextViewHTML receive taps;
            // without it the links would show but do nothing.
            tv.setMovementMethod(LinkMovementMethod.getInstance());

            // Add text view
            layoutContainer.addView(tv);
        }
    }


    /**
     * Converts HTML to styled text, trims a trailing blank paragraph and replaces every URLSpan
     * with a ClickableSpan that routes through this helper. Html.fromHtml ends a closing paragraph
     * with two newlines: "<p>Hi</p>" becomes "Hi\n\n", which is trimmed to "Hi" so the text view
     * has no empty gap at its bottom. Only one such pair is removed.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);

        if ((sequence.toString()).endsWith("\n\n")) {
            sequence = sequence.subSequence(0, sequence.length() - 2);
        }
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // getSpans returns a new array, so replacing spans inside the loop below does not change
        // what is iterated.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);

        if (urls != null) {
            for (URLSpan span : urls) {
                makeLinkClickable(strBuilder, span);
            }
        }
        text.setText(strBuilder);
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same start, end and flags, then removes
     * the original so the default URLSpan behaviour no longer fires. If the activity is gone, the
     * URLSpan is left as it was. The tap target is decided at tap time from the URL.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            final FragmentActivity clickActivity = activity;
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (span.getURL().startsWith("https://play.google.com/store/apps/details?id=")) {
                        final String packageId = span.getURL().replace("https://play.google.com/store/apps/details?id=", "");
                        UrlHandler.openStore(clickActivity, packageId);
                    } else {
                        startInternalBrowser(clickActivity, articleModel, span.getURL());
                    }
                }
            };
            // The new span is set before the old one is removed, using start, end and flags read
            // while the URLSpan was still attached; after removal those lookups would no longer
            // find the span.
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }
    }

    /**
     * Sets the row's left drawable and text, adds the row, and then adds a separator, so every row
     * is followed by a one-pixel line. Callers add any leading separator themselves.
     */
    public void addSummaryRow(final ViewGroup proContainer, final TextView summaryRow, final String summaryItem, final int backgroundRes) {
        summaryRow.setCompoundDrawablesWithIntrinsicBounds(backgroundRes, 0, 0, 0);
        summaryRow.setText(summaryItem);
        proContainer.addView(summaryRow);
        insertSeparator(proContainer);
    }

    /**
     * Builds an article link block with the shared padding and the link data, or returns null
     * without a live activity.
     */
    protected View createArticleLinkBlock(NUBlockArticleLinkModel articleLinkModel) {
        NUArticleLinkBlock view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            view = new NUArticleLinkBlock(activity);
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            view.setData(articleLinkModel);
        }
        return view;
    }

    /**
     * Builds a native HTML block view from the model and applies the shared padding; this is
     * separate from the web view based builders further down.
     */
    protected View createHtmlBlock(NUBlockHtmlModel blockHtmlModel) {
        NUHTMLBlock view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            view = new NUHTMLBlock(activity);
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            view.setData(blockHtmlModel);
        }
        return view;
    }


    /**
     * Follows the same steps as the other simple builders: create the view with the activity,
     * apply the shared padding, then pass the model to setData.
     */
    protected View createInfographicBlock(NUBlockInfographicModel infographicModel) {
        NUInfoGraphicBlock view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            view = new NUInfoGraphicBlock(activity);
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            view.setData(infographicModel);
        }
        return view;
    }

    /**
     * Only reached for link models whose isSupported() was true in processBlock.
     */
    protected View createLinkBlock(NULinkModel linkModel) {
        NULinkBlock view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            view = new NULinkBlock(activity);
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            view.setData(linkModel);
        }
        return view;
    }

    /**
     * Returns null as soon as the activity is gone; otherwise returns a new forecast view, whose
     * padding processBlock sets afterwards.
     */
    protected View createWeatherForecastBlock(NUBlockWeatherForecastModel forecast) {
        NUWeatherForecastView weatherView = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity == null)
            return null;
        weatherView = new NUWeatherForecastView(activity);
        return weatherView;
    }

    /**
     * The heat and rain map builders pass their model through a dedicated setter instead of
     * setData. Their padding is applied by processBlock, not here.
     */
    protected View createWeatherMapHeatBlock(NUBlockWeatherMapHeatModel weatherMapHeat) {
        NUWeatherMapHeatBlockView view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            view = new NUWeatherMapHeatBlockView(activity);
            view.setHeatMapModel(weatherMapHeat);
        }
        return view;
    }

    protected View createWeatherMapRainBlock(NUBlockWeatherMapRainModel weatherMapRain) {
        NUWeatherMapRainBlockView view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            view = new NUWeatherMapRainBlockView(activity);
            view.setRainMapModel(weatherMapRain);
        }
        return view;
    }

    /**
     * Embeds a liveblog in a fixed-height web view covered by a transparent overlay, which takes
     * all taps and opens the liveblog full screen instead. Requires a live activity, a model, and
     * at least one of URL or embed code. When both exist, the URL wins for loading and for the
     * full-screen intent, and the rewritten embed code is not loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected View createLiveblogBlock(final NUBlockLiveblogModel liveblogModel) {
        FrameLayout containerLayout = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null && liveblogModel != null && (!TextUtils.isEmpty(liveblogModel.getLiveblogUrl()) || !TextUtils.isEmpty(liveblogModel.getLiveblogEmbedCode()))) {
            float height = activity.getResources().getDimension(R.dimen.article_liveblog_height);
            // Protocol-relative sources get "https:" added, because content loaded with an empty
            // base URL has no scheme to resolve "//" against. Every height and width attribute
            // value becomes 100% so the embed fills the fixed-height container. For example,
            // height="400" becomes height="100%". The lookbehind and lookahead keep the attribute
            // name and the quotes.
            final String src = TextUtils.isEmpty(liveblogModel.getLiveblogEmbedCode()) ? null : liveblogModel.getLiveblogEmbedCode().replace("src=\"//", "src=\"https://")
                    .replaceAll("(?<=height=\").*?(?=\")", "100%").replaceAll("(?<=width=\").*?(?=\")", "100%");
            // The container's height is fixed to the liveblog height dimension and its width
            // matches the parent; the web view fills it.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
            containerLayout = new FrameLayout(activity);
            containerLayout.setLayoutParams(layoutParams);
            containerLayout.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            final NUWebView blockWebView = new NUWebView(activity);
            containerLayout.addView(blockWebView);
            blockWebView.setFocusable(false);
            blockWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            // The overlay is added after the web view, so in the FrameLayout it lies on top and
            // receives touches first. As a result, the embedded page cannot be scrolled or tapped
            // in place.
            final View overlay = new View(activity);
            overlay.setBackgroundColor(Color.TRANSPARENT);
            overlay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            containerLayout.addView(overlay);
            if (blockWebView != null) {
                blockWebView.setFocusable(false);
                final WebSettings settings = blockWebView.getSettings();
                settings.setDefaultFontSize(fontSize);
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setPluginState(WebSettings.PluginState.ON);
                blockWebView.setBackgroundColor(activity.getResources().getColor(R.color.global_background_color));
                blockWebView.setWebChromeClient(new WebChromeClient());
                // BlockWebViewClient decides which navigations from the page open app screens
                // instead of loading inside this small view.
                blockWebView.setWebViewClient(new BlockWebViewClient());
                // resumeTimers applies to every web view in the process, not only this one, so
                // timers paused elsewhere start again.
                blockWebView.resumeTimers();


                if (TextUtils.isEmpty(liveblogModel.getLiveblogUrl()))
                    blockWebView.loadDataWithBaseURL("", src, "text/html", "UTF-8", null);
                else
                    blockWebView.loadUrl(liveblogModel.getLiveblogUrl());


                final FragmentActivity clickActivity = activity;
                // Opens the configured web view activity with the same content the inline view
                // shows: the URL, or the rewritten embed code. The intent is marked as not a
                // video, and the full-screen event is recorded.
                overlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(clickActivity, ClassesHelper.getWebViewActivityClass());
                        if (TextUtils.isEmpty(liveblogModel.getLiveblogUrl()))
                            intent.putExtra("extra_webview_source", src);
                        else
                            intent.putExtra("extra_webview_url", liveblogModel.getLiveblogUrl());

                        intent.putExtra("extra_webview_video", false);
                        clickActivity.startActivity(intent);
                        NUAnalyticsManager.getInstance().getEventTracker().openHtmlBlockFullScreen(clickActivity);
                    }
                });
            }
        }
        return containerLayout;
    }

    /**
     * Loads tracking HTML into a web view defined by a layout, with scripts enabled so the
     * tracking code runs. Returns the web view found inside the inflated layout, not the layout
     * root. Returns null when the activity is gone, the source is null or empty, or the view id is
     * not found.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected View createTrackingBlock(final String source) {
        NUWebView trackingView = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null && source != null && source.length() != 0) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.view_tracking_block, null);
            if (view != null) {
                trackingView = (NUWebView) view.findViewById(R.id.tracking_block);
                if (trackingView != null) {
                    trackingView.setFocusable(false);
                    final WebSettings settings = trackingView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setPluginState(WebSettings.PluginState.ON);
                    trackingView.setWebChromeClient(new WebChromeClient());
                    trackingView.setWebViewClient(new BlockWebViewClient());
                    trackingView.resumeTimers();
                    trackingView.loadDataWithBaseURL("", source, "text/html", "UTF-8", null);
                }
            }
        }
        return trackingView;
    }

    /**
     * Wraps video embed HTML in an inflated web view layout, with an optional overlay and an open
     * button that shows the same HTML full screen. videoId is only used for page-name tracking
     * when the button is tapped. Returns the inflated root, or null for a missing activity or an
     * empty source.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected View createVideoHtmlBlock(final int videoId, final String source, final boolean isShowOverlay) {
        View view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null && source != null && source.length() != 0) {
            final String src = source.replace("src=\"//", "src=\"https://");

            LayoutInflater inflater = LayoutInflater.from(activity);
            view = inflater.inflate(R.layout.view_webview_block, null);
            if (view != null) {
                final NUWebView blockWebView = (NUWebView) view.findViewById(R.id.webview_block);
                final View overlayView = view.findViewById(R.id.webview_overlay);
                // The flag changes only the overlay's visibility; createVideoBlock always passes
                // false.
                if (isShowOverlay) {
                    overlayView.setVisibility(View.VISIBLE);
                } else {
                    overlayView.setVisibility(View.GONE);
                }
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                if (blockWebView != null) {
                    blockWebView.setFocusable(false);
                    final WebSettings settings = blockWebView.getSettings();
                    settings.setDefaultFontSize(fontSize);
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setPluginState(WebSettings.PluginState.ON);
                    blockWebView.setBackgroundColor(activity.getResources().getColor(R.color.global_background_color));
                    blockWebView.setWebChromeClient(new WebChromeClient());
                    blockWebView.setWebViewClient(new BlockWebViewClient());
                    blockWebView.resumeTimers();
                    blockWebView.loadDataWithBaseURL("", src, "text/html", "UTF-8", null);

                    final FragmentActivity clickActivity = activity;
                    // Open overlay button generates new activity
                    view.findViewById(R.id.webview_open).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The full-screen intent carries the https-rewritten source and sets
                            // the video flag to true, unlike the liveblog overlay, which passes
                            // false.
                            Intent intent = new Intent(clickActivity, ClassesHelper.getWebViewActivityClass());
                            intent.putExtra("extra_webview_source", src);
                            intent.putExtra("extra_webview_video", true);
                            clickActivity.startActivity(intent);
                            NUAnalyticsManager.getInstance().getEventTracker().openHtmlBlockFullScreen(clickActivity);
                            // Each tap records both the full-screen event and a video page view
                            // with this block's id.
                            NUAnalyticsManager.getInstance().getPageNameTracker().displayVideo(clickActivity, videoId);
                        }
                    });
                }
            }
        }

        return view;
    }

    /**
     * This version returns the article's own URL for every block. An overriding method receives
     * the block context, its type code and its query string to build another URL.
     */
    protected String createButtonBlockUrl(NUBlockButtonModel blockContext, String type, String queryString) {
        return articleModel.getUrl();
    }

    /**
     * Builds a wrap-content text view styled as a button. The title falls back to a default string
     * when null. The button is only clickable when the URL from createButtonBlockUrl is non-blank.
     */
    protected View createButtonBlock(final NUBlockButtonModel blockContext, final NUBlockModel blockModel, final ViewGroup rootView) {
        TextView textView = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            String title = blockContext.getTitle();
            String type = blockModel.getTypeCode();
            String queryString = blockContext.getQueryString();
            textView = new TextView(activity);
            textView.setBackgroundResource(R.drawable.btn_block_generic_unselected);
            // Layout params are created for rootView's class so the left and right margins from
            // the shared padding are kept when the view is added. For any other ViewGroup, no
            // margins are set.
            if (rootView instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = padding.left;
                layoutParams.rightMargin = padding.right;
                textView.setLayoutParams(layoutParams);
            } else if (rootView instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = padding.left;
                layoutParams.rightMargin = padding.right;
                textView.setLayoutParams(layoutParams);
            } else {
                textView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            if (title != null) {
                textView.setText(title);
            } else {
                textView.setText(R.string.article_block_button_defaulttext);
            }
            // A null, empty or whitespace-only URL leaves the button visible but without a click
            // listener.
            final String url = createButtonBlockUrl(blockContext, type, queryString);
            if (url != null && !url.trim().isEmpty()) {
                final FragmentActivity clickActivity = activity;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is passed in a Bundle, with the app name as the page title.
                        Intent intent = new Intent(clickActivity, ClassesHelper.getWebViewActivityClass());
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_webview_url", url);
                        bundle.putString("extra_webview_title", clickActivity.getString(R.string.app_name));
                        intent.putExtras(bundle);
                        clickActivity.startActivity(intent);
                    }
                });
            }
        }
        return textView;
    }

    /**
     * Uses a poster view for YouTube and for the Source, Zie and Kijk video types, and falls back
     * to an embed-code web view for any other type. Returns null without a live activity.
     */
    protected View createVideoBlock(NUVideoModel video, ViewGroup rootView) {
        View view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            switch (video.getType()) {
                case Youtube:
                    NUYouTubePosterView youtubeView = new NUYouTubePosterView(activity);
                    view = youtubeView;
                    youtubeView.setVideo(video);
                    // On phones, poster views keep only the bottom padding so they span the full
                    // width; on tablets they get the full shared padding.
                    if (!NUUtil.isTabletDevice(rootView.getContext())) {
                        youtubeView.setPadding(0, 0, 0, padding.bottom);
                    } else {
                        youtubeView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    }
                    break;
                case Source:
                case Zie:
                case Kijk:
                    NUVideoPosterView posterView = new NUVideoPosterView(activity);
                    view = posterView;
                    if (!NUUtil.isTabletDevice(rootView.getContext())) {
                        posterView.setPadding(0, 0, 0, padding.bottom);
                    } else {
                        posterView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    }

                    posterView.setVideo(video);
                    break;
                default:
                    // The embed width comes from NUUtil.getActualWidth with a factor of 0.9, or
                    // 0.8 on a tablet in landscape, divided by the display density. The height is
                    // nine sixteenths of that width. For example, a width of 972 at density 3.0
                    // gives 324, and 324 * 9 / 16 = 182.25, truncated to 182, a 16:9 frame.
                    float factor = 0.9f;
                    if (NUUtil.isTabletDevice(activity) && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                        factor = 0.8f;
                    // Holds the display density, the pixels-per-dp factor.
                    final float dpHeight = activity.getResources().getDisplayMetrics().density;
                    final int actualwidth = (int) (NUUtil.getActualWidth(activity, factor) / dpHeight);
                    final int height = (int) (actualwidth * 9f / 16f);
                    String embedCode = video.getEmbedCode();
                    if (!TextUtils.isEmpty(embedCode)) {
                        // Replaces the embed's own width and height attribute values with the
                        // computed numbers, and gives protocol-relative sources an https scheme.
                        embedCode = embedCode.replace("src=\"//", "src=\"https://")
                                .replaceAll("(?<=height=\").*?(?=\")", String.valueOf(height))
                                .replaceAll("(?<=width=\").*?(?=\")", String.valueOf(actualwidth));
                    }
                    // The embed becomes a video HTML block without the overlay. A null or empty
                    // embed code makes createVideoHtmlBlock return null.
                    view = createVideoHtmlBlock(video.getId(), embedCode, false);
                    break;
            }
        }
        return view;
    }

    /**
     * Inflates the rating layout with the shared padding and sets the bar to the article's rating.
     * If the bar id is not found, the view is returned without a rating set.
     */
    protected View createRatingView() {
        FragmentActivity activity = null;
        View view = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity == null)
            return null;
        LayoutInflater inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.view_rating, null);
        if (view != null) {
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            RatingBar ratingBar = (RatingBar) view.findViewById(R.id.article_view_rating);
            if (ratingBar != null) {
                ratingBar.setRating((float) articleModel.getRating());
            }
        }
        return view;
    }

    /**
     * The divider layout is wrapped in a full-width FrameLayout, and the padding goes on the
     * wrapper, so the divider line is inset by the shared padding.
     */
    protected View createDividerBlock(NUBlockDividerModel divider) {
        View view = null;
        FrameLayout frameLayout = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            view = inflater.inflate(R.layout.view_divider_block, null);
            frameLayout = new FrameLayout(activity);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            frameLayout.addView(view);
            frameLayout.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        return frameLayout;
    }

    /**
     * Inflating with rootView as parent but attachToRoot false gives the view layout params for
     * rootView's class without adding it; setBodyBlocks adds it later.
     */
    protected View createQuoteBlock(NUBlockQuoteModel quote, ViewGroup rootView) {
        View view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            view = LayoutInflater.from(activity).inflate(R.layout.view_quote_block, rootView, false);
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            TextView quoteTextView = (TextView) view.findViewById(R.id.quote);
            // The quote text is wrapped in straight double quotes, so Hello is shown as "Hello".
            quoteTextView.setText("\"" + quote.getQuote() + "\"");
            TextView author = (TextView) view.findViewById(R.id.author);
            // The author line is hidden when the author is null or empty.
            if (quote.getAuthor() != null && quote.getAuthor().length() != 0) {
                author.setText(quote.getAuthor());
            } else {
                author.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Builds the pros and cons lists from an inflated summary layout. Returns null without a live
     * activity or when either list container id is not found.
     */
    protected View createReviewCreditsBlock(NUBlockSummaryModel blockContext) {
        LinearLayout view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity == null)
            return null;
        LayoutInflater inflater = LayoutInflater.from(activity);
        view = (LinearLayout) inflater.inflate(R.layout.view_article_details_summary, null);
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        if (view == null)
            return null;
        ViewGroup proContainer = (ViewGroup) view.findViewById(R.id.details_review_pros);
        if (proContainer == null)
            return null;
        // The pros list starts with a separator, and each row adds one after itself, so two pros
        // give separator, row, separator, row, separator.
        insertSeparator(proContainer);
        // Each pro becomes its own inflated row; a row that fails to inflate is skipped without
        // stopping the loop.
        for (String pro : blockContext.getPros()) {
            TextView row = (TextView) inflater.inflate(R.layout.view_article_details_summary_row, null);
            if (row != null)
                addSummaryRow(proContainer, row, pro, R.drawable.detail_summary_pro);
        }
        ViewGroup conContainer = (ViewGroup) view.findViewById(R.id.details_review_cons);
        if (conContainer == null)
            return null;
        // The cons list gets its leading separator only when the root layout is horizontal.
        if (view.getOrientation() == LinearLayout.HORIZONTAL)
            insertSeparator(conContainer);
        for (String con : blockContext.getCons()) {
            TextView row = (TextView) inflater.inflate(R.layout.view_article_details_summary_row, null);
            if (row != null)
                addSummaryRow(conContainer, row, con, R.drawable.detail_summary_con);
        }
        return view;
    }


    /**
     * The hosting activity becomes the click listener only when it implements
     * PinSectionClickListener; otherwise no listener is set.
     */
    public View createPinnedSectionModel(NUPinnedSectionPromotionModel pinnedSectionPromotionModel) {
        NUPinSectionBlock view = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            view = new NUPinSectionBlock(activity);
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            if (activity instanceof NUPinSectionBlock.PinSectionClickListener)
                view.setClickListener((NUPinSectionBlock.PinSectionClickListener) activity);
            view.setData(pinnedSectionPromotionModel, false);
        }
        return view;
    }

    /**
     * Padding for this block is applied by processBlock after this method returns.
     */
    public View createNUJijBlock(NUBlockNUjijModel nUjijModel) {
        NUjijBlock nujijBlock = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            nujijBlock = new NUjijBlock(activity);
            nujijBlock.setData(nUjijModel);
        }
        return nujijBlock;
    }

    /**
     * Content is centred horizontally; processBlock then applies padding with a top of 0.
     */
    public View createTweetBlock(NUBlockTweetModel tweetModel) {
        NUTweetBlock tweetBlock = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            tweetBlock = new NUTweetBlock(activity);
            tweetBlock.setData(tweetModel);
            tweetBlock.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return tweetBlock;
    }

    /**
     * The summary is tinted with the main colour of the theme for the article's current main
     * section, resolved against the activity.
     */
    public View createSummaryBlock(NUSummaryModel summaryModel) {
        NUSummaryBlock summaryBlock = null;
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            summaryBlock = new NUSummaryBlock(activity);
            summaryBlock.setData(summaryModel, NUTheme.getTheme(articleModel.getCurrentMainSection()).getMainColorId(activity));
            summaryBlock.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return summaryBlock;
    }

    /**
     * Adds a full-width line exactly one pixel high, in the list separator colour, at the end of
     * the container. Nothing is added when the activity is gone.
     */
    public void insertSeparator(ViewGroup container) {
        FragmentActivity activity = null;
        if (this.activity != null)
            activity = this.activity.get();
        if (activity != null) {
            View separatorView = new View(activity);
            separatorView.setBackgroundColor(activity.getResources().getColor(R.color.list_separator_color));
            separatorView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            container.addView(separatorView, params);
        }
    }

    /**
     * Shared entry point for link taps from text spans and from BlockWebViewClient.
     */
    protected void startInternalBrowser(Context context, NUArticleModel article, String url) {
        final Context applicationContext = context.getApplicationContext();
        // Links are only handled when the application context is NUApplication; otherwise a tap
        // does nothing.
        if (applicationContext != null && applicationContext instanceof NUApplication) {
            NUApplication application = (NUApplication) applicationContext;
            UrlHandler.handleUrl(context, url, false, new HTML5GigyaWebViewActivity.IntentWrapper());
        }
    }

    /**
     * Takes effect only for video blocks processed after this call; passing null stops
     * notifications.
     */
    public void setVideoAddedListener(VideoAddedListener videoAddedListener) {
        this.videoAddedListener = videoAddedListener;
    }


    /**
     * Called from processBlock for each video view created, with the model the view was built
     * from.
     */
    public interface VideoAddedListener {
        void onVideoAdded(NUVideoModel videoModel, View videoView);
    }

    public class BlockWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            FragmentActivity context = null;
            if (activity != null)
                context = activity.get();
            // Without a live activity nothing can be started, so every URL is left to the WebView.
            if (context == null)
                return false;

            else if ("file:///android_asset/webkit/".equalsIgnoreCase(url)) {
                // Only this exact asset URL, ignoring case, is let through to the WebView.
                return false;
            } else if (url.startsWith("video://")) {
                final String id = url.substring(url.lastIndexOf("/") + 1);
                final FragmentActivity activity = context;
                // The zone id comes from the current activity's launch intent and is null when
                // that extra is absent; it is passed on to the video activity.
                final String prideNexZoneId = activity.getIntent().getStringExtra("NUArticleDetailActivity.prideNexZoneId");
                Intent intent = new Intent(activity, NUVideoActivity.class);
                intent.putExtra("media_id", id);
                intent.putExtra("zone_id", prideNexZoneId);
                intent.putExtra("type", NUVideoType.Embed);
                activity.startActivity(intent);
                // The analytics event depends on whether the host is the article detail activity;
                // any other host is counted as a section page.
                if (activity instanceof NUArticleDetailActivity) {
                    NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromArticlePage(0);
                } else {
                    NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromSectionPage(0);
                }
                return true;
            } else if (url.startsWith("slideshow://")) {
                if (context != null) {
                    final long slideshowId = Long.valueOf(url.replace("slideshow://", ""));
                    final FragmentActivity activity = context;
                    Intent intent = new Intent(activity, SlideShowActivity.class);
                    intent.putExtra("slideshow_id", slideshowId);
                    activity.startActivity(intent);
                    //Track
                    NUAnalyticsManager.getInstance().getEventTracker().openSlideShow(articleModel.getActiveSection().getSlug(), articleModel);
                    return true;
                }
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // Web links open through startInternalBrowser instead of inside the block web
                // view.
                startInternalBrowser(context, articleModel, url);
                return true;
            }
            return false;
        }

    }
}
