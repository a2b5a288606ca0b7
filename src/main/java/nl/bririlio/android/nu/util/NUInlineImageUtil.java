/*
 * Fills a LinearLayout with small icons for the media an article contains: video, slideshow and
 * infographic, in that order, in dark or white versions. getIconList decides which icons apply.
 * adjustLayout rebuilds the layout's children from that list and hides the layout when the list is
 * empty.
 */
package nl.bririlio.android.nu.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUArticleModel;

public class NUInlineImageUtil {
    public enum IconColor {
        WHITE,
        DARK
    }

    public static void adjustLayout(NUArticleModel article, LinearLayout layout, IconColor iconColor) {
        if (layout == null) {
            return;
        }

        ArrayList<Integer> iconsRes = getIconList(article, iconColor);

        if (iconsRes.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls on the same layout from adding icons twice.
            layout.removeAllViews();

            for (int i = 0; i < iconsRes.size(); i++) {
                int id = iconsRes.get(i);

                if (id > 0) {
                    ImageView imgIcon = new ImageView(layout.getContext());
                    imgIcon.setImageResource(id);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins go only between icons: the first has no left margin and the last no
                    // right margin, so with two icons the gap is twice the padding.
                    if (i > 0) {
                        lp.leftMargin = layout.getResources().getDimensionPixelSize(R.dimen.row_article_icon_padding);
                    }
                    if (i < iconsRes.size() - 1) {
                        lp.rightMargin = layout.getResources().getDimensionPixelSize(R.dimen.row_article_icon_padding);
                    }

                    layout.addView(imgIcon, lp);
                }
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * The article must not be null, since it is read without a check.
     */
    private static ArrayList<Integer> getIconList(NUArticleModel article, IconColor iconColor) {
        ArrayList<Integer> icons = new ArrayList<>();

        // A video icon appears only when the video is not a promoted one.
        if (article.hasVideoBlock() && !article.hasPromotedVideoBlock()) {
            // Any value other than DARK, null included, picks the white icon.
            if (iconColor == IconColor.DARK) {
                icons.add(R.drawable.ic_video);
            } else {
                icons.add(R.drawable.ic_video_white);
            }
        }

        if (article.hasSlideshowBlock()) {
            if (iconColor == IconColor.DARK) {
                icons.add(R.drawable.ic_slideshow);
            } else {
                icons.add(R.drawable.ic_slideshow_white);
            }
        }

        if (article.hasInfoGraphicBlock()) {
            if (iconColor == IconColor.DARK) {
                icons.add(R.drawable.ic_infographics);
            } else {
                icons.add(R.drawable.ic_infographics_white);
            }
        }

        return icons;
    }
}
