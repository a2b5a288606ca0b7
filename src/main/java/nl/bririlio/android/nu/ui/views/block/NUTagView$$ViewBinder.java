/*
 * Looks up the tag view's title text and tag container by id in its layout, failing if either is
 * missing. unbind clears both fields.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUTagView$$ViewBinder<T extends nl.bririlio.android.nu.ui.views.block.NUTagView> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.view_tag_container, "field 'tagContainer'");
    target.tagContainer = finder.castView(view, R.id.view_tag_container, "field 'tagContainer'");
  }

  @Override  public void unbind(T target) {
    target.titleView = null;
    target.tagContainer = null;
  }
}
