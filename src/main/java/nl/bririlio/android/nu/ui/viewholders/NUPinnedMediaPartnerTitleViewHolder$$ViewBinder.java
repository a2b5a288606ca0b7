/*
 * Extends the media partner title binding with the pin option button. bind first lets the parent
 * fill its three views, then finds the button. unbind clears the parent's fields before nulling
 * the button.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife.Finder;

import nl.bririlio.android.nu.R;

public class NUPinnedMediaPartnerTitleViewHolder$$ViewBinder<T extends NUPinnedMediaPartnerTitleViewHolder> extends NUMediaPartnerTitleViewHolder$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.pin_option_selector, "field 'pinOptionSelector'");
        target.pinOptionSelector = finder.castView(view, R.id.pin_option_selector, "field 'pinOptionSelector'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.pinOptionSelector = null;
    }
}
