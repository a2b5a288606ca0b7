/*
 * Supplies a card view holder with its video adapter and layout manager. The adapter gets the item
 * view's context and the card's click listener. The layout manager is a grid of two spans whose
 * span lookup is built from the content models passed in.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nl.bririlio.android.nu.adapter.NUVideolistRecyclerAdapter;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.layoutmanager.NUVideoGridLayoutManager;
import nl.bririlio.android.nu.adapter.layoutmanager.NUVideoSpanSizeLookup;
import nl.bririlio.android.nu.models.NUContentModel;

/**
 * A card of videos as a grid of two columns; NUVideoSpanSizeLookup gives each video its width.
 */
public class NUVideolistViewHolder extends NUCardViewHolder {

    public NUVideolistViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected NUBaseAdapter createAdapter(NUBaseAdapter.OnClickListener listener) {
        return new NUVideolistRecyclerAdapter(itemView.getContext(), listener);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(ArrayList<NUContentModel> contentModels) {
        NUVideoGridLayoutManager layoutManager = new NUVideoGridLayoutManager(itemView.getContext(), 2);
        // The lookup gets the same content list the card shows, so each position's span can depend
        // on its model.
        layoutManager.setSpanSizeLookup(new NUVideoSpanSizeLookup(contentModels));
        return layoutManager;
    }
}
