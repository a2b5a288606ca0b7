/*
 * Binds a fragment's views to its fields for ButterKnife. bind looks up the list and the
 * pull-to-refresh layout by resource id in the given source and casts each into the target's
 * field. unbind clears those fields again. Both lookups are required, so bind throws if the layout
 * lacks either id or a view has the wrong type.
 */
package nl.bririlio.android.nu.ui.fragments.abstracts;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUMyTagsDetailFragment$$ViewBinder<T extends NUMyTagsDetailFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder
                .findRequiredView(source, R.id.fragment_my_tags_list, "field 'recyclerView'");
        target.recyclerView = ((RecyclerView) finder
                .castView(view, R.id.fragment_my_tags_list, "field 'recyclerView'"));
        // The local is reused for the second lookup; the quoted field name is only used in the
        // error message.
        view = (View) finder
                .findRequiredView(source, R.id.fragment_my_tags_refresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = ((SwipeRefreshLayout) finder
                .castView(view, R.id.fragment_my_tags_refresh, "field 'swipeRefreshLayout'"));
    }

    @Override
    public void unbind(T target) {
        // After unbinding, the fragment holds no references to these views, and any later use of
        // the fields sees null.
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
