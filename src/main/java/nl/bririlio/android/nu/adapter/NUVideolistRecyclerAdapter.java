/*
 * Recycler adapter for a video list that picks each row's layout from the content type, builds
 * view holders through NUViewHolderFactory and forwards clicks and removals. Holders call back
 * into this adapter, which passes clicks to an outside listener held only weakly, so the adapter
 * never keeps that listener alive on its own.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

public class NUVideolistRecyclerAdapter extends NUBaseAdapter<NUContentModel, NURecyclerViewHolderBase>
        implements NURecyclerViewHolderBase.OnRemovalListener {

    /**
     * Null until a non-null listener is set; after that, calling setClickListener with null keeps
     * the previous one.
     */
    protected WeakReference<OnClickListener> clickListener = null;

    public NUVideolistRecyclerAdapter(Context context, OnClickListener clickListener) {
        setClickListener(clickListener);
    }

    /**
     * Leaves clickListener null, so clicks are ignored until setClickListener is called.
     */
    public NUVideolistRecyclerAdapter(Context context) {

    }

    @Override
    public int getItemViewType(int position) {
        NUContentModel content = get(position);

        // Only the six listed type codes have a layout; any other code reaches the throw below.
        switch (content.getType()) {

            // default layout
            case 30:
                return NUViewTypeConstants.VIEW_TYPE_READ_MORE;

            case 70:
                return NUViewTypeConstants.VIEW_TYPE_VIDEO_ITEM_GRID;


            case 71:
                return NUViewTypeConstants.VIEW_TYPE_VIDEO_HEADER;

            case 400:
                return NUViewTypeConstants.VIEW_TYPE_VIDEO_TITLE;

            case 407:
                return NUViewTypeConstants.VIEW_TYPE_TITLE_PINNED;

            case 409:
                return NUViewTypeConstants.VIEW_TYPE_TITLE_MEDIAPARTNER_PINNED;

        }
        throw new IllegalStateException("Content not supported: " + content + " => Type: " + content.getType());
    }

    @Override
    public NURecyclerViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        NUViewHolderFactory factory = NUViewHolderFactory.getByViewType(viewType);

        if (factory == null) {
            return null;
        }  else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(factory.layoutId, parent, false);
            NURecyclerViewHolderBase viewHolder = NURecyclerViewHolderBase.newInstance(factory.viewHolderClass, view);

            // Only factories marked clickable get this adapter as their click listener, so other
            // rows never reach onViewHolderClicked.
            if(factory.clickable) {
                viewHolder.setClickListener(this);
            }
            // The holder gets the page type once at creation; onBindViewHolder only fills data and
            // does not set it again.
            viewHolder.setPageType(getPageType());
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(NURecyclerViewHolderBase holder, int position) {
        holder.fillData(get(position));
    }

    @Override
    public void onViewHolderClicked(View view, int position) {
        if (clickListener != null) {
            OnClickListener localListener = clickListener.get();
            if (localListener != null) {
                // it could be possible that we replace the contentModel here
                NUContentModel content = get(position);
                // A type 71 item reaches the listener as a new type 70 model wrapping the same
                // content, so the listener sees type 70 rather than 71.
                if(content.getType() == 71)
                    content = new NUContentModel(70, get(position).getContent());

                localListener.onItemClicked(view, content);
            }
        }
    }

    @Override
    public void onViewHolderRemoved(int position) {
        removeItem(get(position));

        // Removing the first row triggers a full refresh instead of a single-item removal; any
        // other position animates just that row out.
        if(position == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        if (clickListener != null) {
            this.clickListener = new WeakReference<OnClickListener>(clickListener);
        }
    }
}
