/*
 * Shows each entry of a tag-to-selected map as a button in a RecyclerView. Positions follow the
 * HashMap's iteration order, so the order on screen is the map's, not the insertion order. Each
 * bind pairs the key and the value found at the same position.
 */
package nl.bririlio.android.nu.ui.views.block.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.views.block.NUTagView;
import nl.bririlio.android.nu.ui.views.block.viewholder.NUTagViewHolder;

public class NUTagAdapter extends RecyclerView.Adapter<NUTagViewHolder> {

    /**
     * Kept by reference: entries the caller changes appear only when the adapter is told to
     * rebind.
     */
    private final HashMap<String, Boolean> tags;

    private NUTagView.OnTagViewListener listener;

    public NUTagAdapter(HashMap<String, Boolean> tags) {
        this.tags = tags;
    }

    /**
     * Must be set before the holders are created, because onCreateViewHolder hands it over only at
     * that time.
     */
    public void setToggleListener(NUTagView.OnTagViewListener listener) {
        this.listener = listener;
    }

    @Override
    public NUTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tag_button, parent, false);

        NUTagViewHolder viewHolder = new NUTagViewHolder(view);
        viewHolder.setToggleListener(listener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NUTagViewHolder holder, int position) {
        // Both lists are rebuilt on each bind by copying the whole map. The pairing relies on
        // keySet and values iterating in the same order.
        List<String> tagKeys = new ArrayList<>(tags.keySet());
        List<Boolean> tagValues = new ArrayList<>(tags.values());
        String tagKey = tagKeys.get(position);
        // Values are unboxed, so a null value in the map throws here.
        boolean tagValue = tagValues.get(position);
        holder.fillData(tagKey, tagValue);
    }

    @Override
    public int getItemCount() {
        return tags.keySet().size();
    }

}
