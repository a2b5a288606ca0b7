/*
 * Shows an article row: a thumbnail, a title with an alpha applied by NUArticleManager, a sponsor
 * logo for the article's active section, and a video icon when the article has a promoted video
 * block. Views are bound in the constructor. The row is clickable only when
 * NUViewHolderFactory.ARTICLE marks it so, and then taps reach the base class onClick.
 */
package nl.bririlio.android.nu.ui.viewholders;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.manager.NUArticleManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.util.NUImageUtil;

public class NUSmarticleViewHolder extends NURecyclerViewHolderBase {

    @BindView(R.id.row_article_item_thumbnail)
    ImageView imgThumbnail;

    @BindView(R.id.row_article_item_title)
    TextView txtTitle;

    @BindView(R.id.article_sponsored_logo)
    ImageView imgLogo;

    /**
     * May be null when the inflated layout has no view with this id, so every use is guarded.
     */
    @Nullable
    @BindView(R.id.video_icon_overlay)
    ImageView videoIconOverlay;

    public NUSmarticleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // When the flag is off, no listener is installed and the base onClick never runs for this
        // row.
        if (NUViewHolderFactory.ARTICLE.clickable) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void fillData(NUContentModel contentModel) {
        if (contentModel != null) {
            // The cast assumes article content; any other content type throws ClassCastException
            // here.
            NUArticleModel article = (NUArticleModel) contentModel.getContent();
            // When images are turned off in settings, no thumbnail request is made.
            if (NUSettingsManager.areImagesEnabled()) {
                // The image URL is chosen for the standard media format closest to MEDIUM for this
                // view's context.
                ImageLoader.getInstance().displayImage(article.getImageUrl(NUImageUtil.getClosestMediaFormatStd(imgThumbnail.getContext(),
                        NUImageUtil.NUImageSize.MEDIUM)), imgThumbnail);
            }
            txtTitle.setText(article.getTitle());
            NUArticleManager.applyAlpha(article, txtTitle);
            downloadSponsorLogo(article);
            // Visibility is set in both branches because holders are recycled; without the GONE
            // branch, one article's video icon would carry over to the next.
            if (videoIconOverlay != null) {
                if (article.hasPromotedVideoBlock()) {
                    videoIconOverlay.setVisibility(View.VISIBLE);
                } else {
                    videoIconOverlay.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The list variant does nothing for this row type.
     */
    @Override
    public void fillData(ArrayList<NUContentModel> contentModel) {
    }

    private void downloadSponsorLogo(NUArticleModel article) {
        if (article == null) return;

        // Cancelling the pending load and clearing the drawable first stops a recycled holder from
        // showing the previous article's logo, or getting it late.
        ImageLoader.getInstance().cancelDisplayTask(imgLogo);
        imgLogo.setImageDrawable(null);

        NUSectionModel section = article.getActiveSection();

        if (section != null) {
            String mediaID = section.getLogoMediaId();
            // A null or empty media id leaves the logo blank.
            if (mediaID != null && mediaID.length() > 0) {
                // String.format fills the configured URL format in order, with the media id first
                // and the fixed size token "wd320" second.
                String logoUrl = String.format(NUApplicationConfigurationModel
                        .getInstance().getAppMediaImageUrlFormat(), mediaID, "wd320");
                ImageLoader.getInstance().displayImage(logoUrl, imgLogo);
            }
        }
    }

}
