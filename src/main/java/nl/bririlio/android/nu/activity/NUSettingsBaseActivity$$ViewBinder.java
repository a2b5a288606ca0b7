/*
 * Binds the settings screen's views into NUSettingsBaseActivity fields and clears them again. bind
 * first lets the toolbar binder it extends do its work, then looks up four required views by ID
 * and stores them on the target. unbind reverses this in the same order.
 */
package nl.bririlio.android.nu.activity;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity$$ViewBinder;

public class NUSettingsBaseActivity$$ViewBinder<T extends nl.bririlio.android.nu.activity.NUSettingsBaseActivity> extends NUToolbarActivity$$ViewBinder<T> {

  /**
   * findRequiredView fails with an exception naming the quoted field if an ID is missing from the
   * layout. castView converts the found view to the field's declared type; textSizeSelector needs
   * no cast because its field is a plain View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.settings_text_size_selector, "field 'textSizeSelector'");
    target.textSizeSelector = view;
    view = finder.findRequiredView(source, R.id.settings_label_textsize_undertitle, "field 'textSizeDescriptor'");
    target.textSizeDescriptor = finder.castView(view, R.id.settings_label_textsize_undertitle, "field 'textSizeDescriptor'");
    view = finder.findRequiredView(source, R.id.settings_checkbox_breaking, "field 'chkBreakingNews'");
    target.chkBreakingNews = finder.castView(view, R.id.settings_checkbox_breaking, "field 'chkBreakingNews'");
    view = finder.findRequiredView(source, R.id.settings_checkbox_gps, "field 'chkGps'");
    target.chkGps = finder.castView(view, R.id.settings_checkbox_gps, "field 'chkGps'");
  }

  /**
   * Nulling the four fields after the parent unbind drops the activity's references to the
   * layout's views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.textSizeSelector = null;
    target.textSizeDescriptor = null;
    target.chkBreakingNews = null;
    target.chkGps = null;
  }
}
