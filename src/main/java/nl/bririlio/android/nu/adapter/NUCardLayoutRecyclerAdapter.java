/*
 * Drives a recycler list of mixed content cards. Each content model's type code maps to a view
 * type, which NUViewHolderFactory turns into a layout and holder class. Clickable holders report
 * back to this adapter. It forwards article clicks, together with the surrounding article list,
 * and other clicks as plain item clicks to a weakly held listener. Holders can also ask the
 * adapter to drop their item.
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
import nl.bririlio.android.nu.ui.views.block.NUTagView;

public class NUCardLayoutRecyclerAdapter extends NUBaseAdapter<NUContentModel, NURecyclerViewHolderBase> implements NURecyclerViewHolderBase.OnRemovalListener {

    /**
     * Weakly held; stays null until a non-null listener is set, and yields null once the listener
     * has been collected.
     */
    protected WeakReference<NUBaseAdapter.OnClickListener> clickListener = null;
    protected WeakReference<NUTagView.OnTagViewListener> tagViewListener = null;

    public NUCardLayoutRecyclerAdapter(final Context context) {
        // There is no clickListener to call so.. there is nothing to setup/save..
    }

    public NUCardLayoutRecyclerAdapter(final Context context, final NUBaseAdapter.OnClickListener onClickListener) {
        setClickListener(onClickListener);
    }

    @Override
    public int getItemViewType(final int position) {
        NUContentModel data = get(position);

        final int type;

        // Several type codes can share a view type, e.g. 401 and 402 both give 7, and 20 and 26
        // both give 0; any code not listed throws IllegalStateException when the list asks for
        // that row's view type.
        switch (data.getType()) {
            case 20:
            case 26:
                type = 0;
                break;
            case 30:
                type = 16;
                break;
            case 70:
                type = 13;
                break;
            case 72:
                type = 30;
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
            default:
                throw new IllegalStateException("Content not supported: " + data + " => Type: " + data.getType());
        }
        return type;
    }

    @Override
    public NURecyclerViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        final NUViewHolderFactory factory = NUViewHolderFactory.getByViewType(viewType);
        if (factory == null) {
            return null;
        }

        final View view = LayoutInflater.from(parent.getContext()).inflate(factory.layoutId, parent, false);

        final NURecyclerViewHolderBase viewHolderBase = NURecyclerViewHolderBase.newInstance(factory.viewHolderClass, view);
        // We can give a click feedback for each viewHolder type that does support it
        // We just set the listener to get a callback on the onViewHolderClickListener
        if (factory.clickable) {
            viewHolderBase.setClickListener(this);
        }

        // Each holder is given the adapter's page type once, at creation.
        viewHolderBase.setPageType(getPageType());
        return viewHolderBase;
    }

    @Override
    public void onBindViewHolder(final NURecyclerViewHolderBase holder, final int position) {
        // Repeats the type lookup so an item with an unsupported type code also throws at bind
        // time.
        getItemViewType(position);
        // The holder gets the same weak listener reference, which may be null.
        holder.setOnClickListener(clickListener);
        holder.fillData(get(position));
    }

    @Override
    public void onViewHolderClicked(final View view, final int position) {
        if (clickListener == null) {
            return;
        }

        NUBaseAdapter.OnClickListener listener = clickListener.get();
        if (listener != null) {
            NUContentModel model = get(position);

            // Codes 20, 26 and 150 count as articles: the listener receives the clicked model plus
            // the full article list from the helper, or the adapter's own data when there is no
            // helper.
            switch (model.getType()) {
                case 20:
                case 26:
                case 150:
                    if (getHelper() != null) {
                        listener.onArticleClicked(view, model, getHelper().getAllArticles());
                    } else {
                        // Fallback
                        listener.onArticleClicked(view, model, getData());
                    }
                    break;
                default:
                    listener.onItemClicked(view, get(position));
                    break;
            }
        }
    }

    @Override
    public void onViewHolderRemoved(int position) {
        removeItem(get(position));
        // Removing the first item refreshes the whole list; any other position gets a single-item
        // removal notification.
        if(position == 0)
            notifyDataSetChanged();
        else
            notifyItemRemoved(position);
    }

    /**
     * Set the click listener for the cardAdapter
     *
     * @param clickListener OnClickListener that will be called when a item is clicked
     */
    public void setClickListener(final NUBaseAdapter.OnClickListener clickListener) {
        // A null argument is ignored, so an earlier listener stays in place.
        if (clickListener != null) {
            this.clickListener = new WeakReference<>(clickListener);
        }
    }

    /**
     * The click listener for when a item is clicked
     */
    public interface OnClickListener {
        /**
         * Will be called when a item is clicked in a cardAdapter
         *
         * @param data The data model of the item that was clicked
         */
        void onItemClicked(NUContentModel data);
    }
}
