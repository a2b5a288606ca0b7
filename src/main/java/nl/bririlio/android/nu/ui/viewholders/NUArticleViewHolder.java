/*
 * Fills an article row with a thumbnail, a title, optional inline icons, an optional publish time
 * with section name, an optional coloured title bar and an optional video badge. Which optional
 * parts run depends on which views the inflated layout contains, so one holder serves several row
 * layouts. Thumbnail size depends on the device type, the adapter position and whether the layout
 * has a time view. The title's alpha is applied last through the article manager.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.manager.NUArticleManager;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.util.NUHexColorValidator;
import nl.bririlio.android.nu.util.NUImageUtil;
import nl.bririlio.android.nu.util.NUInlineImageUtil;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.NUUtil;

public class NUArticleViewHolder extends NURecyclerViewHolderBase {

    @BindView(R.id.row_article_item_thumbnail)
    ImageView imgThumbnail;

    @BindView(R.id.row_article_item_title)
    TextView txtTitle = null;

    @Nullable
    @BindView(R.id.row_article_item_icon_container)
    LinearLayout iconContainer = null;

    @Nullable
    @BindView(R.id.row_article_item_icon_container_white)
    LinearLayout iconContainerWhite = null;

    @Nullable
    @BindView(R.id.row_article_item_time)
    TextView txtTime = null;

    @Nullable
    @BindView(R.id.row_article_item_title_container)
    LinearLayout titleContainer;

    @Nullable
    @BindView(R.id.video_icon_overlay)
    ImageView videoIconOverlay;


    /**
     * True when the layout has a time view; it is set once in the constructor and used to pick the
     * thumbnail size.
     */
    private boolean isInRecentList = false;
    public NUArticleViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

        if (NUViewHolderFactory.ARTICLE.clickable) {
            itemView.setOnClickListener(this);
        }

        if (txtTime != null) {
            isInRecentList = true;
        }

    }

    @Override
    public void fillData(NUContentModel contentModel) {
        if (contentModel != null) {
            NUArticleModel articleModel = (NUArticleModel) contentModel.getContent();
            // Thumbnails load only when images are enabled in settings.
            if (NUSettingsManager.areImagesEnabled()) {

                int pos = getAdapterPosition();
                if (NUUtil.isTabletDevice(itemView.getContext())) {
                    // On tablets, the row at adapter position 1 of a layout without a time view
                    // gets a medium wide-format image. Every other tablet row, such as position 0
                    // or 2 or any row that has a time view, gets a small standard image. Phones
                    // always use the small standard format.
                    if (isInRecentList || pos != 1) {
                        ImageLoader.getInstance().displayImage(articleModel.getImageUrl(NUImageUtil.getClosestMediaFormatStd(imgThumbnail.getContext(), NUImageUtil.NUImageSize.SMALL)), imgThumbnail);
                    } else {
                        ImageLoader.getInstance().displayImage(articleModel.getImageUrl(NUImageUtil.getClosestMediaFormatWd(imgThumbnail.getContext(), NUImageUtil.NUImageSize.MEDIUM)), imgThumbnail);
                    }
                } else {
                    ImageLoader.getInstance().displayImage(articleModel.getImageUrl(NUImageUtil.getClosestMediaFormatStd(imgThumbnail.getContext(), NUImageUtil.NUImageSize.SMALL)), imgThumbnail);
                }


            }

            // Dark icons go into the regular container and white icons into the white one; either
            // container may be null in layouts without it.
            NUInlineImageUtil.adjustLayout(articleModel, iconContainer, NUInlineImageUtil.IconColor.DARK);
            NUInlineImageUtil.adjustLayout(articleModel, iconContainerWhite, NUInlineImageUtil.IconColor.WHITE);

            txtTitle.setText(articleModel.getTitle());
            if (txtTime != null) {
                String timeString = createTimeString(articleModel);
                // A null time string, which comes from an article less than a week old with no
                // active section, shows as empty text and so clears text left from an earlier
                // bind.
                if (timeString != null ) {
                    txtTime.setText(timeString);
                } else {
                    txtTime.setText("");
                }
            }

            if (titleContainer != null && articleModel.getCurrentMainSection() != null) {
                NUSectionModel currentSection = NUSectionManager.getInstance().findSectionBySlug(articleModel.getCurrentMainSection());
                final int color;
                // Media partner sections use their own head colour when it is a valid hex string
                // and fall back to the general text colour otherwise. All other sections,
                // including slugs with no matching section, use the theme's main colour for the
                // slug.
                if (currentSection != null && currentSection.isMediaPartner()) {
                    String hexColor = currentSection.getArticleHeadColor();
                    if (NUHexColorValidator.getInstance().isValidHexColor(hexColor)) {
                        color = Color.parseColor(hexColor);
                    } else {
                        color = itemView.getContext().getResources().getColor(R.color.general_text_color);
                    }
                } else {
                    color = itemView.getContext().getResources().getColor(NUTheme.getTheme(articleModel.getCurrentMainSection()).getMainColorId(itemView.getContext()));
                }
                titleContainer.setBackgroundColor(color);
                txtTitle.setTextColor(itemView.getContext().getResources().getColor(android.R.color.white));
            }

            // The overlay is set both ways because a recycled row may still show it from an
            // earlier article.
            if (videoIconOverlay != null) {
                if (articleModel.hasPromotedVideoBlock()) {
                    videoIconOverlay.setVisibility(View.VISIBLE);
                } else {
                    videoIconOverlay.setVisibility(View.GONE);
                }
            }

            NUArticleManager.applyAlpha(articleModel, txtTitle);

        }
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) { /* no impl. */ }

    /**
     * Builds the time text from the publish time and the active section. Content younger than a
     * week gets a count of minutes, hours or days, and older content gets its full date. Without
     * an active section, the relative form gives null while the date is returned bare. With no
     * context, the result is the empty string.
     */
    private String createTimeString(NUArticleModel article) {
        String agoString = "";
        Context ctx = txtTime.getContext();
        if (ctx != null) {

            long createdSecond = article.getPublishedAt().getTime() / 1000;
            long nowSecond = Calendar.getInstance(TimeZone.getTimeZone("GMT+1")).getTimeInMillis() / 1000;
            // For example, 150 seconds elapsed gives 2 minutes.
            long elapsedMinutes = (long) Math.ceil((nowSecond - createdSecond) / 60);

            String timeString = null;
            agoString = null;
            int timeIdentifier = 0;
            // a week or older: show the full date instead of a relative time
            if (elapsedMinutes >= 10080) {
                agoString = new SimpleDateFormat("d MMMM yyyy").format(article.getPublishedAt());
            } else if (elapsedMinutes >= 60 && elapsedMinutes < 1440) {
                // From 60 to 1439 minutes the count is whole hours, so 150 minutes gives 2 hours;
                // that count also picks the plural resource.
                timeIdentifier = (int) elapsedMinutes / 60;
                timeString = ctx.getResources().getQuantityString(R.plurals.hours, timeIdentifier);
            } else if (elapsedMinutes >= 1440) {
                // From 1440 to 10079 minutes the count is whole days, so 3000 minutes gives 2
                // days.
                timeIdentifier = (int) elapsedMinutes / 1440;
                timeString = ctx.getResources().getQuantityString(R.plurals.days, timeIdentifier);
            } else {
                // Under 60 minutes, including zero or a negative count for a future publish time,
                // the minute count is used as is.
                timeIdentifier = (int) elapsedMinutes;
                timeString = ctx.getResources().getQuantityString(R.plurals.minutes, timeIdentifier);
            }

            NUSectionModel activeSection = article.getActiveSection();
            if (activeSection != null) {
                if (agoString == null ) {
                    agoString = ctx.getString(R.string.posted_ago, timeIdentifier, timeString, activeSection.getName());
                } else {
                    agoString = ctx.getString(R.string.posted_ago_date, agoString, activeSection.getName());
                }
            }
        }
        return agoString;
    }
}
