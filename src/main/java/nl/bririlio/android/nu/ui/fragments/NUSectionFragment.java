/*
 * Shows one news section as a vertical card list and drives that section's toolbar styling,
 * analytics and banner ads. The section model comes from the arguments or the saved state. When it
 * lacks a type it is swapped for the manager's copy with the same slug, and it is saved across
 * recreation. Refreshes go through the layout helper, which calls back onLayoutRefreshCompleted to
 * fill the adapter. Toolbar styling and banner requests that arrive before an activity or section
 * exists only set flags, which onActivityCreated replays; requestBanner preloads only after
 * enqueueBanners has set up placements.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.graphics.Color;
import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.newrelic.agent.android.NewRelic;

import java.util.HashMap;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.NUSectionLayoutRecyclerAdapter;
import nl.bririlio.android.nu.adapter.tablet.NUTabletSectionLayoutRecyclerAdapter;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUBannerManager;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.manager.banners.NUBannerPlacements;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.ui.decorators.NUSpaceItemDecoration;
import nl.bririlio.android.nu.ui.fragments.abstracts.NUSectionLayoutFragment;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentBannerInterface;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.interfaces.NUSwipeTrackingInterface;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NULayout;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.NUUtil;

import timber.log.Timber;

public class NUSectionFragment extends NUSectionLayoutFragment implements
        NUFragmentThemeInterface,
        NUSwipeTrackingInterface,
        NUFragmentBannerInterface,
        NULayoutDataHelper.LayoutDataListener {
    public static final String FRAGMENT_ARG_SECTION = "section";
    public static final String FRAGMENT_ARG_SKIP_CREATE = "skip_create";

    /**
     * Set when setToolbarTheme runs without an activity, so onActivityCreated reapplies theme,
     * title and subtitle; it is also restored from saved state.
     */
    protected boolean shouldStyleToolbar = false;
    /**
     * Set when banners are asked for before an activity or section exists; onActivityCreated then
     * enqueues and requests them, and a successful requestBanner clears it.
     */
    protected boolean shouldRequestBanners = false;
    /**
     * True only between a successful enqueueBanners and the next successful requestBanner, so each
     * placement setup is preloaded once.
     */
    protected boolean canRequestBanners = false;
    /**
     * Main theme color of the section, or of its parent section; set by refineSection and saved
     * across recreation.
     */
    protected int color;


    public static NUSectionFragment newInstance(NUSectionModel section) {


        // The arguments carry the section model, which onCreate reads back and resolves through
        // refineSection.
        Bundle args = new Bundle();
        args.putParcelable(FRAGMENT_ARG_SECTION, section);
        args.putBoolean(FRAGMENT_ARG_SKIP_CREATE, true);

        NUSectionFragment frag = new NUSectionFragment();
        frag.setArguments(args);

        return frag;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //add options menu to the fragment
        setHasOptionsMenu(true);

        // On recreation the saved section is used and the arguments are ignored.
        if (savedInstanceState != null) {
            shouldStyleToolbar = savedInstanceState.getBoolean("NUSectionFragment.shouldStyleToolbar", shouldStyleToolbar);
            this.section = savedInstanceState.getParcelable(FRAGMENT_ARG_SECTION);

            refineSection();

            // Read after refineSection, so the saved color replaces the one refineSection has just
            // computed.
            this.color = savedInstanceState.getInt("color");
        } else {

            Bundle args = getArguments();

            // Without arguments no section is set here, and the methods below that check section
            // for null skip their work.
            if (args != null) {
                this.section = args.getParcelable(FRAGMENT_ARG_SECTION);
                refineSection();
            }
        }

    }

    /**
     * A section with no type is replaced by the manager's section with the same slug, if one is
     * found; otherwise the incomplete one is kept. The color theme is keyed on the parent slug
     * when there is one, so a subsection whose parent slug is "sport" gets the "sport" theme
     * color. Also names the current NewRelic interaction after the section. Safe to call
     * repeatedly, which the title getters do.
     */
    private void refineSection() {
        if (section != null) {
            if (section.getType() == null) {
                NUSectionModel sectionBySlug = NUSectionManager.getInstance().findSectionBySlug(section.getSlug());
                if (sectionBySlug != null) {
                    section = sectionBySlug;
                }
            }
            setSectionTextColor(NUTheme.getTheme(section.getParentSlug() != null ? section.getParentSlug() : section.getSlug()).getMainColorId(getContext()));
            NewRelic.setInteractionName(section.getName());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("NUSectionFragment.shouldStyleToolbar", shouldStyleToolbar);
        outState.putParcelable(FRAGMENT_ARG_SECTION, section);
        outState.putInt("color", color);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_section, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        //This ensures that the base view is setup properly and initialized
        super.onViewCreated(view, savedInstanceState);

        // If the layout has no recycler_view, no adapter is created here and the list steps below
        // are skipped.
        RecyclerView recyclerView = ButterKnife.findById(view, R.id.recycler_view);

        if (recyclerView != null) {

            // Spacing between cards comes from the frontpage_cards_padding dimension, converted to
            // whole pixels.
            recyclerView.addItemDecoration(new NUSpaceItemDecoration((int) getActivity().getResources().getDimension(R.dimen.frontpage_cards_padding), true));

            // Tablets and phones get different adapters; both take this fragment as their second
            // argument.
            if (NUUtil.isTabletDevice(getContext())) {
                adapter = new NUTabletSectionLayoutRecyclerAdapter(getActivity(), this);
            } else {
                adapter = new NUSectionLayoutRecyclerAdapter(getActivity(), this);
            }

            recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        // On recreation the adapter is filled from the helper's items at once, rather than waiting
        // for a refresh callback.
        if (savedInstanceState != null)
            getHelper().fillItemsForAdapter(adapter, NURecyclerViewHolderBase.PageType.SECTION);
    }

    @Override
    public boolean shouldStyleToolbar() {
        return shouldStyleToolbar;
    }

    @Override
    public void setToolbarTheme() {

        final Activity activity = getActivity();

        // With no activity yet, styling is only flagged and onActivityCreated retries it.
        if (activity == null) {
            shouldStyleToolbar = true;
        } else if (activity instanceof NUToolbarActivity) {
            Timber.i("Styling toolbar for %s", section.getSlug());

            final String slug;

            // Looks the section up again in the manager so that its media-partner flag and parent
            // slug are used when a managed copy exists.
            NUSectionModel sectionModel = NUSectionManager.getInstance().findSectionBySlug(section.getSlug());

            if (sectionModel != null) {

                // A media partner gets its own head color, parsed from a color string. The method
                // returns here, before the deferred-styling flag is cleared.
                if (sectionModel.isMediaPartner()) {
                    ((NUToolbarActivity) activity).themeToolbar(Color.parseColor(sectionModel.getArticleHeadColor()), 0, true);
                    return;
                } else if (sectionModel.getParentSlug() != null) {
                    slug = sectionModel.getParentSlug();
                } else {
                    slug = sectionModel.getSlug();
                }
            } else {
                slug = section.getSlug();
            }

            ((NUToolbarActivity) activity).themeToolbar(NUTheme.getTheme(slug), true);

            shouldStyleToolbar = false;
        }
    }

    /**
     * Re-resolves the section first, so the title follows the manager's copy; it falls back to an
     * empty string when there is no section or name.
     */
    public String getActionBarTitle() {
        refineSection();
        return section != null && section.getName() != null ? section.getName() : "";
    }

    public String getActionBarSubTitle() {
        refineSection();
        return section != null && section.getLabel() != null ? section.getLabel() : "";
    }

    @Override
    public void setToolbarTitle() {
        Activity activity = getActivity();

        if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarTitle(getActionBarTitle());
        }
    }

    @Override
    public void setToolbarSubTitle() {
        Activity activity = getActivity();

        if (activity instanceof NUToolbarActivity) {
            // Only media partners show their label as subtitle; every other section passes null.
            if (section != null && section.isMediaPartner()) {
                ((NUToolbarActivity) activity).setToolbarSubtitleWithStyle(getActionBarSubTitle());
            } else {
                ((NUToolbarActivity) activity).setToolbarSubtitleWithStyle(null);
            }
        }
    }

    @Override
    public void trackSwipe() {
        // Swipes are reported by section name and tagged as a SECTION page.
        if (section != null) {
            NUAnalyticsManager.getInstance().getEventTracker().sendSectionSwipe(section.getName(), NURecyclerViewHolderBase.PageType.SECTION);
        }
    }

    @Override
    public void refresh(NUCacheControlPolicy cacheControlPolicy) {

        if (section != null) {
            // This fragment is passed as listener, so completion arrives in
            // onLayoutRefreshCompleted; the slug picks the layout to load.
            getHelper().refresh(getActivity(), cacheControlPolicy, NUApplicationConfigurationModel.getInstance().getPlatform(), section.getSlug(), "", NULayout.SECTION, this);
        }

    }

    @Override
    public void onLayoutRefreshCompleted() {
        // Ends the refresh state first, then fills the adapter with the items the helper has just
        // loaded.
        onRefreshComplete();
        getHelper().fillItemsForAdapter(adapter, NURecyclerViewHolderBase.PageType.SECTION);
    }

    public void setSectionTextColor(int color) {
        this.color = color;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Replays toolbar work that setToolbarTheme deferred while no activity was attached.
        if (shouldStyleToolbar) {
            setToolbarTheme();
            setToolbarTitle();
            setToolbarSubTitle();
        }

        // Enqueue must come before the request, because requestBanner only preloads when
        // enqueueBanners has set canRequestBanners.
        if (shouldRequestBanners) {
            enqueueBanners();
            requestBanner();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the menu before inflating so items already added are dropped and only the section
        // menu remains.
        menu.clear();

        inflater.inflate(R.menu.section, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void enqueueBanners() {

        String[] zones;
        String[] fallBackZones;

        // Tablets reserve one fixed banner position and phones reserve none.
        int numberOfFixedPositions = 0;

        Activity activity = getActivity();

        if (activity != null && section != null) {

            Timber.i("Enqueue banners - Section: %s", section.getSlug());

            NUBannerManager bannerManager = NUBannerManager.getInstance();
            String adZone = bannerManager.getAdZone(section);
            String fallBackAdZone = bannerManager.getFallbackZone(section);

            // Each device type gets three slot names, each built from a size prefix, the ad zone
            // and a slot suffix; for an ad zone "x" the first tablet slot is
            // "300x250_x_katern_top". The fallback list mirrors it index for index, using the
            // fallback zone.
            if (NUUtil.isTabletDevice(activity)) {
                zones = new String[]{
                        String.format("300x250_%s_katern_top", adZone),
                        String.format("520x290_%s_katern_1", adZone),
                        String.format("728x90_%s_katern_2", adZone)
                };

                fallBackZones = new String[]{
                        String.format("300x250_%s_katern_top", fallBackAdZone),
                        String.format("520x290_%s_katern_1", fallBackAdZone),
                        String.format("728x90_%s_katern_2", fallBackAdZone)
                };

                numberOfFixedPositions = 1;
            } else {
                zones = new String[]{
                        String.format("1/2_%s_katern_1", adZone),
                        String.format("1/3_%s_katern_2", adZone),
                        String.format("1/6_%s_katern_3", adZone)
                };

                fallBackZones = new String[]{
                        String.format("1/2_%s_katern_1", fallBackAdZone),
                        String.format("1/3_%s_katern_2", fallBackAdZone),
                        String.format("1/6_%s_katern_3", fallBackAdZone)
                };
            }

            // Releases the banners held so far before the new placement for this section is
            // installed.
            bannerManager.releaseBanners();
            bannerManager.setBannerPlacement(activity, NUBannerPlacements.create(activity, zones, fallBackZones, 20));
            bannerManager.setNumberOfFixedBannerPositions(numberOfFixedPositions);

            canRequestBanners = true;

        } else {
            // Defers: the flag makes onActivityCreated call this again and then request the
            // banners.
            Timber.i("Not attached to activity yet; enqueue banners at a later time");

            canRequestBanners = false;
            shouldRequestBanners = true;
        }
    }

    @Override
    public void requestBanner() {

        // Without a section, the request waits for onActivityCreated, which enqueues first and
        // then requests.
        if (section == null) {
            Timber.i("No section yet; enqueue banners at a later time");

            shouldRequestBanners = true;
        } else if (!canRequestBanners) {
            // Nothing is queued, so the call does nothing and leaves both flags unchanged.
            Timber.i("Request banners - Section: %s - Can't request banners yet, nothing queued.", section.getSlug());
        } else {
            Timber.i("Request banners - Section: %s", section.getSlug());

            // The only parameter sent is the parent ad slug, and it is added only when the manager
            // finds one.
            HashMap<String, String> parameters = new LinkedHashMap<>();

            String adSlugKey = NUSectionManager.getInstance().findParentAdSlug(section.getSlug(), false);
            if (adSlugKey != null)
                parameters.put("param_section", adSlugKey);

            // Marks banners as requestable, then binds the preload to this fragment's root view.
            NUBannerManager.getInstance().setRequestable(true).setParameters(parameters).setView(getView()).preload();

            // Clears both flags so that onActivityCreated won't request again until banners are
            // enqueued anew.
            canRequestBanners = false;
            shouldRequestBanners = false;

            // Rebinds the whole list after the banner request.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
