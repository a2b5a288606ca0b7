/*
 * Shows a list of BladerenMenuModel entries in a RecyclerView and picks one of two layouts per row
 * from the model's view type. setList replaces the backing list and redraws everything. Each view
 * holder gets the adapter itself as its click listener, and the adapter forwards clicks to the
 * listener registered with setOnMenuItemClickListener.
 */
package nl.bririlio.android.nu.menu.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.menu.models.BladerenMenuModel;
import nl.bririlio.android.nu.ui.listeners.MenuItemClickListener;
import nl.bririlio.android.nu.ui.viewholders.BladerenMenuViewHolder;

public class MenuAdapter extends RecyclerView.Adapter<BladerenMenuViewHolder> implements MenuItemClickListener {

    private List<BladerenMenuModel> items = Collections.emptyList();
    private MenuItemClickListener menuItemClickListener;

    @Override
    public BladerenMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // 0: regular menu item, 1: sub item
        if (viewType == 0) {
            view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bladeren_menu_item, parent, false).getRoot();
        } else if (viewType == 1) {
            view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bladeren_menu_sub_item, parent, false).getRoot();
        }
        // Any view type other than 0 or 1 leaves view null, and the method then returns null
        // instead of a holder.
        return (view != null)? new BladerenMenuViewHolder(view, this): null;

    }

    @Override
    public void onBindViewHolder(BladerenMenuViewHolder holder, int position) {
        holder.setModel(get(position));
    }

    private BladerenMenuModel get(int pos) {
        // Guards against out-of-range positions. For a list of 3 items, get(3) or get(-1) returns
        // null, which getItemViewType treats as type 0 and hasSeparator treats as no separator.
        return (pos >= 0 && pos < items.size()) ? items.get(pos) : null;
    }

    public List<BladerenMenuModel> getData() {
        // Callers get a read-only view, but it still reflects later changes made to the list that
        // was passed to setList.
        return Collections.unmodifiableList(this.items);
    }

    public void setList(List<BladerenMenuModel> items) {
        if (items == null) {
            this.items = Collections.emptyList();
        } else {
            // The caller's list is kept as is, not copied, so later edits to it show up only after
            // another setList or notify call.
            this.items = items;
        }
        // Full refresh: every row is rebound, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        BladerenMenuModel bladerenMenuModel = get(position);
        return (bladerenMenuModel != null) ? bladerenMenuModel.getViewType() : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    public boolean hasSeparator(int position) {
        BladerenMenuModel bladerenMenuModel = get(position);
        return (bladerenMenuModel != null) && bladerenMenuModel.isNeedSeparator();
    }

    @Override
    public void onItemClicked(BladerenMenuModel menuItem) {
        // Clicks from holders arrive here, and they are dropped when no listener is registered.
        if (menuItemClickListener != null) {
            menuItemClickListener.onItemClicked(menuItem);
        }
    }
}
