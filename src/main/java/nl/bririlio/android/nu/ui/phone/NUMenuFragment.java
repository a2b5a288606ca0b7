/*
 * Fills the drawer list from NUMenuManager each time the view is created and marks the open
 * section's row as active. Taps are passed to the listener that was set on the fragment. menuItems
 * is the only data source: setMenuItems and onSectionChanged change it and then redraw the list.
 * Subclasses can supply their own adapter through createMenuAdapter, and route taps through
 * onClickMenuItem.
 */
package nl.bririlio.android.nu.ui.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUMenuManager;
import nl.bririlio.android.nu.models.NUMenuItemBase;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.listeners.OnMenuItemClickListener;
import nl.bririlio.android.nu.ui.listeners.OnSectionChanged;

/**
 * The drawer's menu: one row per menu item (a divider row shows nothing), the row of the open
 * section marked active; a tap on an item is handed to the listener with its index.
 */
public class NUMenuFragment extends Fragment implements NUFragmentThemeInterface, OnSectionChanged, OnMenuItemClickListener {

    protected RecyclerView recyclerView;

    /**
     * Holds copies of the references given to setMenuItems, so a later change to the caller's list
     * does not reach the menu.
     */
    protected final ArrayList<NUMenuItemBase> menuItems = new ArrayList<>();
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Set during construction, so a subclass's createMenuAdapter runs before that subclass's own
     * field initializers. An override must not rely on them. menuItems is declared above and is
     * already set at that point.
     */
    protected final RecyclerView.Adapter<?> adapter = createMenuAdapter();

    public static NUMenuFragment newInstance() {
        return new NUMenuFragment();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    /**
     * The menu's adapter over {@link #menuItems}; subclasses give their own rows.
     */
    public RecyclerView.Adapter<?> createMenuAdapter() {
        // The default rows read menuItems when they bind, so the adapter needs no copy of the
        // items.
        return new MenuAdapter();
    }

    /**
     * Hands a tap on an item of a subclass's adapter to the listener.
     */
    @Override
    public void onClickMenuItem(int index, NUMenuItemModel item, boolean isMyTag) {
        // Taps are dropped while no listener is set.
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onClickMenuItem(index, item, isMyTag);
        }
    }

    /**
     * items must not be null, because addAll throws on null. The redraw is skipped while no view
     * exists, and onCreateView later attaches the adapter, which reads the current list.
     */
    public void setMenuItems(ArrayList<NUMenuItemBase> items) {
        menuItems.clear();
        menuItems.addAll(items);
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setId(R.id.fragment_menu_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The items are loaded anew on every view creation, replacing any set earlier.
        setMenuItems(NUMenuManager.getInstance().getMenuItems());
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference makes setMenuItems and onSectionChanged skip the redraw until a
        // new view exists.
        recyclerView = null;
        super.onDestroyView();
    }

    /**
     * Marks the row of {@code section} as the active one.
     */
    @Override
    public void onSectionChanged(NUMenuItemModel section) {
        // Every row is written, so the previously active row is reset. Non-model rows such as
        // dividers always end up inactive. For example, with section slug "sport" only model rows
        // whose slug is "sport" become active, and all of them do if several share it. A null
        // section or slug clears every row.
        for (NUMenuItemBase item : menuItems) {
            item.setActive(item instanceof NUMenuItemModel && section != null
                    && section.getSlug() != null && section.getSlug().equals(((NUMenuItemModel) item).getSlug()));
        }
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public boolean shouldStyleToolbar() {
        return false;
    }

    @Override
    public void setToolbarTheme() {
    }

    @Override
    public void setToolbarTitle() {
    }

    @Override
    public void setToolbarSubTitle() {
    }

    private class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The activated-list row layout shows the active state set through setActivated.
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_activated_1, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final NUMenuItemBase item = menuItems.get(position);
            TextView text = (TextView) holder.itemView.findViewById(android.R.id.text1);
            // Set on each bind because rows are recycled and would otherwise keep an earlier row's
            // state.
            holder.itemView.setActivated(item.isActive());
            if (item instanceof NUMenuItemModel) {
                final NUMenuItemModel menuItem = (NUMenuItemModel) item;
                text.setText(menuItem.getTitle());
                holder.itemView.setOnClickListener(v -> {
                    if (onMenuItemClickListener != null) {
                        // The position is read when the tap happens, not when the row was bound,
                        // so the index stays current after the list changes. Rows of this adapter
                        // always report isMyTag as false.
                        onMenuItemClickListener.onClickMenuItem(holder.getAdapterPosition(), menuItem, false);
                    }
                });
            } else {
                // A recycled row that last showed a model item must lose its title and tap
                // handler, or a divider would show the old text and react to taps.
                text.setText(null);
                holder.itemView.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }
    }
}
