/*
 * Binds a bladeren menu model to a RecyclerView row whose view carries one of two generated data
 * bindings, a top-level item or a sub-item. The constructor hands the click listener once to
 * whichever binding it finds, and setModel pushes each new model into that same binding. Only the
 * top-level item layout also gets its icon tinted. A view with neither binding, including one with
 * no binding at all, is left untouched by both methods.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.nu.databinding.BladerenMenuItemBinding;
import nl.bririlio.android.nu.databinding.BladerenMenuSubItemBinding;
import nl.bririlio.android.nu.menu.models.BladerenMenuModel;
import nl.bririlio.android.nu.ui.listeners.MenuItemClickListener;

public class BladerenMenuViewHolder extends RecyclerView.ViewHolder {

    public BladerenMenuViewHolder(View itemView, MenuItemClickListener clickHandler) {
        super(itemView);
        // findBinding only returns a binding already attached to the view, so the row must have
        // been inflated through data binding before this holder is built.
        ViewDataBinding binding = DataBindingUtil.findBinding(itemView);
        if (binding instanceof BladerenMenuItemBinding) {
            ((BladerenMenuItemBinding) binding).setClickHandler(clickHandler);
        } else if (binding instanceof BladerenMenuSubItemBinding) {
            ((BladerenMenuSubItemBinding) binding).setClickHandler(clickHandler);
        }
    }

    public void setModel(BladerenMenuModel menu) {
        ViewDataBinding binding = DataBindingUtil.findBinding(itemView);
        if (binding instanceof BladerenMenuItemBinding) {
            BladerenMenuItemBinding menuItemBinding = (BladerenMenuItemBinding) binding;

            menuItemBinding.setMenuModel(menu);
            tintIcon(menuItemBinding.rowMenuItemIcon, menu);

        } else if (binding instanceof BladerenMenuSubItemBinding) {
            BladerenMenuSubItemBinding menuSubItemBinding = (BladerenMenuSubItemBinding) binding;

            menuSubItemBinding.setMenuModel(menu);
        }
    }

    private void tintIcon(ImageView view, BladerenMenuModel model) {
        // A resource id above zero means a tint is set; otherwise the filter is cleared so a
        // recycled row does not keep the tint of the item it showed before.
        if (model.getTintColorResId() > 0) {
            view.setColorFilter(itemView.getContext().getResources().getColor(model.getTintColorResId()));
        } else {
            view.setColorFilter(null);
        }
    }
}
