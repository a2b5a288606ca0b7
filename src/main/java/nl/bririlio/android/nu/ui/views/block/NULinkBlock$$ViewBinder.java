/*
 * Binds NULinkBlock's text field to its view in the inflated layout, failing through the finder if
 * the view is missing, and nulls the field on unbind.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NULinkBlock$$ViewBinder<T extends nl.bririlio.android.nu.ui.views.block.NULinkBlock> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.link_text, "field 'txtText'");
    target.txtText = (TextView) finder.castView(view, R.id.link_text, "field 'txtText'");
  }

  /**
   * Leaves the view itself in the layout; only the reference is dropped.
   */
  @Override public void unbind(T target) {
    target.txtText = null;
  }
}
