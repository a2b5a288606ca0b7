/*
 * Binds the search fragment's four views for ButterKnife: the result list, the message text, the
 * progress indicator and the pull-to-refresh layout. bind finds each one by resource id in the
 * source and casts it into its field on the target, in that order. Every lookup is required, so a
 * layout without any of these ids makes bind throw, and fields assigned before the failing lookup
 * stay set. unbind nulls all four fields, so code that runs after it must not touch them.
 */
package nl.bririlio.android.nu.ui.phone;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUSearchFragment$$ViewBinder<T extends NUSearchFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder
                .findRequiredView(source, R.id.fragment_search_results_list, "field 'recyclerView'");
        target.recyclerView = ((RecyclerView) finder
                .castView(view, R.id.fragment_search_results_list, "field 'recyclerView'"));
        // The variable is reused for each further lookup; the quoted field name only labels the
        // error message.
        view = (View) finder
                .findRequiredView(source, R.id.fragment_search_results_message, "field 'messageView'");
        target.messageView = ((TextView) finder
                .castView(view, R.id.fragment_search_results_message, "field 'messageView'"));
        // Same pattern as above, for the progress indicator.
        view = (View) finder
                .findRequiredView(source, R.id.fragment_search_results_progress_indicator, "field 'progressIndicator'");
        target.progressIndicator = ((ProgressBar) finder
                .castView(view, R.id.fragment_search_results_progress_indicator, "field 'progressIndicator'"));
        view = (View) finder
                .findRequiredView(source, R.id.fragment_search_results_refresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = ((SwipeRefreshLayout) finder
                .castView(view, R.id.fragment_search_results_refresh, "field 'swipeRefreshLayout'"));
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order as they were bound.
        target.recyclerView = null;
        target.messageView = null;
        target.progressIndicator = null;
        target.swipeRefreshLayout = null;
    }
}
