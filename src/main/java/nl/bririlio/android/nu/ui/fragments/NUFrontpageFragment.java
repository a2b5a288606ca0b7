/*
 * Shows the front page as a vertical list of layout cards and coordinates pinned sections, toolbar
 * styling and banner ads with the fragment lifecycle. onResume calls refresh, which reads the
 * signed-in user's pinned sections and asks the layout helper to reload, bypassing the cache when
 * the pins changed. onLayoutRefreshCompleted then fills the adapter and may sync user preferences.
 * Toolbar styling and banner enqueueing both need an attached activity; when called too early they
 * set shouldStyleToolbar or shouldRequestBanners, and onActivityCreated replays them.
 * requestBanner does nothing until enqueueBanners has succeeded, and each successful enqueue
 * allows one request.
 */
package nl.bririlio.android.nu.ui.fragments;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.NUSectionLayoutRecyclerAdapter;
import nl.bririlio.android.nu.adapter.tablet.NUTabletSectionLayoutRecyclerAdapter;
import nl.bririlio.android.nu.api.v2.helper.UserPreferencesHelper;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUBannerManager;
import nl.bririlio.android.nu.manager.NUBlockAnalyticsManager;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.NUUserPresenter;
import nl.bririlio.android.nu.manager.UsersContract;
import nl.bririlio.android.nu.manager.banners.NUBannerPlacements;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.models.NUUserPreferences;
import nl.bririlio.android.nu.ui.decorators.NUSpaceItemDecoration;
import nl.bririlio.android.nu.ui.fragments.abstracts.NUSectionLayoutFragment;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentBannerInterface;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.interfaces.NUSwipeTrackingInterface;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;
import nl.bririlio.android.nu.ui.views.NUJijTooltipView;
import nl.bririlio.android.nu.util.NULayout;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.NUUtil;

import timber.log.Timber;

/**
 * Acts as listener for the layout helper's refresh completion and as the view of the user
 * presenter; only showPinnedSections among the presenter's view callbacks has a body.
 */
