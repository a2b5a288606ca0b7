/*
 * Binds the my-tags fragment's container, tag list and swipe-refresh layout to its fields by
 * resource id. findRequiredView fails when an id is missing from the source, and castView converts
 * each view to its field's type. unbind nulls all three fields so the fragment keeps no views
 * after its layout is destroyed.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUMyTagsFragment$$ViewBinder<T extends nl.bririlio.android.nu.ui.fragments.NUMyTagsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_my_tags_container, "field 'container'");
    target.container = finder.castView(view, R.id.fragment_my_tags_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.fragment_my_tags_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fragment_my_tags_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_my_tags_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.fragment_my_tags_refresh, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
