/*
 * Chooses the row layout for each content item in a card list by mapping the item's numeric type
 * to a view type constant, inheriting item access and page type from NUCardLayoutRecyclerAdapter.
 * The only position-dependent case puts the top-article layout on the first row of a section page.
 * Any type code not listed here throws, so a new content type needs a case before it can be shown.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;

import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

public class NUTopCardLayoutRecyclerAdapter extends NUCardLayoutRecyclerAdapter {

    public NUTopCardLayoutRecyclerAdapter(Context context, NUBaseAdapter.OnClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        NUContentModel content = get(position);

        switch (content.getType()) {

            // special PageType based layout
            case 20:
            case 26:
                // Types 20 and 26 use the top-article layout only at position 0 on a SECTION page;
                // at any other position or on any other page type they get the plain article
                // layout.
                if (getPageType() == NURecyclerViewHolderBase.PageType.SECTION && position == 0) {
                    return NUViewTypeConstants.VIEW_TYPE_ARTICLE_TOP;
                }
                return NUViewTypeConstants.VIEW_TYPE_ARTICLE;


            // default layout
            case 30:
                return NUViewTypeConstants.VIEW_TYPE_READ_MORE;

            case 70:
                return NUViewTypeConstants.VIEW_TYPE_VIDEO_ITEM_GRID;

            case 72:
                return NUViewTypeConstants.VIEW_TYPE_VIDEO_ITEM_LIST;

            case 110:
                return NUViewTypeConstants.VIEW_TYPE_AD;

            case 120:
                return NUViewTypeConstants.VIEW_TYPE_TAGS;

            case 130:
                return NUViewTypeConstants.VIEW_TYPE_AMBERALERT;

            case 150:
                return NUViewTypeConstants.VIEW_TYPE_SPONSOR_HORIZONTAL;

            case 160:
                return NUViewTypeConstants.VIEW_TYPE_LINK;

            case 400:
            case 408:
                return NUViewTypeConstants.VIEW_TYPE_UNKNOWN;

            case 401:
            case 402:
                return NUViewTypeConstants.VIEW_TYPE_SHADOW;

            case 407:
                return NUViewTypeConstants.VIEW_TYPE_TITLE_PINNED;

            case 409:
                return NUViewTypeConstants.VIEW_TYPE_TITLE_MEDIAPARTNER_PINNED;

            default:
                throw new IllegalStateException("Content not supported: " + content + " => Type: " + content.getType());

        }

    }

}
