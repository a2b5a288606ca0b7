/*
 * Fills a card with a featured first item (an article or a video) and a nested list of the
 * remaining items. fillData with a list picks the featured item, skipping a leading title entry.
 * It fills the top area through fillFirstArticle only when a helper is set. Then it hands the
 * whole list to an NUTopCardLayoutRecyclerAdapter told to skip its first entry. The order matters:
 * fillFirstArticle can remove a video item from the shared list before the adapter receives it.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.graphics.Color;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.NUTopCardLayoutRecyclerAdapter;
import nl.bririlio.android.nu.manager.NUArticleManager;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.models.NUTitleModel;
import nl.bririlio.android.nu.models.NUVideoModel;
import nl.bririlio.android.nu.util.NUContentListUtil;
import nl.bririlio.android.nu.util.NUHexColorValidator;
import nl.bririlio.android.nu.util.NUImageUtil;
import nl.bririlio.android.nu.util.NUInlineImageUtil;
import nl.bririlio.android.nu.util.NUTheme;

public class NUTopCardViewHolder extends NURecyclerViewHolderBase {

    /**
     * The nested list that shows the items after the featured one.
     */
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.article_title) TextView articleTitle;
    @BindView(R.id.article_image_thumbnail) ImageView articleImageThumbnail;
    @BindView(R.id.first_article_container) LinearLayout firstArticleContainer;
    @Nullable @BindView(R.id.row_article_item_icon_container_white) LinearLayout iconContainerWhite = null;
    /**
     * Shown only when the featured item is a video or an article with a promoted video block;
     * null-checked before use.
     */
    @Nullable @BindView(R.id.video_icon_overlay) ImageView videoIconOverlay;

    public NUTopCardViewHolder(View itemView) {
        super(itemView);
        // Binding must happen here, before any fillData call touches the view fields.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Does nothing; this card is filled only from a list of items.
     */
    @Override
    public void fillData(NUContentModel contentModel) {
        // not implemented
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) {
        // A null or empty list leaves the card as it was, including any adapter from an earlier
        // bind.
        if (contentModels != null && !contentModels.isEmpty()) {
            NUContentModel firstItem = contentModels.get(0);
            // Skip a leading title entry: for [title, article, video] the featured item is the
            // article. For [title] alone the title stays selected, and fillFirstArticle returns
            // early unless that entry is an article or video model.
            if (firstItem.getContent() instanceof NUTitleModel && contentModels.size() > 1) {
                firstItem = contentModels.get(1);
            }

            // Without a helper the top area is not filled, but the nested list is still built.
            if (getHelper() != null) {
                fillFirstArticle(firstItem, contentModels);
            }

            if (recyclerView != null) {
                // A new adapter is made on each bind; the click listener is unwrapped only when a
                // listener holder exists, otherwise null is passed.
                adapter = new NUTopCardLayoutRecyclerAdapter(
                        itemView.getContext(),
                        clickListener != null ? clickListener.get() : null
                );
                // The list passed in here may already lack a featured video item, because
                // fillFirstArticle removed it.
                adapter.addAll(contentModels);
                // The first entry is skipped because it is treated as the item shown in the top
                // area.
                adapter.setShouldSkipFirst(true);
                adapter.setHelper(getHelper());
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                // itemView must be a CardView for these casts; lists of external media partner
                // articles get their own background, all others white.
                if(NUContentListUtil.isExternalMediaPartnerArticleList(contentModels)){
                    ((CardView) itemView).setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.external_media_partner_bg));
                } else {
                    ((CardView) itemView).setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
                }
            }
        }
    }

    /**
     * Fills the top area for an article or video model and sets its click handler; for any other
     * model, or null input, it returns without changing the views.
     */
    private void fillFirstArticle(final NUContentModel firstItem, final ArrayList<NUContentModel> articles) {
        if (articles == null || articles.isEmpty() || firstItem == null || firstItem.getContent() == null) {
            return;
        }
        String imageUrl;
        String articleText;
        boolean shouldShowVideoOverlayIcon = false;
        // Default title background, kept for a media partner section with an invalid head colour
        // and for a video without a style colour.
        int backgroundColor = itemView.getContext().getResources().getColor(R.color.general_text_color);
        final NUModel model = firstItem.getContent();

        if (model instanceof NUArticleModel) {
            final NUArticleModel articleModel = (NUArticleModel) model;
            // Image URL is chosen for the closest large media format to the view's context.
            imageUrl = articleModel.getImageUrl(NUImageUtil.getClosestMediaFormatWd(articleImageThumbnail.getContext(), NUImageUtil.NUImageSize.LARGE));
            articleText = articleModel.getTitle();
            NUInlineImageUtil.adjustLayout(articleModel, iconContainerWhite, NUInlineImageUtil.IconColor.WHITE);
            NUArticleManager.applyAlpha(articleModel, articleTitle);
            // The article's current main section decides the banner colour.
            NUSectionModel currentSectionModel = NUSectionManager.getInstance().findSectionBySlug(articleModel.getCurrentMainSection());
            // Media partner sections use their own article head colour only if it passes hex
            // validation, so a malformed value never reaches Color.parseColor.
            if(currentSectionModel != null && currentSectionModel.isMediaPartner()){
                String hexColor = currentSectionModel.getArticleHeadColor();
                if (NUHexColorValidator.getInstance().isValidHexColor(hexColor)) {
                    backgroundColor = Color.parseColor(hexColor);
                }
            } else {
                // Other articles take the theme's main colour for their section.
                backgroundColor = itemView.getContext().getResources().getColor(NUTheme.getTheme(articleModel.getCurrentMainSection()).getMainColorId(itemView.getContext()));
            }
            shouldShowVideoOverlayIcon = articleModel.hasPromotedVideoBlock();

            firstArticleContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks prefer the helper's full article list so the opened article can be
                    // paged among all articles, falling back to the list given here.
                    if (clickListener != null) {
                        if (getHelper() != null) {
                            clickListener.get().onArticleClicked(firstArticleContainer, firstItem, getHelper().getAllArticles());
                        } else {
                            clickListener.get().onArticleClicked(firstArticleContainer, firstItem, articles);
                        }
                    }
                }
            });
        } else if (model instanceof NUVideoModel) {
            NUVideoModel videoModel = (NUVideoModel) model;
            imageUrl = videoModel.getImageUrl(NUImageUtil.getClosestMediaFormatWd(articleImageThumbnail.getContext(), NUImageUtil.NUImageSize.LARGE));
            articleText = videoModel.getVideoTitle();
            shouldShowVideoOverlayIcon = true;

            // Removes the video from the shared list, which is the same list fillData later adds
            // to the adapter.
            articles.remove(firstItem);

            int styleColor = videoModel.getStyleColor();
            // -1 means no style colour, so the default background stays.
            if (styleColor != -1) {
                backgroundColor = styleColor;
            }

            firstArticleContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // Videos report a single item click, with no surrounding list.
                        clickListener.get().onItemClicked(firstArticleContainer, firstItem);
                    }
                }
            });
        } else {
            // Other model types leave the views as they were.
            return;
        }

        // The thumbnail is loaded only when images are enabled in settings; otherwise the image
        // view keeps whatever it last showed.
        if (NUSettingsManager.areImagesEnabled()) {
            ImageLoader.getInstance().displayImage(imageUrl, this.articleImageThumbnail);
        }

        articleTitle.setText(articleText);
        articleTitle.setBackgroundColor(backgroundColor);
        // The title text is always white, as it sits on the coloured banner.
        articleTitle.setTextColor(itemView.getContext().getResources().getColor(android.R.color.white));
        if (videoIconOverlay != null) {
            videoIconOverlay.setVisibility(shouldShowVideoOverlayIcon ? View.VISIBLE : View.GONE);
        }
    }
}
