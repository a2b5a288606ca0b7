package nl.bririlio.android.nu.activity.abstracts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.core.enums.ScrolledState;
import nl.bririlio.android.core.fragment.ScrollStateAwareInterface;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentBannerInterface;
import nl.bririlio.android.nu.ui.interfaces.SwipeTrackingInterface;

/**
 * Provides generic management and listening for a ViewPager that changes toolbar state on swiping to new tabs.
 */
public abstract class NUViewPagerToolbarActivity<T extends PagerAdapter> extends CollapsableToolbarActivity {
    @BindView(R.id.pager)
    ViewPager viewPager;
    /**
     * Reference to the current PagerAdapter
     */
    protected T pagerAdapter;
    /**
     * -1 means no page has been selected yet. The first selection only records the position and
     * leaves the toolbar as is.
     */
    protected int previousPage = -1;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // this is set when orientation changes
            if (configChange) {
                // Cleared on the first page selection after it is set, so the flag covers only
                // that one selection.
                configChange = false;
            }

            // Skips the update on the first selection, on reselecting the same page, and once the
            // pager or adapter is gone.
            if (previousPage > -1 && previousPage != position && viewPager != null && pagerAdapter != null) {
                // Assumes every adapter item is a Fragment. Any other item type throws
                // ClassCastException here.
                final Fragment frag = (Fragment) pagerAdapter.instantiateItem(viewPager, position);

                // defer the toolbar update until the fragment view is ready
                if (frag.getView() != null) {
                    // A fragment with no view yet gets no toolbar update for this selection.
                    frag.getView().post(() -> {
                        if (frag instanceof ScrollStateAwareInterface) {
                            ScrollStateAwareInterface fragment = (ScrollStateAwareInterface) frag;
                            // A fragment scrolled up hides the white toolbar. Every other state
                            // shows it. Fragments that don't report scroll state leave the toolbar
                            // unchanged.
                            if (fragment.getScrolledState() == ScrolledState.SCROLLED_UP) {
                                hideWhiteToolbar(false);
                            } else {
                                showWhiteToolbar(false);
                            }
                        }
                    });
                }
            }
            previousPage = position;
            currentPage = position;
            updateSelectedPage();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

            // Tracked once when a user drag starts. Programmatic page changes are never tracked.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                trackSwipe();
            }

        }
    };

    /**
     * The page that the pager shows or is set to show.
     */
    protected int currentPage = 0;

    public abstract T createAdapter();

    /**
     * Sets the adapter of {@link #createAdapter()} on the pager.
     */
    protected void initViewPager() {
        pagerAdapter = createAdapter();
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }
    }

    /**
     * Called when a page is selected; subclasses theme the page and load its data.
     */
    protected void updateSelectedPage() {
    }

    public void requestAd() {
        requestAd(false);
    }

    /**
     * Asks the current page for its banners. With {@code afterLayout} the request waits until the
     * pager has laid out the page that was just set.
     */
    protected void requestAd(boolean afterLayout) {
        if (viewPager == null || pagerAdapter == null) {
            return;
        }
        if (afterLayout) {
            viewPager.post(() -> requestAd(false));
            return;
        }
        if (pagerAdapter.getCount() > viewPager.getCurrentItem()) {
            Object page = pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
            if (page instanceof NUFragmentBannerInterface) {
                ((NUFragmentBannerInterface) page).enqueueBanners();
                ((NUFragmentBannerInterface) page).requestBanner();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before viewPager is used below, since it assigns the field.
        ButterKnife.bind(this);

        viewPager.addOnPageChangeListener(pageChangeListener);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = null;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Runs when the activity is recreated for a configuration change, so the next page
        // selection is flagged as one.
        toggleOrientationFlag(true);
        return super.onRetainCustomNonConfigurationInstance();
    }

    public void trackSwipe() {
        Fragment fragment = null;
        if (viewPager != null && pagerAdapter != null) {
            fragment = (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        }
        if (fragment != null && fragment instanceof SwipeTrackingInterface) {
            ((SwipeTrackingInterface) fragment).trackSwipe();
        }

    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public T getPagerAdapter() {
        return pagerAdapter;
    }
}
