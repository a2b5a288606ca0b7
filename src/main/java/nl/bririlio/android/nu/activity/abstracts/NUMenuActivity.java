package nl.bririlio.android.nu.activity.abstracts;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gigya.socialize.GSObject;

import fi.fenravo.kit.sanomakit_gigya.GigyaLoginManager;
import fi.fenravo.kit.sanomakit_gigya.model.AccountsLoginResponse;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUInternalWebViewActivity;
import nl.bririlio.android.nu.activity.NUSubItemsActivity;
import nl.bririlio.android.nu.adapter.NUSectionPagerAdapter;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.manager.NUMenuManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.ui.fragments.abstracts.NUSectionLayoutFragment;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.listeners.OnMenuItemClickListener;
import nl.bririlio.android.nu.ui.listeners.OnSectionChanged;
import nl.bririlio.android.nu.ui.phone.NUMenuFragment;

/**
 * Base class for {@link android.app.Activity} which has a navigation drawer and a pager of sections.
 */
public abstract class NUMenuActivity extends NUViewPagerToolbarActivity<NUSectionPagerAdapter> implements NUMenuManager.OnMenuChangedListener, OnMenuItemClickListener {

    /**
     * Bundle key for activePage. A saved -1 means no page was ever selected, and restoring it
     * falls back to the front-page section.
     */
    private static final String STATE_ACTIVE_PAGE = "STATE_ACTIVE_PAGE";

    /**
     * The root layout of the activity.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * The {@link android.view.View} for the menu fragment on this screen.
     */
    @BindView(R.id.menu_frame)
    View menuFrame;

    /**
     * The active page in the view. This value is remembered and when the view is created the
     * page is scrolled to the previously displayed page.
     */
    protected int activePage = -1;

    /**
     * The section which has to be displayed if {@link #activePage} is empty.
     */
    protected String defaultSection = null;


    /**
     * Set only where a menu fragment is created or restored. While null, updateSelectedPage
     * selects pages without notifying the menu.
     */
    private OnSectionChanged onSectionChangedListener = null;
    /**
     * Becomes true the first time goToActivePageOrDefault runs and is never reset, even if
     * activePage was still -1 then.
     */
    private boolean pageSetup = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the drawer toggle is built, because drawerLayout is only assigned by
        // binding.
        ButterKnife.bind(this);

