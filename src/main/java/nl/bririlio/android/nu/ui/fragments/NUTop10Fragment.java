package nl.bririlio.android.nu.ui.fragments;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.api.v2.helper.TopArticlesHelper;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

/**
 * Recent-articles list fed with the top 10 articles instead of the latest ones.
 */
public class NUTop10Fragment extends NURecentFragment implements TopArticlesHelper.TopArticlesListener {

    public static NUTop10Fragment newInstance() {
        NUTop10Fragment f = new NUTop10Fragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    protected String getSection() {
        return "/top10";
    }

    @Override
    protected String getSectionSlug() {
        return "_top10_artikel";
    }

    @Override
    public void refresh(NUCacheControlPolicy cacheControlPolicy, Integer count) {
        // The hosting activity must implement ErrorListener, or the cast throws.
        swipeRefreshLayout.setRefreshing(true);
        TopArticlesHelper
                .getInstance(this, ((NUContentServiceBase.ErrorListener) getActivity()), lastModifiedGetArticles)
                .getTopArticles(null, 10, count);
    }

    @Override
    public void onReceivedRecentArticles(ArrayList<NUContentModel> items) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            // A null result keeps the current list and only stops the spinner.
            if (items != null) {
                adapter.clearList();
                adapter.addAll(items);
            }
        }
        // Runs even when the refresh layout is gone.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setToolbarTitle() {
        Activity activity = getActivity();
        if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarTitle(getResources().getString(R.string.title_top_10));
        }
    }

    @Override
    public void trackSwipe() {
        NUAnalyticsManager.getInstance().getEventTracker().sendSectionSwipe(getActivity().getString(R.string.title_top_10), NURecyclerViewHolderBase.PageType.SECTION);
    }
}
