/*
 * Binds the logo image and the title and subtitle text views of a NUMediaPartnerTitleViewHolder
 * from the given source, and nulls the same three fields on unbind.
 * NUPinnedMediaPartnerTitleViewHolder$$ViewBinder extends this class and calls both methods before
 * it handles its own extra field.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import nl.bririlio.android.nu.R;

public class NUMediaPartnerTitleViewHolder$$ViewBinder<T extends NUMediaPartnerTitleViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails, naming the quoted field, when its id is missing, so all three views
        // are required.
        view = finder.findRequiredView(source, R.id.media_partner_logo, "field 'mediaPartnerLogo'");
        target.mediaPartnerLogo = finder.castView(view, R.id.media_partner_logo, "field 'mediaPartnerLogo'");
        view = finder.findRequiredView(source, R.id.media_partner_title, "field 'mediaPartnerTitle'");
        target.mediaPartnerTitle = finder.castView(view, R.id.media_partner_title, "field 'mediaPartnerTitle'");
        view = finder.findRequiredView(source, R.id.media_partner_subtitle, "field 'mediaPartnerSubtitle'");
        target.mediaPartnerSubtitle = finder.castView(view, R.id.media_partner_subtitle, "field 'mediaPartnerSubtitle'");
    }

    @Override public void unbind(T target) {
        target.mediaPartnerLogo = null;
        target.mediaPartnerTitle = null;
        target.mediaPartnerSubtitle = null;
    }
}
