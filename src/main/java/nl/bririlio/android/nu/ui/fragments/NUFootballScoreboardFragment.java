/*
 * Hosts two child fragments in one view, a day-matches pager and a competitions list, and shows
 * one at a time as the left or right label or slider is tapped; it also places a banner ad.
 * fragmentState holds the current choice: NONE until the first switch, which onResume makes to
 * DAY_MATCHES, and it is saved and replayed through loadFragmentState after a restore. A switch
 * bolds one label, shows one slider, commits a show/hide transaction and sets both children's
 * user-visible hints. The ad controller is built in onCreate from injected values and attached to
 * the banner view in onActivityCreated.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.configurations.firebase.RemoteConfigValue;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.bannerads.appnexus.AppNexusAdProvider;
import nl.bririlio.android.bannerads.controllers.AdController;
import nl.bririlio.android.bannerads.controllers.AdMetaData;
import nl.bririlio.android.bannerads.controllers.ContentListAdController;
import nl.bririlio.android.bannerads.tracking.VmSpot;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.factory.ScoreboardPageFactory;

/**
 * Scoreboard fragment which toggles between the following fragments: <ul> <li>Competition fragment:
 * {@link NUFootballCompetitionsFragment}</li> <li>Day matches: {@link NUFootballDayMatchesPagerFragment}</li> </ul>
 *
 * The fragments are stored in R.id.football_fragment_day_matches and R.id.football_fragment_competitions.
 */
public class NUFootballScoreboardFragment extends Hilt_NUFootballScoreboardFragment implements View.OnClickListener {

    static final int FRAGMENT_STATE_NONE = 0;
    static final int FRAGMENT_STATE_DAY_MATCHES = 1;
    static final int FRAGMENT_STATE_COMPETITIONS = 2;

    /**
     * Starts at NONE so loadFragmentState's equality check does not skip the first real switch.
     */
    private int fragmentState = FRAGMENT_STATE_NONE;

    private static final String BANNER_ZONE_NAME = "overview";
    private AdController adController;
    private ViewGroup bannerView;

    @Inject
    RemoteConfigData remoteConfig;

    @Inject
    UrlHandler urlHandler;

    @Inject
    ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider;

    @Inject
    UserProfileRepository userProfileRepository;

    /**
     * One VmSpot object goes into the ad metadata and also supplies the page id published in
     * onActivityCreated, so both refer to the same spot.
     */
    private VmSpot vmSpot = new VmSpot();

    public NUFootballScoreboardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads remoteConfig, so injection has to be done before this; Hilt injects fragments in
        // onAttach, which runs earlier.
        AdMetaData adMetaData = generateAdMetaData();

        final AppNexusAdProvider adProvider = new AppNexusAdProvider(getActivity(),
                adMetaData,
                AdController.Placement.SCOREBOARD,
                null,
                (deeplink) -> {
                    // Hands a deeplink to urlHandler only while attached and the link is
                    // non-empty, and returns true only when it did so.
                    if (getActivity() != null && !TextUtils.isEmpty(deeplink)) {
                        urlHandler.handleUrl(getActivity(), deeplink, false);
                        return true;
                    }

                    return false;
                },
                consentDataPrivacyGateProvider);

