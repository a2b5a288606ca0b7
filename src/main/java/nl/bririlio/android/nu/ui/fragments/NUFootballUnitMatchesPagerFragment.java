/*
 * Shows the units of one competition as titled pages, each page a NUFootballUnitMatchesFragment
 * for that unit. onViewCreated sets up the pager and TitlePageIndicator, then calls refresh if no
 * units are held. FootballGetUnitsHelper hands the units to onReceivedUnits, which updates the
 * adapter and, on the first load, jumps to the competition's current unit. currentUnitItem starts
 * at -1, meaning no position has been chosen yet. After recreation it holds the saved pager
 * position, so the jump is skipped unless -1 was saved because no view existed. setUserVisibleHint
 * passes visibility on to the page currently shown.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TitlePageIndicator;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetUnitsHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnit;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnits;

import timber.log.Timber;

public class NUFootballUnitMatchesPagerFragment extends NUFootballFragment implements FootballGetUnitsHelper.UnitsListener {

    public static final String ARG_COMPETITION = "competition";
    public static final String ARG_UNITS = "units";
    public static final String ARG_INDEX = "index";

    private ViewPager pager;

    private NUModelFootballCompetition competition;
    private NUModelFootballUnits units;

    private FootballUnitAdapter adapter;

    /**
     * -1 marks that no page has been chosen yet; onReceivedUnits only selects the current unit
     * while it is -1.
     */
    private int currentUnitItem = -1;

    public static NUFootballUnitMatchesPagerFragment newInstance(NUModelFootballCompetition competition) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_COMPETITION, competition);
        NUFootballUnitMatchesPagerFragment fragment = new NUFootballUnitMatchesPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            competition = savedInstanceState.getParcelable(ARG_COMPETITION);
            units = savedInstanceState.getParcelable(ARG_UNITS);
            // This restored value is a pager position, not a unit id; a missing key gives 0.
            currentUnitItem = savedInstanceState.getInt(ARG_INDEX, 0);
        } else {
            competition = getArguments().getParcelable(ARG_COMPETITION);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_football_program, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = (ViewPager) view.findViewById(R.id.unit_pager);
        adapter = new FootballUnitAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // With restored units this reopens the saved page; before any units arrive the adapter has
        // no pages, so the position cannot apply yet.
        pager.setCurrentItem(currentUnitItem, false);
        TitlePageIndicator scrollTabs = (TitlePageIndicator) view.findViewById(R.id.unit_indicator);
        scrollTabs.setViewPager(pager);

        if (units == null) {
            refresh();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_COMPETITION, competition);
        outState.putParcelable(ARG_UNITS, units);
        // -1 is saved when no view exists, so after a restore the first units result still jumps
        // to the current unit.
        outState.putInt(ARG_INDEX, pager == null ? -1 : pager.getCurrentItem());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null && pager != null && units != null) {
            // instantiateItem returns the page fragment already at that position, or creates it,
            // so the current page always receives the visibility hint.
            Fragment frag = (Fragment) adapter.instantiateItem(pager, pager.getCurrentItem());
            if (frag != null) {
                frag.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void refresh() {
        // The host activity must implement APIHelper.ErrorListener, and competition must be
        // non-null.
        FootballGetUnitsHelper.getInstance(this, (APIHelper.ErrorListener) getActivity())
                .getUnits(competition.getCompetitionId());
    }

    @Override
    public void onReceivedUnits(Uri request, final NUModelFootballUnits units, final boolean cached) {
        this.units = units;
        // Notifying first makes the pager's page count match the new units before a position is
        // set on it.
        adapter.notifyDataSetChanged();
        if (currentUnitItem == -1) {
            // getCurrentUnit is treated as a unit id and is mapped to a pager position by
            // getPagerId; for example, ids "3","4","5" with current unit 4 give position 1.
            currentUnitItem = units.getCurrentUnit();
            int id = getPagerId();

            if (pager != null && id != pager.getCurrentItem()) {
                pager.setCurrentItem(id, false);
            }
        }
        // The pager is made visible only once a units result has arrived.
        pager.setVisibility(View.VISIBLE);
    }

    // Finds the pager position of the unit whose numeric id equals currentUnitItem
    protected int getPagerId() {
        // Empty ids are skipped, non-numeric ids are logged and skipped, and a null list or no
        // matching id gives position 0; for example, with ids "12","x","15" and currentUnitItem
        // 15, "x" is logged and 2 is returned.
        if (units.getUnits() != null) {
            for (int i = 0; i < units.getUnits().size(); i++) {
                String unitId = units.getUnits().get(i).getUnitId();
                if (!TextUtils.isEmpty(unitId)) {
                    try {
                        // Integer.valueOf is unboxed here, so this compares numeric values, not
                        // object identity.
                        if (Integer.valueOf(unitId) == currentUnitItem) {
                            return i;
                        }
                    } catch (NumberFormatException e) {
                        Timber.d(e);
                    }
                }
            }
        }
        return 0;
    }

    class FootballUnitAdapter extends FragmentStatePagerAdapter {

        public FootballUnitAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            final NUModelFootballUnit unit = units.getUnits().get(position);
            return NUFootballUnitMatchesFragment.newInstance(competition, unit);
        }

        @Override
        public int getCount() {
            // Once units is non-null its getUnits list is read without a null check.
            return units == null ? 0 : units.getUnits().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles are what the TitlePageIndicator shows above each page.
            return units.getUnits().get(position).getName();
        }

    }

}
