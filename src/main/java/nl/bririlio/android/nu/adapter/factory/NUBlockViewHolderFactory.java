/*
 * Maps integer RecyclerView view-type ids for block rows to the view holder class, layout resource
 * and clickable flag needed to build each row. getByViewType resolves an id to its constant, and
 * callers read the public fields of that constant. Several constants share one holder class and
 * layout and differ only in id, so the id alone tells them apart. Ids 8, 11 and 14 also appear in
 * NUViewHolderFactory, where 14 means LINK instead of CARD_LINK, so an id resolves differently
 * depending on which enum is asked.
 */
package nl.bririlio.android.nu.adapter.factory;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.viewholders.NUAmberAlertViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUBannerViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUCardViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;
import nl.bririlio.android.nu.ui.viewholders.NUTagsViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUToastViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUTopCardViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUVideolistViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUWidgetViewHolder;
import nl.bririlio.android.nu.ui.viewholders.tablet.NUTabletTopCardViewHolder;

public enum NUBlockViewHolderFactory {
    /**
     * Arguments are holder class, layout, view type id and clickable flag, in that order.
     */
    CARD_ARTICLES(NUCardViewHolder.class, R.layout.row_card, 4, false),
    CARD_VIDEOS_GRID(NUVideolistViewHolder.class, R.layout.row_card, 29, true),
    CARD_VIDEOS_LIST(NUCardViewHolder.class, R.layout.row_card, 20, false),
    CARD_LINK(NUCardViewHolder.class, R.layout.row_card, 14, false),
    AMBERALERT(NUAmberAlertViewHolder.class, R.layout.row_amberalert, 11, false),
    BANNER(NUBannerViewHolder.class, R.layout.row_banner, 5, false),
    TAGS(NUTagsViewHolder.class, R.layout.row_tags, 8, true),
    TOAST(NUToastViewHolder.class, R.layout.row_notification_toaster, 15, true),
    WIDGET(NUWidgetViewHolder.class, R.layout.row_widget, 19, false),
    CARD_TOP(NUTopCardViewHolder.class, R.layout.row_top_card_articlelist, 17, false),
    CARD_VIDEO_TOP(NUTopCardViewHolder.class, R.layout.row_top_card_articlelist, 34, false),
    CARD_TABLET_TOP(NUTabletTopCardViewHolder.class, R.layout.row_top_card_articlelist, 18, false),
    CARD_VIDEO_TABLET_TOP(NUTabletTopCardViewHolder.class, R.layout.row_top_card_articlelist, 32, false),
    CARD_ARTICLES_MY_TAGS(NUCardViewHolder.class, R.layout.row_card, 23, false);

    public final Class<? extends NURecyclerViewHolderBase> viewHolderClass;
    public final int layoutId;
    public final boolean clickable;
    /**
     * Private and read only by getByViewType, so the id of a constant is not exposed outside the
     * enum.
     */
    private final int viewTypeId;

    NUBlockViewHolderFactory(Class<? extends NURecyclerViewHolderBase> viewHolderClass, int layoutId, int viewTypeId, boolean clickable) {
        this.viewHolderClass = viewHolderClass;
        this.layoutId = layoutId;
        this.viewTypeId = viewTypeId;
        this.clickable = clickable;
    }

    public static NUBlockViewHolderFactory getByViewType(int viewType) {
        // Scans values() in declaration order; ids are unique within this enum, so at most one
        // constant matches.
        for (NUBlockViewHolderFactory factory : NUBlockViewHolderFactory.values()) {
            if (factory.viewTypeId == viewType) {
                return factory;
            }
        }
        // Unknown ids return null, so callers must check before reading the fields.
        return null;
    }
}
