package nl.bririlio.android.nu.ui.fragments.abstracts;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.NUSectionLayoutRecyclerAdapter;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.manager.NUBlockAnalyticsManager;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;

/**
 * Base of a page that shows a section's layout in a list: holds the section, the list's adapter and
 * the layout data helper (kept across recreation), reloads the layout on a pull to refresh and hands
 * the list's clicks to the helper. Subclasses load the layout in {@link #refresh(NUCacheControlPolicy)}.
 */
public abstract class NUSectionLayoutFragment extends Fragment implements NUBaseAdapter.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    protected NUSectionModel section;
    protected NUSectionLayoutRecyclerAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    private NULayoutDataHelper helper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper takes back the layout and articles it saved in onSaveInstanceState.
        helper = new NULayoutDataHelper(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (helper != null) {
            helper.saveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
            swipeRefreshLayout = null;
        }
        super.onDestroyView();
    }

    /**
     * Starts the block analytics over for this page's section.
     */
    public void setupBlockTracker() {
        if (section != null) {
            NUBlockAnalyticsManager.getInstance().restart(section.getSlug());
        }
    }

    public NULayoutDataHelper getHelper() {
        return helper;
    }

    /**
     * Loads the page's layout under {@code cacheControlPolicy}.
     */
    public abstract void refresh(NUCacheControlPolicy cacheControlPolicy);

    /**
     * A pull to refresh loads the layout from the network.
     */
    @Override
    public void onRefresh() {
        refresh(NUCacheControlPolicy.NO_CACHE);
    }

    /**
     * Ends the refresh indicator once the layout is loaded.
     */
    protected void onRefreshComplete() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClicked(View view, NUContentModel model) {
        helper.onItemClicked(getActivity(), view, model);
    }

    @Override
    public void onArticleClicked(View view, NUContentModel clicked, ArrayList<NUContentModel> allModels) {
        helper.onItemClicked(getActivity(), view, clicked, allModels);
    }
}
