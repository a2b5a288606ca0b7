/*
 * Looks up the link image and link text views in the given source and assigns them to the matching
 * fields of a NULinkViewHolder, then nulls both fields again on unbind.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import nl.bririlio.android.nu.R;

public class NULinkViewHolder$$ViewBinder<T extends NULinkViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout without link_image cannot be bound.
        view = finder.findRequiredView(source, R.id.link_image, "field 'imgLink'");
        target.imgLink = finder.castView(view, R.id.link_image, "field 'imgLink'");
        view = finder.findRequiredView(source, R.id.link_text, "field 'txtLink'");
        target.txtLink = finder.castView(view, R.id.link_text, "field 'txtLink'");
    }

    @Override public void unbind(T target) {
        target.imgLink = null;
        target.txtLink = null;
    }
}
