/*
 * Maps integer RecyclerView view-type ids for list rows, such as articles, titles, videos, links
 * and read-more rows, to the view holder class, layout resource and clickable flag used to create
 * each row. getByViewType turns the id an adapter receives back into a constant, and the public
 * fields of that constant supply the holder class and layout to inflate. Many constants reuse one
 * holder class with different layouts, so one holder type must cope with every layout mapped to
 * it. Ids are unique here but overlap with NUBlockViewHolderFactory, where 14 is CARD_LINK and 5
 * rather than 10 is BANNER.
 */
package nl.bririlio.android.nu.adapter.factory;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.viewholders.NUAmberAlertViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUAppLinkViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUArticleViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUBannerViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUCardDividerViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NULinkViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUMediaPartnerTitleViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUPinnedMediaPartnerTitleViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUPinnedTitleViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUReadMoreMyTagsViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUReadMoreViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;
import nl.bririlio.android.nu.ui.viewholders.NUSmarticleViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUTagsViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUTitleMyTagsViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUTitleViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUVideoViewHolder;

public enum NUViewHolderFactory {
    ARTICLE(NUArticleViewHolder.class, R.layout.row_article_item, 0, true),
    ARTICLE_HORIZONTAL(NUArticleViewHolder.class, R.layout.row_article_horizontal, 1, true),
    ARTICLE_VERTICAL(NUArticleViewHolder.class, R.layout.row_article_vertical, 2, true),
    ARTICLE_TOP(NUArticleViewHolder.class, R.layout.row_article_item_top, 3, true),
    TITLE(NUTitleViewHolder.class, R.layout.row_title, 6, false),
    TITLE_PINNED(NUPinnedTitleViewHolder.class, R.layout.row_title_pinned, 35, false),
    MEDIA_PARTNER_TITLE(NUMediaPartnerTitleViewHolder.class, R.layout.row_title_mediapartner, 28, false),
    MEDIA_PARTNER_TITLE_PINNED(NUPinnedMediaPartnerTitleViewHolder.class, R.layout.row_title_mediapartner_pinned, 36, false),
    /**
     * The only negative id here; getByViewType(-1) returns this constant.
     */
    CARD_DIVIDER(NUCardDividerViewHolder.class, R.layout.row_card_divider, -1, false),
    /**
     * Same holder and layout as CARD_DIVIDER, reachable by a separate id, 7.
     */
    SHADOW(NUCardDividerViewHolder.class, R.layout.row_card_divider, 7, false),

    TAGS(NUTagsViewHolder.class, R.layout.row_tags, 8, true),
    BANNER(NUBannerViewHolder.class, R.layout.row_banner, 10, false),

    AMBERALERT(NUAmberAlertViewHolder.class, R.layout.row_amberalert, 11, false),
    SMARTICLE_HORIZONTAL(NUSmarticleViewHolder.class, R.layout.row_smarticle_horizontal, 12, true),
    SMARTICLE_VERTICAL(NUSmarticleViewHolder.class, R.layout.row_smarticle_vertical, 22, true),
    VIDEO_ITEM_GRID(NUVideoViewHolder.class, R.layout.row_video, 13, true),
    VIDEO_ITEM_LIST(NUVideoViewHolder.class, R.layout.row_video_item_list, 30, true),
    VIDEO_ITEM_LIST_TOP(NUVideoViewHolder.class, R.layout.row_video_item_list_top, 31, true),
    VIDEO_ITEM_ITEM_VERTICAL(NUVideoViewHolder.class, R.layout.row_video_vertical, 33, true),
    VIDEO_HEADER(NUVideoViewHolder.class, R.layout.row_video_header, 26, true),
    /**
     * Uses the plain title holder with a video-specific layout, unlike the other video rows, which
     * use NUVideoViewHolder.
     */
    VIDEO_TITLE(NUTitleViewHolder.class, R.layout.row_video_title, 27, false),

    LINK(NULinkViewHolder.class, R.layout.row_link, 14, true),
    READ_MORE(NUReadMoreViewHolder.class, R.layout.row_read_more, 16, true),
    APP_LINK(NUAppLinkViewHolder.class, R.layout.row_applink, 37, true),

    TITLE_MY_TAGS(NUTitleMyTagsViewHolder.class, R.layout.row_title_my_tags, 24, true),
    /**
     * Shares the row_read_more layout with READ_MORE but binds through a different holder class
     * and id.
     */
    READ_MORE_MY_TAGS(NUReadMoreMyTagsViewHolder.class, R.layout.row_read_more, 25, true),

    ARTICLE_RECENT(NUArticleViewHolder.class, R.layout.row_article_recent_item, 21, true);

    public final Class<? extends NURecyclerViewHolderBase> viewHolderClass;
    public final int layoutId;
    public final boolean clickable;
    /**
     * Private and read only by getByViewType, so constants cannot be matched by id from outside.
     */
    private final int viewTypeId;

    NUViewHolderFactory(Class<? extends NURecyclerViewHolderBase> viewHolderClass, int layoutId, int viewTypeId, boolean clickable) {
        this.viewHolderClass = viewHolderClass;
        this.layoutId = layoutId;
        this.viewTypeId = viewTypeId;
        this.clickable = clickable;
    }

    public static NUViewHolderFactory getByViewType(int viewType) {
        // Linear scan in declaration order; because ids are unique, at most one constant can
        // match.
        for (NUViewHolderFactory factory : NUViewHolderFactory.values()) {
            if (factory.viewTypeId == viewType) {
                return factory;
            }
        }
        // Unknown ids return null, so callers must handle a missing mapping.
        return null;
    }
}
