/*
 * Wires NUArticleLinkBlock's thumbnail image and link text fields to their views in the inflated
 * layout, failing through the finder if either view is missing, and clears both fields on unbind.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUArticleLinkBlock$$ViewBinder<T extends nl.bririlio.android.nu.ui.views.block.NUArticleLinkBlock> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.article_link_image_thumbnail, "field 'imgIcon'");
    target.imgIcon = (ImageView) finder.castView(view, R.id.article_link_image_thumbnail, "field 'imgIcon'");
    view = (View) finder.findRequiredView(source, R.id.article_link_text, "field 'txtText'");
    target.txtText = (TextView) finder.castView(view, R.id.article_link_text, "field 'txtText'");
  }

  /**
   * Only drops the field references; the views themselves stay in the layout.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.txtText = null;
  }
}
