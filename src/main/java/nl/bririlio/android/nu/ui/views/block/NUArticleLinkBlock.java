/*
 * Shows a link to another article as a thumbnail and a sentence ending in the bolded title, and
 * opens the article detail screen on tap. setData renders straight from the link model when it
 * already has a title and media id; otherwise it asks ArticlesHelper to fetch the article and
 * renders that in onReceivedArticles. Both paths go through initImage and initText and replace the
 * tap listener, so the last path to finish decides what a tap opens.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.ClassesHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUArticleDetailActivity;
import nl.bririlio.android.nu.api.v2.helper.ArticlesHelper;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockArticleLinkModel;
import nl.bririlio.android.nu.util.NUPrideNex;

public class NUArticleLinkBlock extends LinearLayout implements ArticlesHelper.ArticlesListener {
    /**
     * Result of inflating the layout into this view; setArticleLinkModel and setArticleModel
     * attach the tap listener to it.
     */
    private View containerView;

    @BindView(R.id.article_link_image_thumbnail)
    ImageView imgIcon;

    @BindView(R.id.article_link_text)
    TextView txtText;

    public NUArticleLinkBlock(Context context) {
        super(context);
        init();
    }

    public NUArticleLinkBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public NUArticleLinkBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called from every constructor, so the bound fields exist before any setData call.
     */
    public void init() {
        containerView = View.inflate(getContext(), R.layout.view_article_link_block, this);
        ButterKnife.bind(this, containerView);
    }

    public void setData(final NUBlockArticleLinkModel articleLinkModel) {
        // The title and the media id must both be non-null and non-empty. A model with a title but
        // an empty media id still takes the fetch path.
        final boolean isValidArticleModel = articleLinkModel.getTitle() != null
                && articleLinkModel.getMediaId() != null
                && articleLinkModel.getTitle().length() > 0
                && articleLinkModel.getMediaId().length() > 0;

        if (isValidArticleModel) {
            setArticleLinkModel(articleLinkModel);
        } else {
            // Title or media missing: load the linked article to fill the block
            ArticlesHelper articlesHelper = ArticlesHelper.getInstance(this, (NUContentServiceBase.ErrorListener) getContext(), null, null);
            // The hosting context must implement NUContentServiceBase.ErrorListener, or the cast
            // of getContext() throws. Results reach onReceivedArticles because this view is passed
            // as the listener.
            articlesHelper.getArticles(null, articleLinkModel.getArticleId());
        }
    }

    private void setArticleLinkModel(final NUBlockArticleLinkModel articleLinkModel) {
        String thumbUrl = "";
        if (articleLinkModel.getMediaId() != null) {
            // Fills the configured media URL format with the media id and the fixed "std320" size,
            // in that order.
            thumbUrl = String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(),
                    articleLinkModel.getMediaId(),
                    "std320");
        }

        initImage(thumbUrl);
        initText(articleLinkModel.getTitle());

        // Opens the detail screen by article id only, with no article model or content list passed
        // along.
        containerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NUArticleDetailActivity.startActivity(getContext(),
                        ClassesHelper.getArticleDetailClass(),
                        articleLinkModel.getArticleId(), null);
            }
        });
    }
    /**
     * Used after a fetch. Here a tap passes the full article model, a one-item content list and a
     * NUPrideNex zone id derived from the article's active section.
     */
    private void setArticleModel(final NUArticleModel articleModel) {
        initImage(articleModel.getImageUrl("std320"));
        initText(articleModel.getTitle());

        containerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                NUContentModel contentModel = new NUContentModel(20, articleModel);

                ArrayList<NUContentModel> allData = new ArrayList<>();
                allData.add(contentModel);

                final Context context = getContext();
                // Requires the article to have an active section, because getSlug is called on it
                // directly.
                final String prideNexZoneId = NUPrideNex.defaultZoneIdBySection(context, articleModel.getActiveSection().getSlug());

                NUArticleDetailActivity.startActivity(context,
                        ClassesHelper.getArticleDetailClass(),
                        articleModel, allData, prideNexZoneId);
            }
        });
    }

    /**
     * Puts the title into the localized link sentence and bolds its last articleTitle.length()
     * characters.
     */
    private void initText(String articleTitle) {
        final String text = String.format(getResources().getString(R.string.article_detail_article_link), articleTitle);
        SpannableStringBuilder sb = new SpannableStringBuilder(text);

        // Bold the article title at the end of the text
        int start = text.length() - articleTitle.length();
        // The title must end the formatted sentence. For a 30-character result and a 12-character
        // title, characters 18 to 30 are bolded.
        int end = text.length();
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        sb.setSpan(bss, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        txtText.setText(sb);
    }

    /**
     * Loads the image with the loader's default display options.
     */
    private void initImage(String thumbUrl) {
        ImageLoader.getInstance().displayImage(thumbUrl, imgIcon);
    }

    /**
     * Uses only the first section key and the first content in it. An empty map or an empty list
     * leaves the block unchanged, and the content is cast to NUArticleModel without a check.
     */
    @Override
    public void onReceivedArticles(LinkedHashMap<String, ArrayList<NUContentModel>> articles, Object data) {
        Iterator<String> iterator = articles.keySet().iterator();
        if (iterator.hasNext()) {
            String section = iterator.next();
            ArrayList<NUContentModel> contents = articles.get(section);

            if (contents.size() > 0) {
                NUContentModel contentModel = contents.get(0);
                NUArticleModel articleModel = (NUArticleModel)contentModel.getContent();

                setArticleModel(articleModel);
            }
        }
    }
}
