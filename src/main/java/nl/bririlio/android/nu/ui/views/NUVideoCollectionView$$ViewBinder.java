/*
 * Binds the four views that NUVideoCollectionView uses into its fields and clears them again. bind
 * looks up each resource id under source and casts the found view to the field's type, and the
 * quoted field name is the label used in the error if the lookup or the cast fails. unbind nulls
 * the same four fields.
 */
package nl.bririlio.android.nu.ui.views;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUVideoCollectionView$$ViewBinder<T extends NUVideoCollectionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so after bind the null checks in
    // NUVideoCollectionView.setData always pass.
    view = finder.findRequiredView(source, R.id.row_video_container, "field 'grid'");
    target.grid = finder.castView(view, R.id.row_video_container, "field 'grid'");
    view = finder.findRequiredView(source, R.id.row_section_label_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.row_section_label_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.row_video_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.row_video_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.video_collection_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.video_collection_logo, "field 'ivLogo'");
  }

  @Override public void unbind(T target) {
    target.grid = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.ivLogo = null;
  }
}
