package nl.bririlio.android.nu.appwidget.sections;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import nl.bririlio.android.nu.adapter.NUMenuRecyclerAdapter;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.ui.viewholders.NUMenuDividerRowViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUMenuItemRowViewHolder;

public class NUWidgetSectionsRecyclerAdapter extends NUMenuRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than 0 or 1 yields null.
        RecyclerView.ViewHolder viewHolder = null;
        // Row type 0 is a menu item, row type 1 a divider
        if (i == 0) {
            View view = NUMenuItemRowViewHolder.createView(viewGroup);
            viewHolder = new NUMenuItemRowViewHolder(view) {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Clicks whose position is past the end of the list, for example after items
                    // were removed, are ignored.
                    if (onMenuItemClickListener != null && position < getItemCount()) {
                        NUMenuItemModel model = get(position);
                        onMenuItemClickListener.onClickMenuItem(position, model, true);
                    }
                }
            };

        } else if (i == 1) {
            View view = NUMenuDividerRowViewHolder.createView(viewGroup);
            viewHolder = new NUMenuDividerRowViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NUMenuItemModel model = get(i);
        // Items are never shown as active in this adapter
        model.setActive(false);

        // setActive runs before the base bind so the row is drawn inactive. This changes the
        // shared model object itself.
        super.onBindViewHolder(viewHolder, i);
    }
}
