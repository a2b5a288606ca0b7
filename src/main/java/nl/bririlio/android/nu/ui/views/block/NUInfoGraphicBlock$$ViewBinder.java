/*
 * Binds NUInfoGraphicBlock's preview image and title text fields to their views in the inflated
 * layout, failing through the finder when either is missing, and nulls both on unbind.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUInfoGraphicBlock$$ViewBinder<T extends nl.bririlio.android.nu.ui.views.block.NUInfoGraphicBlock> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, so a missing image view fails before the title is looked up.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.infographic_image, "field 'imgPreview'");
    target.imgPreview = (ImageView) finder.castView(view, R.id.infographic_image, "field 'imgPreview'");
    view = (View) finder.findRequiredView(source, R.id.infographic_title, "field 'txtTitle'");
    target.txtTitle = (TextView) finder.castView(view, R.id.infographic_title, "field 'txtTitle'");
  }

  @Override public void unbind(T target) {
    target.imgPreview = null;
    target.txtTitle = null;
  }
}
