/*
 * Binds NUHTMLBlock's preview image field to its view in the layout, failing through the finder
 * when the view is missing, and nulls the field on unbind.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUHTMLBlock$$ViewBinder<T extends nl.bririlio.android.nu.ui.views.block.NUHTMLBlock> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.html_image, "field 'imgPreview'");
    target.imgPreview = (ImageView) finder.castView(view, R.id.html_image, "field 'imgPreview'");
  }

  /**
   * After unbind, imgPreview stays null until it is bound again.
   */
  @Override public void unbind(T target) {
    target.imgPreview = null;
  }
}
