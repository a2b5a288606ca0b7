/*
 * Row view holder for the overflow menu. createView inflates the row through data binding, the
 * constructor attaches the adapter's listener to that binding, and setMenuItem wraps each menu
 * entry and its selection state in a view model. The icon tint is set again on every bind.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.nu.adapter.NUOverflowMenuRecyclerAdapter;
import nl.bririlio.android.nu.databinding.RowOverflowMenuItemViewBinding;
import nl.bririlio.android.nu.menu.models.OverflowMenuItemViewModel;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.OverflowMenuItem;

public class NUOverflowMenuItemRowViewHolder extends RecyclerView.ViewHolder {

  /**
   * Inflates without attaching to the parent because RecyclerView adds the view itself; the
   * returned root carries the binding that the constructor later looks up.
   */
  public static View createView(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    RowOverflowMenuItemViewBinding binding = RowOverflowMenuItemViewBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  private final View itemView;

  public NUOverflowMenuItemRowViewHolder(View itemView, NUOverflowMenuRecyclerAdapter.OverflowMenuListener listener) {
    super(itemView);
    this.itemView = itemView;
    RowOverflowMenuItemViewBinding binding = DataBindingUtil.findBinding(itemView);
    binding.setListener(listener);
  }

  public void setMenuItem(OverflowMenuItem menuItem, boolean isSelected) {
    RowOverflowMenuItemViewBinding binding = DataBindingUtil.findBinding(itemView);

    binding.setModel(new OverflowMenuItemViewModel(menuItem, isSelected));

    // The tint id is a theme attribute, so it is resolved to a color resource for this context
    // before use; zero clears the filter so recycled rows lose an old tint. Of the enum entries,
    // only TRENDING has a non-zero tint.
    if (menuItem.getTintColorId() > 0) {
      binding.rowMenuItemIcon.setColorFilter(itemView.getContext().getResources().getColor(NUColorUtil.getColorResFromAttr(itemView.getContext(), menuItem.getTintColorId())));
    } else {
      binding.rowMenuItemIcon.setColorFilter(null);
    }
  }
}
