/*
 * Lists the latest articles as cards in a pull-to-refresh recycler view built in code.
 * onViewCreated sets up the card adapter and starts a load through ArticlesHelper with the default
 * cache policy; a pull reloads with caching turned off. Results come back through
 * onReceivedArticles, which replaces the adapter's content with every group in order, and taps go
 * to a layout-data helper. The hosting activity must implement the content service's error
 * listener, since refresh casts it to that type.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.app.Activity;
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
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.NUCardLayoutRecyclerAdapter;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.api.v2.helper.ArticlesHelper;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.interfaces.NUSwipeTrackingInterface;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

/**
 * The pager's list of the latest articles, as cards: loaded when the page is created, reloaded on a
 * pull, and a tap opens the article. The page view is tracked under {@link #getSection()}.
 */
public class NURecentFragment extends Fragment implements NUFragmentThemeInterface, NUSwipeTrackingInterface,
        ArticlesHelper.ArticlesListener, NUBaseAdapter.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    protected NUCardLayoutRecyclerAdapter adapter;
    /**
     * Kept across loads and handed to ArticlesHelper on each one, together with the cache policy.
     */
    protected NULastModified lastModifiedGetArticles = new NULastModified();

    /**
     * Built with null and shared by the adapter and by both click callbacks.
     */
    private final NULayoutDataHelper helper = new NULayoutDataHelper(null);

    public static NURecentFragment newInstance() {
        NURecentFragment f = new NURecentFragment();
        f.setArguments(new Bundle());
        return f;
    }

    /**
     * The page name under which the page view is tracked.
     */
    protected String getSection() {
        // With a recent_section string of "x", this gives "/x" and getSectionSlug gives
        // "_x_artikel".
        return "/" + getSectionName();
    }

    /**
     * The slug of the page's article zone.
     */
    protected String getSectionSlug() {
        return "_" + getSectionName() + "_artikel";
    }

    private static String getSectionName() {
        // Read through the application context, so it works without the fragment being attached,
        // as in trackSwipe.
        return NUApplication.getAppContext().getString(R.string.recent_section);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        // Views built in code get ids so the framework can save and restore their state, such as
        // scroll position.
        swipeRefreshLayout.setId(R.id.fragment_recent_refresh);
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setId(R.id.fragment_recent_list);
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

        // The first load may use cached data; a count of 0 starts at the first article.
        refresh(NUCacheControlPolicy.DEFAULT, 0);
    }

    @Override
    public void onDestroyView() {
        // Detaching the listener and nulling the fields lets the old views be freed while the
        // fragment lives on; callbacks after this see null views.
        swipeRefreshLayout.setOnRefreshListener(null);
        swipeRefreshLayout = null;
        recyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A pull by the user skips the cache so fresh articles are fetched.
        refresh(NUCacheControlPolicy.NO_CACHE, 0);
    }

    /**
     * Loads the articles from {@code count} on; the hosting activity must report the errors.
     */
    public void refresh(NUCacheControlPolicy cacheControlPolicy, Integer count) {
        // The spinner goes on here and onReceivedArticles turns it off; this needs the view to
        // exist, since swipeRefreshLayout is null after onDestroyView.
        swipeRefreshLayout.setRefreshing(true);
        // The cast throws ClassCastException when the host activity does not implement
        // NUContentServiceBase.ErrorListener.
        ArticlesHelper
                .getInstance(this, ((NUContentServiceBase.ErrorListener) getActivity()), lastModifiedGetArticles, null)
                .getRecentArticles(cacheControlPolicy, null, count);
    }

    @Override
    public void onReceivedArticles(LinkedHashMap<String, ArrayList<NUContentModel>> articles, Object data) {
        // The answer can arrive after the view or adapter is gone, hence both null checks.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            // Each answer replaces the whole list: groups are appended in the map's iteration
            // order, so groups of 3 and 2 articles give 5 cards in that order.
            adapter.clearList();
            for (ArrayList<NUContentModel> items : articles.values()) {
                adapter.addAll(items);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClicked(View view, NUContentModel model) {
        // Both kinds of tap go to the helper; the article variant also passes every loaded model
        // along with the clicked one.
        helper.onItemClicked(getActivity(), view, model);
    }

    @Override
    public void onArticleClicked(View view, NUContentModel clicked, ArrayList<NUContentModel> allModels) {
        helper.onItemClicked(getActivity(), view, clicked, allModels);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracked only when the page turns visible and is attached, under the slash-prefixed page
        // name.
        if (isVisibleToUser && getActivity() != null) {
            NUAnalyticsManager.getInstance().getPageNameTracker().displaySection(getActivity(), getSection());
        }
    }

    @Override
    public boolean shouldStyleToolbar() {
        // The toolbar is left unstyled; the theme and subtitle hooks below do nothing for this
        // page.
        return false;
    }

    @Override
    public void setToolbarTheme() {
    }

    @Override
    public void setToolbarTitle() {
        Activity activity = getActivity();
        // Only a toolbar activity gets a title; any other host is left as it is.
        if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarTitle(getResources().getString(R.string.tab_net_binnen));
        }
    }

    @Override
    public void setToolbarSubTitle() {
    }

    @Override
    public void trackSwipe() {
        // The swipe event uses the bare section name, not the slash-prefixed page name.
        NUAnalyticsManager.getInstance().getEventTracker().sendSectionSwipe(getSectionName(), NURecyclerViewHolderBase.PageType.SECTION);
    }
}
