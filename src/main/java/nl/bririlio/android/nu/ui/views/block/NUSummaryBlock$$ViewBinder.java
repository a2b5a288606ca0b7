/*
 * Looks up the summary block's title text and bullet list by id in its layout, failing if either
 * is missing. unbind clears both fields.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUSummaryBlock$$ViewBinder<T extends nl.bririlio.android.nu.ui.views.block.NUSummaryBlock> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.summaryTitle, "field 'title'");
    target.title = finder.castView(view, R.id.summaryTitle, "field 'title'");
    view = finder.findRequiredView(source, R.id.bullets, "field 'bullets'");
    target.bullets = finder.castView(view, R.id.bullets, "field 'bullets'");
  }

  @Override  public void unbind(T target) {
    target.title = null;
    target.bullets = null;
  }
}
