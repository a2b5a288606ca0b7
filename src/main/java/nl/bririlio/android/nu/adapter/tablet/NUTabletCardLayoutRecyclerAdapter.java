/*
 * Maps each content model to a RecyclerView view type for the tablet card list, then builds the
 * matching view holder. getItemViewType switches on the model's numeric content type, and for
 * types 20, 26 and 72 it also looks at whether this is the first content item. An item counts as
 * first when it is at position 0, or at position 1 when item 0 is a title. onCreateViewHolder
 * takes the chosen type, looks up the factory entry for that view type, inflates its layout and
 * wires the page type and, for clickable entries, this adapter as click listener.
 */
package nl.bririlio.android.nu.adapter.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nl.bririlio.android.nu.adapter.NUCardLayoutRecyclerAdapter;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

public class NUTabletCardLayoutRecyclerAdapter extends NUCardLayoutRecyclerAdapter {

    public NUTabletCardLayoutRecyclerAdapter(final Context context) {
        super(context);
    }

    public NUTabletCardLayoutRecyclerAdapter(final Context context, final NUBaseAdapter.OnClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(final int position) {

        final NUContentModel content = get(position);
        int type;

        // The view type is chosen from the content type alone, except in the two branches that
        // also depend on page type or position.
        switch (content.getType()) {

            case 20:
            case 26:
                // On article pages every 20/26 item gets type 2, and the first-item rule is not
                // applied.
                if (getPageType() == NURecyclerViewHolderBase.PageType.ARTICLE) {
                    type = 2;
                }
                else {
                    // if there is a title, offset the item positions
                    if ((hasTitle() && position == 1) || (!hasTitle() && position == 0)) {
                        type = 3;
                    }
                    else {
                        type = 1;
                    }
                }
                break;

            case 30:
                type = 16;
                break;

            case 70:
                type = 13;
                break;

            case 72:
                // if there is a title, offset the item positions
                if ((hasTitle() && position == 1) || (!hasTitle() && position == 0)) {
                    type = 31;
                }
                else {
                    type = 30;
                }

                break;

            case 110:
                type = 10;
                break;

            case 120:
                type = 8;
                break;

            case 130:
                type = 11;
                break;

            case 150:
                type = 12;
                break;

            case 160:
                type = 14;
                break;

            case 400:
                type = 6;
                break;

            case 401:
            case 402:
                type = 7;
                break;

            case 403:
                type = 24;
                break;

            case 404:
                type = 25;
                break;

            case 407:
                type = 35;
                break;

            case 408:
                type = 28;
                break;

            case 409:
                type = 36;
                break;

            case 450:
                type = 37;
                break;

            // Any content type not listed here throws, so every type that can reach this list must
            // have a case here.
            default:
                throw new IllegalStateException("Content not supported: " + content + " => Type: " + content.getType());
        }

        return type;
    }

    @Override
    public NURecyclerViewHolderBase onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // The view type produced above is turned back into a factory entry holding the layout,
        // holder class and clickable flag.
        final NUViewHolderFactory type = NUViewHolderFactory.getByViewType(viewType);

        final NURecyclerViewHolderBase viewHolder;
        if (type == null) {
            viewHolder = null;
        }
        else {
            // The view is inflated with attachToRoot false because the RecyclerView attaches it
            // itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(type.layoutId, parent, false);

            viewHolder = NURecyclerViewHolderBase.newInstance(type.viewHolderClass, view);
            // Only factory entries marked clickable get this adapter as their click listener.
            if (type.clickable) {
                viewHolder.setClickListener(this);
            }

            viewHolder.setPageType(getPageType());
        }

        return viewHolder;
    }

    /**
     * @return true if the first item in the list is a title
     */
    private boolean hasTitle() {
        // Only item 0 is checked, and it is read again on every getItemViewType call for types 20,
        // 26 and 72. Types 400, 407, 408 and 409 count as titles.
        final NUContentModel bodyItem = get(0);

        return bodyItem.getType() == 400 ||
                bodyItem.getType() == 407 ||
                bodyItem.getType() == 408 ||
                bodyItem.getType() == 409;
    }
}
