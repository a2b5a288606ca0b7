/*
 * Lists article cards. addItem accepts only models whose content is an NUArticleModel, and only
 * content type 20 can be shown, as view type 21. A click on any card hands the clicked model and
 * the whole list to a weakly held listener.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

public class NURecentRecyclerAdapter extends NUBaseAdapter<NUContentModel, NURecyclerViewHolderBase> {

    /**
     * Null unless a non-null listener was passed to the constructor.
     */
    private WeakReference<OnClickListener> clickListener = null;

    public NURecentRecyclerAdapter(final Context context, final OnClickListener onClickListener) {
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
            // Every clickable factory entry takes the default branch, so each clickable holder
            // reports its clicks back to this adapter.
            switch (factory) {
                default:
                    viewHolderBase.setClickListener(this);
                    break;
            }
        }
        return viewHolderBase;
    }

    @Override
    public void addItem(NUContentModel newModel) {
        NUContentModel content;
        // Null models, and models whose content is not an NUArticleModel, are dropped silently;
        // only articles reach the base list.
        if (newModel != null) {
            content = newModel;
        } else {
            return;
        }

        if (content.getContent() instanceof NUArticleModel) {
            super.addItem(content);
        }
    }

    @Override
    public int getItemViewType(int position) {
        NUContentModel data = get(position);

        final int type;

        // Type code 20 maps to view type 21; any other code throws IllegalStateException when the
        // list asks for that row's view type.
        switch (data.getType()) {
            case 20:
                type = 21;
                break;

            default:
                throw new IllegalStateException("Content not supported: " + data + " => Type: " + data.getType());
        }

        return type;

    }

    @Override
    public void onBindViewHolder(NURecyclerViewHolderBase holder, int position) {
        holder.fillData(get(position));
    }

    @Override
    public void onViewHolderClicked(View view, int position) {
        if (clickListener != null) {
            OnClickListener listener = clickListener.get();
            if (listener != null) {
                // The full adapter data is passed along with the clicked model.
                listener.onArticleClicked(view, get(position), getData());
            }
        }
    }
}
