/*
 * Binds the thumbnail ImageView and the title TextView of NUVideoItemView by resource id and casts
 * them to the field types. A missing view or a wrong type fails with the quoted field name. unbind
 * nulls both fields.
 */
package nl.bririlio.android.nu.ui.views;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUVideoItemView$$ViewBinder<T extends NUVideoItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.row_video_thumb, "field 'imgThumb'");
    target.imgThumb = finder.castView(view, R.id.row_video_thumb, "field 'imgThumb'");
    view = finder.findRequiredView(source, R.id.row_video_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.row_video_title, "field 'txtTitle'");
  }

  @Override public void unbind(T target) {
    target.imgThumb = null;
    target.txtTitle = null;
  }
}
