/*
 * Connects the three text fields of NUjijBlock to the views with the matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

// Generated code from Butter Knife. Do not modify!
public class NUjijBlock$$ViewBinder<T extends NUjijBlock> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted field name is used
    // in that error message.
    view = finder.findRequiredView(source, R.id.nujij_inline_block_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.nujij_inline_block_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.nujij_inline_block_description, "field 'descriptionView'");
    target.descriptionView = finder.castView(view, R.id.nujij_inline_block_description, "field 'descriptionView'");
    view = finder.findRequiredView(source, R.id.nujij_inline_block_link, "field 'linkView'");
    target.linkView = finder.castView(view, R.id.nujij_inline_block_link, "field 'linkView'");
  }

  /**
   * Nulling the fields drops the block's references to its child views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.descriptionView = null;
    target.linkView = null;
  }
}