public class NUFrontpageFragment extends NUSectionLayoutFragment implements NUFragmentThemeInterface,
        NUSwipeTrackingInterface,
        NUFragmentBannerInterface,
        NULayoutDataHelper.LayoutDataListener,
        UserPreferencesHelper.GetUserPreferencesListener,
        UsersContract.UserView {

    /**
     * Looked up in the activity's layout from the runnable posted in onCreateOptionsMenu, not
     * bound to the fragment's own view.
     */
    NUJijTooltipView tooltipView;

    /**
     * Set when setToolbarTheme runs without an activity, saved in the instance state, and consumed
     * by onActivityCreated.
     */
    protected boolean shouldStyleToolbar = false;
    /**
     * Set by enqueueBanners when no activity is attached, so onActivityCreated enqueues and
     * requests the banners once it is.
     */
    protected boolean shouldRequestBanners = false;
    /**
     * True only between a successful enqueueBanners and the next requestBanner, so each enqueue
     * leads to at most one preload.
     */
    protected boolean canRequestBanners = false;

    /**
     * Created in onCreate and cleared in onDestroy; refresh and onLayoutRefreshCompleted skip
     * pinned-section work while it is null.
     */
    private NUUserPresenter userPresenter = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName("Voorpagina");

        // The slug of this section restarts block analytics here and again on every resume.
        section = new NUSectionModel("Voorpagina", "voorpagina");
        NUBlockAnalyticsManager.getInstance().restart(section.getSlug());

        setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            // Falls back to the current value when the key is absent from the bundle.
            shouldStyleToolbar = savedInstanceState.getBoolean("NUFrontpageFragment.shouldStyleToolbar", shouldStyleToolbar);
        }

        FragmentActivity activity = getActivity();
        // This adapter keeps the field non-null until onViewCreated replaces it with a phone or
        // tablet adapter.
        adapter = new NUSectionLayoutRecyclerAdapter(activity, this);
        adapter.setHasStableIds(true);

        // The presenter is given the activity's support loader manager rather than the fragment's
        // own.
        userPresenter = new NUUserPresenter(activity, this, activity.getSupportLoaderManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulling the presenter and the adapter makes the null checks in refresh,
        // onLayoutRefreshCompleted and requestBanner skip their work after destruction.
        userPresenter = null;

        adapter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putBoolean("NUFrontpageFragment.shouldStyleToolbar", shouldStyleToolbar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable
                             ViewGroup container,
                             @Nullable
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();

        // recycler view
        RecyclerView recyclerView = ButterKnife.findById(view, R.id.recycler_view);
        // Without a recycler view nothing is wired, and the adapter created in onCreate stays in
        // place.
        if (recyclerView != null) {
            // decide your decorator and type of adapter
            if (NUUtil.isTabletDevice(getContext())) {
                adapter = new NUTabletSectionLayoutRecyclerAdapter(activity, this);
                recyclerView.addItemDecoration(new NUSpaceItemDecoration((int) getActivity().getResources().getDimension(R.dimen.frontpage_cards_padding), false));
            } else {
                adapter = new NUSectionLayoutRecyclerAdapter(activity, this);
                recyclerView.addItemDecoration(new NUSpaceItemDecoration((int) getActivity().getResources().getDimension(R.dimen.frontpage_cards_padding), true));
            }

            // layout manager
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);

            // Refill the adapter if the view was restored.
            if (savedInstanceState != null) {
                // On restore, the items are refilled from whatever the helper currently holds
                // instead of waiting for the next refresh.
                getHelper().fillItemsForAdapter(adapter, NURecyclerViewHolderBase.PageType.FRONT_PAGE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the toolbar styling that setToolbarTheme deferred because no activity was
        // attached.
        if (shouldStyleToolbar) {
            setToolbarTheme();
            setToolbarTitle();
            setToolbarSubTitle();
        }
        if (shouldRequestBanners) {
            // The shouldRequestBanners is true when enqueueBanners is called in a point
            // in time that we can't yet actually enqueue the banners for real, although
            // we can have an active ad request (during the first run).
            // In this case we can now enqueue the banners because we're attached to an
            // activity.
            enqueueBanners();
            requestBanner();
        }
    }

    /****************************************************************************
     *  Interface implementations
     ***************************************************************************/

    @Override
    public boolean shouldStyleToolbar() {
        return shouldStyleToolbar;
    }

    @Override
    public void setToolbarTheme() {
        Activity activity = getActivity();
        // With no activity the styling is deferred. With an activity that is not a toolbar
        // activity the flag is left unchanged.
        if (activity == null) {
            shouldStyleToolbar = true;
        } else if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).themeToolbar(ContextCompat.getColor(activity, R.color.white), NUTheme.FRONTPAGE.getIconId(), true);
            shouldStyleToolbar = false;
        }
    }

    @Override
    public void setToolbarTitle() {
        Activity activity = getActivity();
        if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarTitle(getResources().getString(R.string.frontpage_title));
        }
    }

    @Override
    public void setToolbarSubTitle() {
        Activity activity = getActivity();
        if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarSubtitleWithStyle(null);
        }
    }

    @Override
    public void trackSwipe() {
        NUAnalyticsManager.getInstance().getEventTracker().sendSectionSwipe(
                "voorpagina",
                NURecyclerViewHolderBase.PageType.FRONT_PAGE
        );
    }

    /**
     * Comma-joined pinned section slugs sent with each layout request; empty when no user is
     * signed in.
     */
    private String pinnedSections = "";
    /**
     * Result of the last comparison in updatePinnedSectionList; when true, refresh forces a
     * network reload.
     */
    private boolean pinnedSectionsChanged = false;
    /**
     * Set by refresh when the pins are unchanged and no login just happened, and cleared once
     * onLayoutRefreshCompleted has synced.
     */
    private boolean shouldSynchronisePreferences = false;
    /**
     * Set by changeLoginState and cleared by the next refresh that has both a username and a
     * presenter.
     */
    private boolean userJustLoggedIn = false;

    @Override
    public void refresh(NUCacheControlPolicy cacheControlPolicy) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String username = NUSettingsManager.getNuAccountUserName(activity);

            // An empty username means no one is signed in.
            if (!TextUtils.isEmpty(username)) {
                // Show user pinned sections
                if (userPresenter != null) {
                    // The string is compared against the user manager's list before the presenter
                    // is asked. The helper request below sends whatever pinnedSections holds at
                    // that moment, and showPinnedSections may overwrite it later.
                    pinnedSectionsChanged = updatePinnedSectionList(username);
                    userPresenter.getPinnedSections(username);

                    // Example: a signed-in user whose pins stay "a,b", and who did not just log
                    // in, gets a preference sync after the layout loads. A fresh login or a
                    // changed pin list skips the sync.
                    if (!userJustLoggedIn && !pinnedSectionsChanged) {
                        shouldSynchronisePreferences = true;
                    }

                    if (userJustLoggedIn) {
                        userJustLoggedIn = false;
                    }
                }
            } else {
                // pinnedSectionsChanged is not updated in this branch, so the cache choice below
                // reuses its previous value.
                pinnedSections = "";
            }

            // The result arrives through onLayoutRefreshCompleted, because this fragment is passed
            // as the listener.
            getHelper().refresh(
                    activity,
                    pinnedSectionsChanged ?
                            // If the pinned sections changed, bypass the cache and
                            // reload the layout from the network.
                            NUCacheControlPolicy.NO_CACHE
                            :
                            cacheControlPolicy,
                    NUApplicationConfigurationModel.getInstance().getPlatform(),
                    "frontpage",
                    pinnedSections,
                    NULayout.SLUG,
                    this
            );
        }
    }

    @Override
    public void onReceivedUserPreferences(Uri request, NUUserPreferences userPreferencesResponse, boolean cachedResponse) {

        // The pins are shown only while attached, because a toast needs a context.
        Activity activity = getActivity();
        if (activity != null) {
            Toast.makeText(
                    activity,
                    "Pinned sections: " + userPreferencesResponse.getPinnedSections().toString(),
                    Toast.LENGTH_LONG
            ).show();
        }
    }


    @Override
    public void onLayoutRefreshCompleted() {
        onRefreshComplete();
        // Copies the helper's freshly loaded layout items into the current adapter.
        getHelper().fillItemsForAdapter(adapter, NURecyclerViewHolderBase.PageType.FRONT_PAGE);

        Context context = getActivity();
        if (context != null) {
            String username = NUSettingsManager.getNuAccountUserName(context);
            // The sync runs only for a signed-in user after a refresh that set the flag; clearing
            // the flag keeps it to once per such refresh.
            if (!TextUtils.isEmpty(username) && shouldSynchronisePreferences && userPresenter != null) {
                userPresenter.syncUserPreferences(username);
                shouldSynchronisePreferences = false;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears existing items so that only the frontpage menu is inflated into this menu.
        menu.clear();
        inflater.inflate(R.menu.frontpage, menu);
        // Without a context the count stays 0, which fails the range check below.
        int coldboot = 0;
        if (getContext() != null) {
            coldboot = NUSettingsManager.getColdBootCount(getContext());
        }
        // determine coldboot count to provide tooltip on
        if (coldboot >= 2 && coldboot <= 4 && NUSettingsManager.isTooltipClicked(getContext()) == false) { // dont show if button is clicked already
            final MenuItem nujijMenuItem = menu.findItem(R.id.button_nujij);

            if (nujijMenuItem != null) {
                // post if we have menu item
                final Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // show nujij tooltipview
                        if (getActivity() != null) {
                            tooltipView = (NUJijTooltipView) getActivity().findViewById(R.id.tooltip);
                            if (tooltipView != null) {
                                tooltipView.setData(getActivity().findViewById(R.id.button_nujij), R.color.general_text_color);
                                tooltipView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }


    /****************************************************************************
     *  Banner Interface implementation
     ***************************************************************************/

    @Override
    public void enqueueBanners() {
        Timber.i("Enqueue banners - Frontpage");

        // Passed on as the number of fixed banner positions: 1 on tablets and 0 on phones.
        int replacedView = 0;
        String[] sizes;
        String[] defaults;
        Activity attachedActivity = this.getActivity();

        // If NULL, it means we're currently not attached to an activity. This could be during
        // some onCreate or onViewCreate, which can be called during the first run of
        // showing frontpage or decided by the framework.
        if (attachedActivity == null) {
            Timber.i("Not attached to activity yet; enqueue banners at a later time");
            this.canRequestBanners = false;
            this.shouldRequestBanners = true;
        } else {
            // The size and default arrays have the same length for each device type (three on
            // tablets, four on phones) and go together into one placement.
            if (NUUtil.isTabletDevice(attachedActivity)) {
                sizes = new String[]{
                        "300x250_frontpage_katern_top",
                        "520x290_frontpage_katern_1",
                        "728x90_frontpage_katern_2"
                };
                defaults = new String[]{
                        "300x250_default_katern_top",
                        "520x290_default_katern_1",
                        "728x90_default_katern_2"
                };
                replacedView = 1;
            } else {
                sizes = new String[]{
                        "1/2_frontpage_katern_1",
                        "1/2_frontpage_katern_2",
                        "1/2_frontpage_katern_3",
                        "1/2_frontpage_katern_4"
                };
                defaults = new String[]{
                        "1/2_default_katern_1",
                        "1/3_default_katern_2",
                        "1/6_default_katern_3",
                        "1/2_default_katern_1"
                };
            }

            NUBannerManager bannerManager = NUBannerManager.getInstance();
            // Existing banners are released before the new placement, view and fixed-position
            // count are set on the shared manager.
            bannerManager.releaseBanners();

            bannerManager.setBannerPlacement(
                    attachedActivity,
                    NUBannerPlacements.create(attachedActivity, sizes, defaults, 10)
            );
            bannerManager.setView(this.getView());
            bannerManager.setNumberOfFixedBannerPositions(replacedView);

            // The next call to requestBanners can safely request the banners (actually
            // enqueue them) because these banners are queued in this call to enqueueBanners.
            this.canRequestBanners = true;
        }
    }

    @Override
    public void requestBanner() {

        // If false, either: 1) enqueueBanners wasn't called yet,
        // 2) the activity that we're attached to was null, or
        // 3) a request has already been done for this amount
        // of enqueued banners.
        if (!this.canRequestBanners) {
            Timber.i("Request banners - Frontpage -- Can't request banners yet, nothing queued.");
        } else {
            Timber.i("Request banners - Frontpage");

            // An insertion-ordered map holding at most the one section parameter.
            HashMap<String, String> params = new LinkedHashMap<String, String>();
            String parentSlug = NUSectionManager.getInstance().findParentAdSlug("frontpage", false);
            // The section parameter is added only when a parent ad slug is found for the
            // frontpage.
            if (parentSlug != null) {
                params.put("param_section", parentSlug);
            }

            NUBannerManager bannerManager = NUBannerManager.getInstance();
            bannerManager.setRequestable(true).setParameters(params).preload();

            // Clearing both flags makes further calls no-ops until enqueueBanners runs again.
            this.canRequestBanners = false;
            this.shouldRequestBanners = false;
            if (adapter != null) {
                // Rebinds every row after the preload has been started.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the layout with the default cache policy and restarts block
        // analytics.
        refresh(NUCacheControlPolicy.DEFAULT);

        NUBlockAnalyticsManager.getInstance().restart(section.getSlug());
    }


    /**
     * Updates the list of pinned sections based on the pinned sections in NUUserManager.
     * Compares if there is any change
     */
    private boolean updatePinnedSectionList(String username) {
        // Example: a previous "" and a manager list [a,b] give "a,b" and true, and the same list
        // again gives false. An empty or null list after "a,b" clears the string and gives true,
        // and after "" it gives false.
        boolean changed = false;
        ArrayList<String> pinnedSectionsList = NUUserManager.getInstance().getPinnedSections(username);
        if (pinnedSectionsList != null && pinnedSectionsList.size() > 0) {
            String newPinnedSections = TextUtils.join(",", pinnedSectionsList);
            if (!newPinnedSections.equals(pinnedSections)) {
                pinnedSections = newPinnedSections;
                changed = true;
            }
        } else {
            changed = !TextUtils.isEmpty(pinnedSections);
            pinnedSections = "";
        }
        return changed;
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showPinnedSections(ArrayList<String> pinnedSections) {
        // Only the string is replaced; pinnedSectionsChanged is untouched, so the new value is
        // sent by whichever refresh runs next.
        if (pinnedSections != null && pinnedSections.size() > 0) {
            this.pinnedSections = TextUtils.join(",", pinnedSections);
        } else {
            this.pinnedSections = "";
        }
    }

    @Override
    public void showUserAddSuccess() {

    }

    @Override
    public void showUserAddFailed() {

    }

    @Override
    public void setPresenter(UsersContract.UserPresenter presenter) {

    }


    /**
     * Marks the login so that this refresh skips the preference sync, and forces a network reload
     * of the layout.
     */
    public void changeLoginState() {
        userJustLoggedIn = true;
        refresh(NUCacheControlPolicy.NO_CACHE);
    }
}
