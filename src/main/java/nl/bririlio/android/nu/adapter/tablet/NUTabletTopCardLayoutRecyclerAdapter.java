/*
 * Handles the top cards of a tablet card list, reusing the parent's holder creation flow with its
 * own fixed mapping of content types to view types. Unlike the parent, the mapping ignores
 * position, titles and page type. Every holder also gets the outer click listener. getSpanSize
 * gives content type 450 a span of 4 and every other item 1.
 */
package nl.bririlio.android.nu.adapter.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

public class NUTabletTopCardLayoutRecyclerAdapter extends NUTabletCardLayoutRecyclerAdapter {

    public NUTabletTopCardLayoutRecyclerAdapter(final Context context, final NUBaseAdapter.OnClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(final int position) {

        final NUContentModel content = get(position);
        int type;

        switch (content.getType()) {

            // Types 20 and 26 always map to 2 here, with no first-item or page-type rule.
            case 20:
            case 26:
                type = 2;
                break;

            case 70:
                type = 13;
                break;

            // Type 72 gets 33 here rather than the parent's 30 or 31.
            case 72:
                type = 33;
                break;

            case 150:
                type = 22;
                break;

            case 450:
                type = 37;
                break;

            // Only types 20, 26, 70, 72, 150 and 450 are accepted; any other, the parent's title
            // types included, throws.
            default:
                throw new IllegalStateException("Content not supported: " + content + " => Type: " + content.getType());
        }

        return type;
    }

    @Override
    public NURecyclerViewHolderBase onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final NUViewHolderFactory type = NUViewHolderFactory.getByViewType(viewType);

        final NURecyclerViewHolderBase viewHolder;
        if (type == null) {
            viewHolder = null;
        }
        else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(type.layoutId, parent, false);

            viewHolder = NURecyclerViewHolderBase.newInstance(type.viewHolderClass, view);
            // The outer listener is set on every holder; clickable entries also get this adapter.
            viewHolder.setOnClickListener(clickListener);
            if (type.clickable) {
                viewHolder.setClickListener(this);
            }

            viewHolder.setPageType(getPageType());
        }

        return viewHolder;
    }

    /**
     * Content type 450 takes 4 spans and every other type takes 1.
     */
    public int getSpanSize(final int position) {
        final NUContentModel content = get(position);
        final int size;

        switch (content.getType()) {
            case 450:
                size = 4;
                break;

            default:
                size = 1;
                break;
        }

        return size;
    }
}
