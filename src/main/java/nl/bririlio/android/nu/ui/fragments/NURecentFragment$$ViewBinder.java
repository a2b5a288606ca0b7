/*
 * Binds the recent fragment's list and swipe-refresh layout to its fields by resource id. A
 * missing id makes findRequiredView fail, and castView converts each view to its field's type.
 * unbind clears both fields so no views are kept after the layout is gone.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NURecentFragment$$ViewBinder<T extends nl.bririlio.android.nu.ui.fragments.NURecentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_recent_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fragment_recent_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_recent_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.fragment_recent_refresh, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
