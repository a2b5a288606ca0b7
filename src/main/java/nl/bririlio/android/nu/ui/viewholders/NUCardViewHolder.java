/*
 * Binds a card by filling its inner RecyclerView with a fresh adapter over the card's items. The
 * adapter and layout manager come from overridable hooks, so subclasses can change the rows or
 * their arrangement.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.NUCardLayoutRecyclerAdapter;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.models.NUContentModel;

/**
 * A card of a section page: its articles, videos or links as a list in the card's RecyclerView.
 */
public class NUCardViewHolder extends NURecyclerViewHolderBase {

    /**
     * Null when the card layout has no recycler_view; fillData then does nothing.
     */
    protected final RecyclerView recyclerView;

    public NUCardViewHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recycler_view);
    }

    @Override
    public void fillData(NUContentModel contentModel) {
        // A card always shows a list.
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) {
        // An empty or null list returns before any work, leaving whatever adapter the card showed
        // before.
        if (contentModels == null || contentModels.isEmpty() || recyclerView == null) {
            return;
        }
        // The listener is read through the inherited clickListener; when that field is null, the
        // adapter gets a null listener.
        NUBaseAdapter.OnClickListener listener = clickListener != null ? clickListener.get() : null;
        // Each bind makes a new adapter, so items from an earlier bind never carry over into the
        // new list.
        adapter = createAdapter(listener);
        adapter.addAll(contentModels);
        adapter.setHelper(getHelper());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(createLayoutManager(contentModels));
    }

    /**
     * Subclasses return another adapter here to change the card's rows.
     */
    protected NUBaseAdapter createAdapter(NUBaseAdapter.OnClickListener listener) {
        return new NUCardLayoutRecyclerAdapter(itemView.getContext(), listener);
    }

    protected RecyclerView.LayoutManager createLayoutManager(ArrayList<NUContentModel> contentModels) {
        return new LinearLayoutManager(itemView.getContext());
    }
}
