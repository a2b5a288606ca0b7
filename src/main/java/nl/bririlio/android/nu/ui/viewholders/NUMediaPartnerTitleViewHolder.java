/*
 * Renders a media partner heading from a NUMediaPartnerTitleModel. Title and subtitle are shown or
 * hidden by null checks. The logo loads only when it is not hidden and has a media id. The text
 * colors follow the model's hex color when that color is valid. The constructor records the
 * layout's original text colors so that fillData can restore them for items without a valid color,
 * because one holder is rebound to many items.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUMediaPartnerTitleModel;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUHexColorValidator;
import nl.bririlio.android.nu.util.NUImageUtil;

public class NUMediaPartnerTitleViewHolder extends NURecyclerViewHolderBase {

    @BindView(R.id.media_partner_logo)
    ImageView mediaPartnerLogo;

    @BindView(R.id.media_partner_title)
    TextView mediaPartnerTitle;

    @BindView(R.id.media_partner_subtitle)
    TextView mediaPartnerSubtitle;

    /**
     * Read once, right after binding and before any fillData call changes them; put back whenever
     * an item's color fails validation.
     */
    private final ColorStateList defaultTitleColors;
    private final ColorStateList defaultSubtitleColors;

    public NUMediaPartnerTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        defaultTitleColors = mediaPartnerTitle.getTextColors();
        defaultSubtitleColors = mediaPartnerSubtitle.getTextColors();
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModel) {}

    @Override
    public void fillData(NUContentModel contentModel) {

        // A null model, or content of any other type, leaves all views exactly as the previous
        // bind left them.
        if (contentModel != null  && contentModel.getContent() instanceof  NUMediaPartnerTitleModel) {
            NUMediaPartnerTitleModel title = (NUMediaPartnerTitleModel) contentModel.getContent();

            if (title.getTitle() != null) {
                mediaPartnerTitle.setVisibility(View.VISIBLE);
                mediaPartnerTitle.setText(title.getTitle());
            } else {
                mediaPartnerTitle.setVisibility(View.GONE);
            }

            if (title.getSubTitle() != null) {
                mediaPartnerSubtitle.setVisibility(View.VISIBLE);
                mediaPartnerSubtitle.setText(title.getSubTitle());
            } else {
                mediaPartnerSubtitle.setVisibility(View.GONE);
            }

            // Both checks are needed: a hidden logo, or a null or empty media id, hides the view
            // instead of loading an image.
            if (!title.isHideLogo() && !TextUtils.isEmpty(title.getLogoMediaId())) {
                mediaPartnerLogo.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(title.getImageUrl(NUImageUtil.getClosestMediaFormatSqr(mediaPartnerLogo.getContext(), NUImageUtil.NUImageSize.MEDIUM)), mediaPartnerLogo);
            } else {
                mediaPartnerLogo.setVisibility(View.GONE);
            }

            if (NUHexColorValidator.getInstance().isValidHexColor(title.getColor())) {
                mediaPartnerTitle.setTextColor(Color.parseColor(title.getColor()));
                // The subtitle gets the same parsed color passed through NUColorUtil.lighter with
                // factor 0.7, so it differs from the title color.
                mediaPartnerSubtitle.setTextColor(NUColorUtil.lighter(Color.parseColor(title.getColor()), 0.7f));
            } else {
                mediaPartnerTitle.setTextColor(defaultTitleColors);
                mediaPartnerSubtitle.setTextColor(defaultSubtitleColors);
            }


        }
    }
}
