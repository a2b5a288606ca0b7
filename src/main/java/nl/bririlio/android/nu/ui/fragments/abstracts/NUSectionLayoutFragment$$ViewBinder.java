/*
 * Binds the section fragment's pull-to-refresh layout for ButterKnife. bind requires the view with
 * that id in the source and casts it into the target's field, throwing if it is missing or of
 * another type. unbind sets the field back to null.
 */
package nl.bririlio.android.nu.ui.fragments.abstracts;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUSectionLayoutFragment$$ViewBinder<T extends NUSectionLayoutFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder
                .findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = ((SwipeRefreshLayout) finder
                .castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"));
    }

    @Override
    public void unbind(T target) {
        // Clearing the field releases the view, so code running after unbind must expect null
        // here.
        target.swipeRefreshLayout = null;
    }
}
