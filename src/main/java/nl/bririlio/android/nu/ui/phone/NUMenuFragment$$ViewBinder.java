/*
 * Binds the menu fragment's list for ButterKnife. bind finds the required view with the list id in
 * the given source and casts it into the target's field. A missing view or a view of another type
 * makes bind throw. unbind resets the field to null.
 */
package nl.bririlio.android.nu.ui.phone;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUMenuFragment$$ViewBinder<T extends NUMenuFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder
                .findRequiredView(source, R.id.fragment_menu_recyclerview, "field 'recyclerView'");
        target.recyclerView = ((RecyclerView) finder
                .castView(view, R.id.fragment_menu_recyclerview, "field 'recyclerView'"));
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
