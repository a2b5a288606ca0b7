/*
 * Looks up the read_more text view in the given source and assigns it to NUReadMoreViewHolder's
 * field, then clears that field on unbind.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import nl.bririlio.android.nu.R;

public class NUReadMoreViewHolder$$ViewBinder<T extends NUReadMoreViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The cast reaches the parent's field even when a subclass declares its own readMore.
        view = finder.findRequiredView(source, R.id.read_more, "field 'readMore'");
        ((NUReadMoreViewHolder) target).readMore = finder.castView(view, R.id.read_more, "field 'readMore'");
    }

    @Override public void unbind(T target) {
        ((NUReadMoreViewHolder) target).readMore = null;
    }
}
