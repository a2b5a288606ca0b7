/*
 * Builds on NUReadMoreViewHolder$$ViewBinder. The parent fills and clears the parent class's
 * readMore field, and this binder then does the same for the subclass's own readMore field, which
 * hides the parent's.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife.Finder;

import nl.bririlio.android.nu.R;

public class NUReadMoreMyTagsViewHolder$$ViewBinder<T extends NUReadMoreMyTagsViewHolder> extends NUReadMoreViewHolder$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.read_more, "field 'readMore'");
        target.readMore = finder.castView(view, R.id.read_more, "field 'readMore'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.readMore = null;
    }
}
