/*
 * Shows search results as cards, using the view type from the inherited getItemViewType and the
 * layouts and holders from NUViewHolderFactory. Clickable holders report back to this adapter. It
 * forwards every click, whatever the content type, as an article click with the full result list
 * to a weakly held listener.
 */
package nl.bririlio.android.nu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

public class NUSearchRecyclerAdapter extends NUBaseAdapter<NUContentModel, NURecyclerViewHolderBase> implements NURecyclerViewHolderBase.OnClickListener {

    /**
     * Null unless a non-null listener was given; if the listener is later collected, clicks are
     * ignored.
     */
    private WeakReference<NUBaseAdapter.OnClickListener> clickListener = null;

    public NUSearchRecyclerAdapter(final NUBaseAdapter.OnClickListener onClickListener) {
        if (onClickListener != null) {
            clickListener = new WeakReference<>(onClickListener);
        }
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
            // All factory entries take the default branch, so every clickable holder gets this
            // adapter as its click listener.
            switch (factory) {
                default:
                    viewHolderBase.setClickListener(this);
                    break;
            }
        }
        return viewHolderBase;
    }

    @Override
    public void onBindViewHolder(NURecyclerViewHolderBase holder, int position) {
        holder.fillData(get(position));
    }

    @Override
    public void onViewHolderClicked(View view, int position) {
        if (clickListener != null) {
            NUBaseAdapter.OnClickListener listener = clickListener.get();
            if (listener != null) {
                // No type check is made here, unlike in the card adapter.
                listener.onArticleClicked(view, get(position), getData());
            }
        }
    }
}
