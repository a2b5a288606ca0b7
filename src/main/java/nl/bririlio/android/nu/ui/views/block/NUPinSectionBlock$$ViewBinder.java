/*
 * Connects the pin-section block's annotated fields to the views in its inflated layout and sends
 * clicks on its two buttons to the block's handlers. Each lookup is required, so a missing id
 * makes bind fail instead of leaving a field null. bind must run after the layout exists, and
 * unbind clears the same five fields.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import nl.bririlio.android.nu.R;

public class NUPinSectionBlock$$ViewBinder<T extends nl.bririlio.android.nu.ui.views.block.NUPinSectionBlock> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.media_partner_logo, "field 'mediaPartnerLogo'");
    target.mediaPartnerLogo = finder.castView(view, R.id.media_partner_logo, "field 'mediaPartnerLogo'");
    view = finder.findRequiredView(source, R.id.media_partner_name, "field 'mediaPartnerName'");
    target.mediaPartnerName = finder.castView(view, R.id.media_partner_name, "field 'mediaPartnerName'");
    view = finder.findRequiredView(source, R.id.pin_text, "field 'pinText'");
    target.pinText = finder.castView(view, R.id.pin_text, "field 'pinText'");
    // The pin button's view is looked up once and used for both the field and the click listener,
    // so the description names both uses.
    view = finder.findRequiredView(source, R.id.pin_section_button, "field 'pinSectionButton' and method 'pinSection'");
    target.pinSectionButton = finder.castView(view, R.id.pin_section_button, "field 'pinSectionButton'");
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a burst of
    // taps runs pinSection once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.pinSection();
        }
      });
    view = finder.findRequiredView(source, R.id.not_interested_button, "field 'notInterestedButton' and method 'notInterested'");
    target.notInterestedButton = finder.castView(view, R.id.not_interested_button, "field 'notInterestedButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.notInterested();
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listeners that bind set stay on the views.
   */
  @Override  public void unbind(T target) {
    target.mediaPartnerLogo = null;
    target.mediaPartnerName = null;
    target.pinText = null;
    target.pinSectionButton = null;
    target.notInterestedButton = null;
  }
}