        adController = new ContentListAdController(adProvider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_football_fragment_toggle, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View fragD = view.findViewById(R.id.football_toggle_left_fragment_container);
        // The containers take the ids that the transaction below and findFragmentById in
        // loadFragmentState use, so these ids must be set first.
        fragD.setId(R.id.football_fragment_day_matches);

        View fragE = view.findViewById(R.id.football_toggle_right_fragment_container);
        fragE.setId(R.id.football_fragment_competitions);

        view.findViewById(R.id.left_label).setOnClickListener(this);
        view.findViewById(R.id.left_slider).setOnClickListener(this);
        view.findViewById(R.id.right_label).setOnClickListener(this);
        view.findViewById(R.id.right_slider).setOnClickListener(this);

        ((TextView) view.findViewById(R.id.left_label)).setText(getString(R.string.scoreboard_tab_matches));
        ((TextView) view.findViewById(R.id.right_label)).setText(getString(R.string.scoreboard_tab_competitions));

        bannerView = view.findViewById(R.id.banner);

        // On a restore the child FragmentManager re-creates both fragments itself, so only the
        // visible side is replayed.
        if (savedInstanceState == null) {
            var footballCompetitionsFragment = new NUFootballCompetitionsFragment();
            var footballDayMatchesFragment = new NUFootballDayMatchesPagerFragment();

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.football_fragment_day_matches, footballDayMatchesFragment);
            ft.replace(R.id.football_fragment_competitions, footballCompetitionsFragment);
            // Neither fragment is hidden here, so both stay visible until onResume makes the first
            // switch.
            ft.commit();
        } else {
            // If the saved state was NONE, this returns early and onResume then picks day matches.
            loadFragmentState(savedInstanceState.getInt("fragment_state"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A static setter, so the page id is shared with every later ScoreboardPageFactory call.
        ScoreboardPageFactory.setVMSpot(vmSpot.getPageId());

        // Skips attaching the ad when the fragment is already being removed.
        if(!isRemoving()) {
            adController.attachAdView(bannerView, 0, false, false);
        }
    }

    private AdMetaData generateAdMetaData() {
        // The remote value is a double and the cast truncates it, so 3.9 becomes 3.
        int nativeRenderId = (int) remoteConfig.asDouble(RemoteConfigValue.NATIVE_BANNER_RENDER_ID);

        // Only the zone name, vmSpot and render id carry values; the maps, string and lists are
        // empty.
        return new AdMetaData(BANNER_ZONE_NAME,
                new HashMap<>(),
                "",
                new ArrayList<>(),
                vmSpot,
                new ArrayList<>(),
                nativeRenderId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("fragment_state", fragmentState);
    }

    private void loadFragmentState(int newState) {
        // Guards against a second identical transaction; onClick also checks before calling.
        if (fragmentState == newState) {
            return;
        }
        // Every caller runs while the view exists: onViewCreated, onClick and onResume.
        View rootView = getView();

        // Any value other than DAY_MATCHES takes the competitions branch.
        if (newState == FRAGMENT_STATE_DAY_MATCHES) {
            ((TextView) rootView.findViewById(R.id.right_label)).setTypeface(null, Typeface.NORMAL);
            ((TextView) rootView.findViewById(R.id.left_label)).setTypeface(null, Typeface.BOLD);
            rootView.findViewById(R.id.left_slider).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.right_slider).setVisibility(View.INVISIBLE);

            FragmentManager fm = getChildFragmentManager();

            final Fragment fragE = fm.findFragmentById(R.id.football_fragment_competitions);
            final Fragment fragD = fm.findFragmentById(R.id.football_fragment_day_matches);

            FragmentTransaction ts = fm.beginTransaction();
            ts.show(fragD);
            ts.hide(fragE);
            ts.commit();

            // Hints are set after the commit; the pager fragment passes its hint on to its current
            // day page.
            fragE.setUserVisibleHint(false);
            fragD.setUserVisibleHint(true);
        } else {
            ((TextView) rootView.findViewById(R.id.right_label)).setTypeface(null, Typeface.BOLD);
            ((TextView) rootView.findViewById(R.id.left_label)).setTypeface(null, Typeface.NORMAL);
            rootView.findViewById(R.id.left_slider).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.right_slider).setVisibility(View.VISIBLE);

            FragmentManager fm = getChildFragmentManager();

            final Fragment fragE = fm.findFragmentById(R.id.football_fragment_competitions);
            final Fragment fragD = fm.findFragmentById(R.id.football_fragment_day_matches);

            FragmentTransaction ts = fm.beginTransaction();
            ts.show(fragE);
            ts.hide(fragD);
            ts.commit();

            fragE.setUserVisibleHint(true);
            fragD.setUserVisibleHint(false);
        }

        // Set last, so the state only changes once the labels, sliders and transaction have been
        // applied.
        this.fragmentState = newState;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // On each side the label and the slider act alike, so either tap selects that side.
        if (viewId == R.id.left_label || viewId == R.id.left_slider) {
            if (fragmentState != FRAGMENT_STATE_DAY_MATCHES) {
                loadFragmentState(FRAGMENT_STATE_DAY_MATCHES);
            }
        } else if (viewId == R.id.right_label || viewId == R.id.right_slider) {
            if (fragmentState != FRAGMENT_STATE_COMPETITIONS) {
                loadFragmentState(FRAGMENT_STATE_COMPETITIONS);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume, or a restore whose saved state was NONE, chooses a side; later
        // resumes keep the user's choice.
        if (fragmentState == FRAGMENT_STATE_NONE) {
            loadFragmentState(FRAGMENT_STATE_DAY_MATCHES);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
