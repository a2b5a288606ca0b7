/*
 * Shows BladerenMenuModel items in a RecyclerView and picks one of two row layouts from each
 * model's view type. The adapter passes itself as the click listener of every view holder, so row
 * clicks go through onItemClicked before reaching the optional listener set with
 * setOnMenuItemClickListener. setList replaces the whole list and refreshes every row. All reads
 * by position go through get, which returns null outside the list's range.
 */
package nl.bririlio.android.nu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.menu.models.BladerenMenuModel;
import nl.bririlio.android.nu.ui.listeners.MenuItemClickListener;
import nl.bririlio.android.nu.ui.viewholders.BladerenMenuViewHolder;

public class NUMenuRecyclerAdapter extends RecyclerView.Adapter<BladerenMenuViewHolder> implements MenuItemClickListener {
	@NonNull private List<BladerenMenuModel> items = Collections.emptyList();
	@Nullable private MenuItemClickListener menuItemClickListener;

	@NonNull
	@Override
	public BladerenMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemLayoutView = null;
		// View type 0 inflates the main item layout and 1 the sub-item layout; a holder is built
		// only when one of them produced a view.
		if (viewType == 0) {
			ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.bladeren_menu_item, parent, false);

			itemLayoutView = binding.getRoot();
		} else if (viewType == 1) {
			ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.bladeren_menu_sub_item, parent, false);

			itemLayoutView = binding.getRoot();
		}

		return itemLayoutView != null ? new BladerenMenuViewHolder(itemLayoutView, this)
			: null;
	}

	@Override
	public void onBindViewHolder(@NonNull BladerenMenuViewHolder bladerenMenuViewHolder, int position) {
		// get returns null for a position outside the list, so setModel can receive null.
		bladerenMenuViewHolder.setModel(get(position));
	}

	@Nullable
	private BladerenMenuModel get(int position) {
		if (position < 0 || position >= items.size()) {
			return null;
		}

		return items.get(position);
	}

	@NonNull
	public List<BladerenMenuModel> getData() {
		// Callers get a read-only view of the current list; a later setList swaps the reference
		// and does not change this view.
		return Collections.unmodifiableList(items);
	}

	public void setList(@Nullable List<BladerenMenuModel> items) {
		if (items == null) {
			this.items = Collections.emptyList();
		} else {
			// The caller's list is stored by reference, so later changes to it show only after
			// another setList or notify call.
			this.items = items;
		}

		notifyDataSetChanged();
	}

	public boolean hasSeparator(int position) {
		BladerenMenuModel item = get(position);
		return item != null && item.isNeedSeparator();
	}

	@Override
	public int getItemViewType(int position) {
		BladerenMenuModel item = get(position);

		// A position outside the list falls back to view type 0, the main item layout.
		return item != null ? item.getViewType() : 0;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void setOnMenuItemClickListener(@Nullable MenuItemClickListener menuItemClickListener) {
		this.menuItemClickListener = menuItemClickListener;
	}

	@Override
	public void onItemClicked(@NonNull BladerenMenuModel menuItem) {
		// Clicks are dropped while no listener is set.
		if (menuItemClickListener != null) {
			menuItemClickListener.onItemClicked(menuItem);
		}
	}
}
