package nl.bririlio.android.nu.appwidget.sections;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import nl.bririlio.android.nu.models.NUMenuItemBase;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.ui.listeners.OnMenuItemClickListener;
import nl.bririlio.android.nu.ui.viewholders.NUMenuDividerRowViewHolder;
import nl.bririlio.android.nu.ui.viewholders.NUMenuItemRowViewHolder;

public class NUWidgetSectionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // The menu fragment's list, shared: its setMenuItems fills it and notifies this adapter.
    private final List<NUMenuItemBase> items;
    OnMenuItemClickListener onMenuItemClickListener;

    public NUWidgetSectionsRecyclerAdapter(List<NUMenuItemBase> items) {
        this.items = items;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    /**
     * The item at {@code position}, or null for a divider row.
     */
    public NUMenuItemModel get(int position) {
        NUMenuItemBase item = items.get(position);
        return item instanceof NUMenuItemModel ? (NUMenuItemModel) item : null;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof NUMenuItemModel ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than 0 or 1 yields null.
        RecyclerView.ViewHolder viewHolder = null;
        // Row type 0 is a menu item, row type 1 a divider
        if (viewType == 0) {
            View view = NUMenuItemRowViewHolder.createView(viewGroup);
            viewHolder = new NUMenuItemRowViewHolder(view) {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Clicks whose position is past the end of the list, for example after items
                    // were removed, are ignored.
                    if (onMenuItemClickListener != null && position != RecyclerView.NO_POSITION
                            && position < getItemCount()) {
                        NUMenuItemModel model = get(position);
                        onMenuItemClickListener.onClickMenuItem(position, model, true);
                    }
                }
            };

        } else if (viewType == 1) {
            View view = NUMenuDividerRowViewHolder.createView(viewGroup);
            viewHolder = new NUMenuDividerRowViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NUMenuItemModel model = get(position);
        if (model == null) {
            return;
        }
        // Items are never shown as active in this adapter
        model.setActive(false);

        // setActive runs before the bind so the row is drawn inactive. This changes the
        // shared model object itself.
        ((NUMenuItemRowViewHolder) viewHolder).setMenuItem(model);
    }
}