        //Init the drawer
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this,    // host Activity
                drawerLayout,    // DrawerLayout object
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close
        ) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Logs a menu display event every time the drawer finishes opening.
                NUAnalyticsManager.getInstance().getEventTracker().displayMenu(NUMenuActivity.this);
            }

            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        drawerLayout.setDrawerListener(drawerToggle);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        //Ensure the drawer has the same state as the ActionBar toggle.
        drawerToggle.syncState();

        // Must precede the restore branch, which reads getPagerAdapter().getData().
        initViewPager();


        // On recreation the fragment manager restores the menu fragment itself. It is only added
        // here on a fresh start, and is looked up by tag otherwise.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.menu_frame, createMenuFragment(),
                    NUMenuFragment.class.getName());
            ft.commit();
            // A fresh start opens the front-page section once the menu data is in the adapter.
            defaultSection = getString(R.string.default_frontpage_section);
        } else {
            //Set the active page.
            activePage = savedInstanceState.getInt(STATE_ACTIVE_PAGE);
            // A negative saved page means nothing was selected yet, so the front page becomes the
            // pending default.
            if (activePage < 0) {
                defaultSection = getString(R.string.default_frontpage_section);
            }
            // The class-name tag must match the tag used when adding the fragment and in
            // setMenuLayout.
            Fragment menuFragment = getSupportFragmentManager().findFragmentByTag(NUMenuFragment.class.getName());
            if (menuFragment instanceof NUFragmentThemeInterface) {
                NUMenuFragment fragment = (NUMenuFragment) menuFragment;
                fragment.setOnMenuItemClickListener(this);
                onSectionChangedListener = fragment;
                ArrayList<NUMenuItemModel> items = getPagerAdapter().getData();
                //Restore the previously active page when the pager already holds it.
                if (activePage >= 0 && items.size() > activePage) {
                    NUMenuItemModel item = items.get(activePage);
                    setActivePage(item.getSlug(), false);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Paired with the registration in onResume, so menu changes reach only a resumed activity.
        NUMenuManager.getInstance().removeOnMenuContentChangedListener(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        NUMenuManager.getInstance().addOnMenuContentChangedListener(this);
        // The menu is loaded only when none is held. An empty result triggers another load on the
        // next resume.
        if (NUMenuManager.getInstance().getMenuItems().isEmpty()) {
            NUMenuManager.getInstance().loadMenu(NUCacheControlPolicy.DEFAULT);
        }
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_ACTIVE_PAGE, activePage);
    }

    /**
     * @return the menu fragment for {@code this} activity.
     */
    public Fragment createMenuFragment() {
        // Used only on a fresh start. The restore path in onCreate wires the listeners to the
        // existing fragment instead.
        NUMenuFragment menuFragment = NUMenuFragment.newInstance();
        menuFragment.setOnMenuItemClickListener(this);
        onSectionChangedListener = menuFragment;
        return menuFragment;
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        PagerAdapter adapter = getPagerAdapter();
        if (null != adapter) {
            // The menu may have loaded while no listener was registered, so its pager items are
            // applied here.
            if (adapter.getCount() == 0) {
                ArrayList<NUMenuItemModel> items = NUMenuManager.getInstance().getPagerItems();
                if (items != null && items.size() > 0) {
                    //Items were already downloaded.
                    onMenuChanged();
                }
            } else {
                ViewPager pager = getViewPager();
                if (null != pager) {
                    int currentItem = pager.getCurrentItem();
                    // Gets the fragment at the current position so its toolbar theming can be
                    // reapplied after resuming.
                    Fragment currentFragment = (Fragment) adapter.instantiateItem(pager, currentItem);
                    if (currentFragment instanceof NUFragmentThemeInterface) {
                        //Set theming of fragment.
                        NUFragmentThemeInterface fragment = (NUFragmentThemeInterface) currentFragment;
                        fragment.setToolbarTheme();
                        fragment.setToolbarTitle();
                        fragment.setToolbarSubTitle();
                    }
                    // The adapter already holds data, so only the selection and the drawer items
                    // are refreshed.
                    goToActivePageOrDefault();
                    setMenuLayout();
                }
            }
        }
    }

    @Override
    protected void updateSelectedPage() {
        NUSectionPagerAdapter pagerAdapter = getPagerAdapter();
        ViewPager pager = getViewPager();
        // activePage follows the pager even when it falls outside the data. In that case nothing
        // further happens.
        activePage = pager.getCurrentItem();
        List<NUMenuItemModel> items = pagerAdapter.getData();
        if (items.size() != 0) {
            if (activePage < 0 ||
                    items.size() <= activePage) {
                return;
            }
            NUMenuItemModel item = pagerAdapter.getData().get(activePage);
            if (onSectionChangedListener != null) {
                onSectionChangedListener.onSectionChanged(item);
            }
            // Notifies the menu before theming, so the drawer highlight and the toolbar change
            // together.
            Object fragment = pagerAdapter.instantiateItem(pager, activePage);
            if (fragment != null) {
                onPageChanged((Fragment) fragment);
            }
        }
    }

    /**
     * Called when the page has been changed from one page to another.
     * This method should make sure the necessary theming is set and data is loaded for {@code fragment}.
     *
     * @param fragment the newly selected page.
     */
    protected void onPageChanged(Fragment fragment) {
        if (fragment instanceof NUFragmentThemeInterface) {
            NUFragmentThemeInterface fragmentTheme = (NUFragmentThemeInterface) fragment;
            fragmentTheme.setToolbarTheme();
            fragmentTheme.setToolbarTitle();
            fragmentTheme.setToolbarSubTitle();

            if (fragment instanceof NUSectionLayoutFragment) {
                //Make sure the block tracker is set up correctly.
                NUSectionLayoutFragment sectionFragment = (NUSectionLayoutFragment) fragment;
                sectionFragment.setupBlockTracker();
            }
        }
        // An ad is requested on every page change, whatever the fragment type.
        requestAd();
    }

    /**
     * Scrolls to the page identified by {@code slug} if it is part of the pagerItems of the MenuManager,
     * otherwise view the {@link NUSubItemsActivity} for the slug.
     *
     * @param slug         the slug of a page.
     * @param smoothScroll the page should be scrolled smoothly or not.
     * @return {@code true} when slug is part of the current pager, {@code false} otherwise.
     */
    public boolean setActivePage(String slug, boolean smoothScroll) {
        boolean success = true;
        // The menu manager's pager items must be in the same order as the adapter data for this
        // index to be a valid pager position.
        int index = NUMenuManager.getInstance().getPagerItemIndex(slug);
        // An unknown slug leaves activePage unchanged and shows the slug on a separate screen.
        if (index < 0) {
            //Slug is not found, open it in the sub items screen.
            NUSubItemsActivity.start(this, slug);
            success = false;
        } else {
            activePage = index;
            // Keeps the inherited currentPage equal to activePage.
            currentPage = activePage;
            ViewPager pager = getViewPager();
            if (pager != null) {
                pager.setCurrentItem(activePage, smoothScroll);
            }
            // Requested even when there is no pager to scroll.
            requestAd(true);
        }
        return success;
    }

    // --------------------------------------------------------------------------------------------
    //region NavigationDrawer
    // --------------------------------------------------------------------------------------------

    @Override
    public void onMenuChanged() {
        ViewPager pager = getViewPager();
        // Without a pager the menu cannot be shown, so the activity is closed.
        if (null == pager) {
            finish();
            return;
        }
        if (pagerAdapter == null) {
            initViewPager();
        }
        pagerAdapter.setData(NUMenuManager.getInstance().getPagerItems());
        // Order matters: the data must be set before goToActivePageOrDefault looks up the default
        // section in it. updateSelectedPage runs last so the menu sees the new item.
        pager.invalidate();
        goToActivePageOrDefault();
        setMenuLayout();
        updateSelectedPage();
    }

    private void goToActivePageOrDefault() {
        // defaultSection is cleared only once it is found in the adapter data. Otherwise it stays
        // pending for the next menu change, and activePage is kept.
        if (defaultSection != null) {
            NUMenuItemModel defaultItem = NUMenuManager.getInstance().getPagerItem(defaultSection);
            int index = pagerAdapter.getData().indexOf(defaultItem);
            if (defaultItem != null && index >= 0) {
                activePage = index;
                defaultSection = null;
            }
        }
        viewPager.setCurrentItem(activePage);
        pageSetup = true;
    }

    /**
     * Updates the data of the menu
     */
    private void setMenuLayout() {
        Fragment menuFragment = getSupportFragmentManager().findFragmentByTag(NUMenuFragment.class.getName());
        if (menuFragment != null && menuFragment instanceof NUMenuFragment) {
            NUMenuFragment menu = (NUMenuFragment) menuFragment;
            menu.setMenuItems(NUMenuManager.getInstance().getMenuItems());
        }
    }

    @Override
    public void onClickMenuItem(int index, final NUMenuItemModel menuItemModel, boolean smoothScroll) {
        if (menuItemModel != null) {
            if (menuItemModel.isExternal()) {
                // Private external items (getIsPrivate() == 1) need a NU account. The page opens
                // only after a successful login, and a failed login opens nothing.
                if (menuItemModel.getIsPrivate() == 1 && !NUSettingsManager.isLoggedInWithNuAccount(this)) {
                    NULoginManager.getInstance(this)
                            .login(this,
                                    //Set the listener to open the menu item after the user logged in.
                                    new GigyaLoginManager.LoginListener() {

                                        @Override
                                        public void onLoginSuccess(GSObject response, AccountsLoginResponse data) {
                                            String url = menuItemModel.getUrl();
                                            if (url != null) {
                                                NUInternalWebViewActivity.startActivity(NUMenuActivity.this, menuItemModel.getUrl());
                                            }
                                        }

                                        @Override
                                        public void failure(Throwable exception) {

                                        }

                                    });
                } else {
                    NUInternalWebViewActivity.startActivity(this, menuItemModel.getUrl());
                }
            } else {
                if (menuItemModel.getSlug() != null) {
                    setActivePage(menuItemModel.getSlug(), smoothScroll);
                }
            }

            // The drawer closes for every non-null item, even while a login is still in progress.
            closeMenu();
        }
    }

    public void closeMenu() {
        drawerLayout.closeDrawer(menuFrame);
    }

    // -----------------------------------------------------------------------------------------
    //endregion
    // -----------------------------------------------------------------------------------------

    //region Search

    /**
     * @param sectionModel the model which has to be searched.
     * @return {@code true} when {@code sectionModel} was found in the current pager items. {@code false} otherwise.
     */
    public boolean canScrollToSection(NUSectionModel sectionModel) {
        return NUMenuManager.getInstance().containsPagerItem(sectionModel.getSlug());
    }

    /**
     * @param sectionModel the model which has to be searched.
     * @return {@code true} when {@code sectionModel} was found in the current submenu items. {@code false} otherwise.
     */
    public boolean canScrollToSubSection(NUSectionModel sectionModel) {
        return NUMenuManager.getInstance().containsSubPagerItem(sectionModel.getSlug());
    }

    /**
     * Scrolls to the {@code section}.<br>
     * Make sure you call {@link #canScrollToSection(NUSectionModel)} before calling this method.
     *
     * @param section the section we have to scroll to.
     */
    public void scrollToSection(NUSectionModel section) {
        final ViewPager pager = getViewPager();
        if (pager != null) {
            // A false result has already opened the sub-items screen. The slug is kept as the
            // default, so it is selected if a later menu change adds it to the pager.
            boolean success = setActivePage(section.getSlug(), true);
            if (!success) {
                //Section was not part of the current menuitems; remember it so it can be selected later.
                defaultSection = section.getSlug();
            } else {
                // Runs on a later pass of the message loop. If the pager ended on another item, it
                // scrolls again to activePage.
                pager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (pager.getCurrentItem() != activePage) {
                            pager.setCurrentItem(activePage, true);
                            currentPage = activePage;
                        }
                    }
                });
            }
        }
    }
    // --------------------------------------------------------------------------------------------
    //endregion
    // --------------------------------------------------------------------------------------------

    protected void goToFrontPage() {
        int frontPage = getFrontPageIndex();
        // Without a front page in the data, the pager returns to the current activePage.
        if (frontPage >= 0) {
            activePage = frontPage;
        }

        viewPager.setCurrentItem(activePage);
        updateSelectedPage();
    }

    protected boolean isFrontPage() {
        // getFrontPageIndex returns -1 when the front page is absent, which never equals a pager
        // position, so this returns false.
        return getFrontPageIndex() == viewPager.getCurrentItem();
    }

    protected int getFrontPageIndex() {
        String frontPageSection = getString(R.string.default_frontpage_section);
        NUMenuItemModel item = NUMenuManager.getInstance().getPagerItem(frontPageSection);
        // Returns -1 when the front-page section is not in the menu or not in the adapter data.
        if (item != null && pagerAdapter.getData() != null) {
            if (pagerAdapter != null && pagerAdapter.getData() != null) {
                return pagerAdapter.getData().indexOf(item);
            }
        }

        return -1;
    }

    public boolean isPageSetup() {
        return pageSetup;
    }
}
