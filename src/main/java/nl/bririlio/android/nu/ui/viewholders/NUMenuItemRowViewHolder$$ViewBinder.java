/*
 * Finds the title text view and the icon image view of a menu item row in the given source and
 * assigns them to a NUMenuItemRowViewHolder, then clears both fields on unbind.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import nl.bririlio.android.nu.R;

public class NUMenuItemRowViewHolder$$ViewBinder<T extends NUMenuItemRowViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the quoted field name instead of leaving
        // the field null.
        view = finder.findRequiredView(source, R.id.row_menu_item_title, "field 'txtTitle'");
        ((NUMenuItemRowViewHolder) target).txtTitle = finder.castView(view, R.id.row_menu_item_title, "field 'txtTitle'");
        view = finder.findRequiredView(source, R.id.row_menu_item_icon, "field 'imgIcon'");
        ((NUMenuItemRowViewHolder) target).imgIcon = finder.castView(view, R.id.row_menu_item_icon, "field 'imgIcon'");
    }

    @Override public void unbind(T target) {
        ((NUMenuItemRowViewHolder) target).txtTitle = null;
        ((NUMenuItemRowViewHolder) target).imgIcon = null;
    }
}
