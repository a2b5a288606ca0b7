package nl.bririlio.android.nu.ui.fragments;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;

/**
 * Base of the football screens' fragments. Each reloads its data in refresh() and tracks its page
 * in onTrackPageName() whenever it comes into view: on resume while visible, or when the pager
 * makes it the visible page.
 */
@AndroidEntryPoint
public abstract class NUFootballFragment extends Hilt_NUFootballFragment {

    @Inject
    PageTracker pageTracker;

    public abstract void refresh();

    /**
     * Tracks the page; fragments that are not a page of their own track nothing.
     */
    protected void onTrackPageName() {
    }

    /**
     * True while the fragment is shown and, inside a pager, is the page in view.
     */
    public boolean isVisibleToUser() {
        return getUserVisibleHint() && isVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onTrackPageName();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean becameVisible = isVisibleToUser && !getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (becameVisible && isResumed()) {
            onTrackPageName();
        }
    }
}
