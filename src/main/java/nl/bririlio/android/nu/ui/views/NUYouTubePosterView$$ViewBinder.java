/*
 * Finds the required title view in the source and casts it into the poster view's txtTitle field
 * on bind, then clears that field on unbind.
 */
package nl.bririlio.android.nu.ui.views;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUYouTubePosterView$$ViewBinder<T extends NUYouTubePosterView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.row_video_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.row_video_title, "field 'txtTitle'");
  }

  @Override public void unbind(T target) {
    target.txtTitle = null;
  }
}
