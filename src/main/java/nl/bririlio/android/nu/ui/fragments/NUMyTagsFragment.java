/*
 * Shows the tags the user follows as a one-line-per-row list that can be pulled to refresh. The
 * view tree is built in code: a frame holding a swipe-refresh layout around a recycler view, each
 * given a resource id. The fragment's own tags list is the data: onRefresh fills it from the keys
 * of the filters manager's filter map and the adapter reads it. onViewCreated fills it once at
 * start, and onDestroyView drops the views while the list stays with the fragment.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUMyTagsDetailsActivity;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUFiltersManager;

/**
 * The pager's page of the tags the user follows: one row per tag, a tap opens the tag's articles
 * ({@link NUMyTagsDetailsActivity}); a pull reads the followed tags again.
 */
public class NUMyTagsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    FrameLayout container;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Shared with the adapter: onRefresh rewrites it, and getItemCount and onBindViewHolder read
     * it, so changes must be followed by notifyDataSetChanged.
     */
    private final ArrayList<String> tags = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Views built in code get ids so the framework can save and restore their state, such as
        // the list's scroll position.
        container = new FrameLayout(inflater.getContext());
        container.setId(R.id.fragment_my_tags_container);
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        swipeRefreshLayout.setId(R.id.fragment_my_tags_refresh);
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setId(R.id.fragment_my_tags_list);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(swipeRefreshLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TagsAdapter());
        swipeRefreshLayout.setOnRefreshListener(this);
        // Fills the list at once; the layout manager, adapter and refresh listener must be set
        // first because onRefresh calls both the adapter and the swipe layout.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Detaching the listener and nulling the view fields lets the old views be freed while the
        // fragment instance itself lives on.
        swipeRefreshLayout.setOnRefreshListener(null);
        container = null;
        recyclerView = null;
        swipeRefreshLayout = null;
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        tags.clear();
        // Rows follow the filter map's key iteration order, and each tag appears once because map
        // keys are unique.
        tags.addAll(NUFiltersManager.getInstance().getFilterList().keySet());
        recyclerView.getAdapter().notifyDataSetChanged();
        // The data is read synchronously, so the spinner a pull turned on is stopped right away.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can be set while the fragment is not attached, hence the activity check before
        // tracking the filter page.
        if (isVisibleToUser && getActivity() != null) {
            NUAnalyticsManager.getInstance().getPageNameTracker().filterMain(getActivity());
        }
    }

    private class TagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The tag is held in a final local so the click lambda opens the tag this row showed
            // when it was bound.
            final String tag = tags.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(tag);
            holder.itemView.setOnClickListener(v -> startActivity(NUMyTagsDetailsActivity.newInstance(v.getContext(), tag)));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }
}
