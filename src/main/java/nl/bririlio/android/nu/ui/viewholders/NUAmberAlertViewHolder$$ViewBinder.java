/*
 * Looks up the amber alert view in the holder's layout by id and stores it in the holder's field,
 * then clears that field again on unbind.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUAmberAlertViewHolder$$ViewBinder<T extends NUAmberAlertViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This lookup is required, so a layout without this id fails here.
    view = finder.findRequiredView(source, R.id.view_amberalert, "field 'amberAlertView'");
    target.amberAlertView = finder.castView(view, R.id.view_amberalert, "field 'amberAlertView'");
  }

  @Override public void unbind(T target) {
    target.amberAlertView = null;
  }
}
