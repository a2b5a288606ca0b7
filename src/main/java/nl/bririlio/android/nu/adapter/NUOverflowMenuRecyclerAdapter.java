/*
 * Shows a fixed list of seven OverflowMenuItem entries, all with one row type. The row whose slug
 * equals the slug given to the constructor is marked as selected. A click on a row turns the
 * item's name resource into text through the row's context, then passes that text and the item's
 * slug to the listener. The listener field is read at click time, so a listener set after holders
 * exist still gets clicks, and clicks before any listener is set are ignored.
 */
package nl.bririlio.android.nu.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import nl.bririlio.android.nu.ui.OverflowMenuDialog;
import nl.bririlio.android.nu.ui.viewholders.NUOverflowMenuItemRowViewHolder;
import nl.bririlio.android.nu.util.OverflowMenuItem;

public class NUOverflowMenuRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private String selectedSlug;

	protected OverflowMenuDialog.OverflowMenuItemClickListener onMenuItemClickListener;

	private List<OverflowMenuItem> overflowMenuItems;

	public interface OverflowMenuListener {
		void itemSelected(OverflowMenuItem menuItem);
	}

	public NUOverflowMenuRecyclerAdapter(String selectedSlug) {
		this.selectedSlug = selectedSlug;
		overflowMenuItems = createMenuList();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
		final View view = NUOverflowMenuItemRowViewHolder.createView(viewGroup);

		NUOverflowMenuItemRowViewHolder viewHolder = new NUOverflowMenuItemRowViewHolder(view, item -> {
			if (onMenuItemClickListener != null) {
				// getName gives a string resource id, so it is resolved here with the clicked
				// view's resources.
				final String name = view.getContext().getResources().getString(item.getName());
				onMenuItemClickListener.onOverflowMenuItemClick(name, item.getSlug());
			}
		});

		return viewHolder;
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// A null selectedSlug never equals a slug, so then no row is marked as selected.
		OverflowMenuItem menuItem = overflowMenuItems.get(position);
		((NUOverflowMenuItemRowViewHolder) viewHolder).setMenuItem(menuItem, menuItem.getSlug().equals
				(selectedSlug));
	}

	@Override public int getItemCount() {
		return overflowMenuItems.size();
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	public void setOnMenuItemClickListener(
			OverflowMenuDialog.OverflowMenuItemClickListener onMenuItemClickListener) {
		this.onMenuItemClickListener = onMenuItemClickListener;
	}

	private List<OverflowMenuItem> createMenuList() {
		// The order of this list is the display order; Arrays.asList gives a fixed-size list.
		return Arrays.asList(OverflowMenuItem.TRENDING, OverflowMenuItem.GENERAL, OverflowMenuItem
				.ECONOMY, OverflowMenuItem.SPORT, OverflowMenuItem.TECH, OverflowMenuItem
				.MEDIA_EN_CULTUUR, OverflowMenuItem.ACHTERKLAP);
	}
}
