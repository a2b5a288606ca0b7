/*
 * Shows the articles of one tag as a card list that can be pulled to refresh. onCreate reads the
 * tag from the arguments, and onCreateView builds the view tree in code. onViewCreated wires the
 * adapter and starts the first load. Every load goes through refresh() to ArticlesByFilterHelper,
 * which calls back onReceivedArticlesByFilter; that callback replaces the list and stops the
 * spinner. The adapter and both click callbacks share one NULayoutDataHelper, and the toolbar
 * title is the tag.
 */
package nl.bririlio.android.nu.ui.fragments.abstracts;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.NUCardLayoutRecyclerAdapter;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.api.v2.helper.ArticlesByFilterHelper;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUFilterDataModel;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

/**
 * The articles of one tag, as cards, under the tag's name: loaded when the page is created,
 * reloaded on a pull, and a tap opens the article. The hosting activity reports the load errors.
 */
public class NUMyTagsDetailFragment extends Fragment implements NUFragmentThemeInterface,
        ArticlesByFilterHelper.ArticlesListener, NUBaseAdapter.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key under which newInstance stores the tag and onCreate reads it back.
     */
    private static final String ARG_TAG = "tag";

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private NUCardLayoutRecyclerAdapter adapter;
    /**
     * Built with a null bundle, so no saved state is handed to it. The same instance backs the
     * adapter and the click callbacks.
     */
    private final NULayoutDataHelper helper = new NULayoutDataHelper(null);
    private String tag;

    /**
     * Use this instead of the constructor: the tag travels in the arguments bundle, so it is still
     * there when the framework recreates the fragment.
     */
    public static NUMyTagsDetailFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tag);
        NUMyTagsDetailFragment fragment = new NUMyTagsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the tag is null. refresh() then loads nothing, and no page view is
        // tracked.
        tag = getArguments() != null ? getArguments().getString(ARG_TAG) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        // The views get ids because the framework saves and restores view state, such as the
        // scroll position, only for views that have an id.
        swipeRefreshLayout.setId(R.id.fragment_my_tags_refresh);
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setId(R.id.fragment_my_tags_list);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return swipeRefreshLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NUCardLayoutRecyclerAdapter(getContext(), this);
        adapter.setHelper(helper);
        adapter.setPageType(NURecyclerViewHolderBase.PageType.SECTION);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);

        // The first load uses the DEFAULT cache policy, while a pull to refresh asks for NO_CACHE
        // through onRefresh.
        refresh(NUCacheControlPolicy.DEFAULT);
    }

    @Override
    public void onDestroyView() {
        // The listener and view references are dropped here. A response that arrives after this
        // finds swipeRefreshLayout null, which is why onReceivedArticlesByFilter checks it.
        swipeRefreshLayout.setOnRefreshListener(null);
        swipeRefreshLayout = null;
        recyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        refresh(NUCacheControlPolicy.NO_CACHE);
    }

    private void refresh(NUCacheControlPolicy cacheControlPolicy) {
        if (tag == null) {
            return;
        }
        // The spinner stays on until onReceivedArticlesByFilter turns it off.
        swipeRefreshLayout.setRefreshing(true);
        // The cast requires the hosting activity to implement NUContentServiceBase.ErrorListener,
        // or it throws ClassCastException. Load errors go to that activity and not to this
        // fragment.
        ArticlesByFilterHelper.getInstance(this, (NUContentServiceBase.ErrorListener) getActivity())
                .getArticlesByFilter(cacheControlPolicy, tag, null, null);
    }

    @Override
    public void onReceivedArticlesByFilter(Uri uri, NUFilterDataModel articleFilterModel, boolean cached) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            // The list is cleared before adding, so a reload replaces the cards instead of
            // appending duplicates.
            adapter.clearList();
            adapter.addAll(articleFilterModel.getArticles());
            adapter.notifyDataSetChanged();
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The page view is tracked only when the page becomes visible while attached and with a
        // known tag.
        if (isVisibleToUser && getActivity() != null && tag != null) {
            NUAnalyticsManager.getInstance().getPageNameTracker().filterDetail(getActivity(), tag);
        }
    }

    @Override
    public boolean shouldStyleToolbar() {
        // The host leaves the toolbar's styling alone for this page, so setToolbarTheme and
        // setToolbarSubTitle do nothing.
        return false;
    }

    @Override
    public void setToolbarTheme() {
    }

    @Override
    public void setToolbarTitle() {
        Activity activity = getActivity();
        // Only a NUToolbarActivity host gets the tag as its title; any other host is left
        // unchanged.
        if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarTitle(tag);
        }
    }

    @Override
    public void setToolbarSubTitle() {
    }
}
