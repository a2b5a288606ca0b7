/*
 * Lists the matches of one unit within a competition and opens a tapped match in a timeline.
 * competition and unit come from the arguments, or from saved state together with the last loaded
 * matches. onViewCreated shows the saved matches directly or calls refresh, which asks
 * FootballGetUnitMatchesHelper for them; the result arrives in onReceivedUnitMatches. A tap starts
 * NUFootballTimelineActivity when the host has no football content container, or else puts a
 * NUFootballTimelinePagerFragment into that container. Both routes receive the whole match list
 * plus the tapped match's index, so the user can swipe to neighbouring matches.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.adapter.NUFootballUnitMatchesAdapter;
import nl.bririlio.android.nu.analytics.factory.ScoreboardPageFactory;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetUnitMatchesHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnit;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnitMatches;
import nl.bririlio.android.nu.util.FragmentUtil;

public class NUFootballUnitMatchesFragment extends NUFootballFragment
        implements AdapterView.OnItemClickListener, FootballGetUnitMatchesHelper.UnitMatchesListener {

    public static final String ARG_COMPETITION = "competition";
    public static final String ARG_UNIT = "unit";
    public static final String ARG_UNIT_MATCHES = "unit_matches";

    private NUFootballUnitMatchesAdapter adapter;
    private NUModelFootballCompetition competition;
    private NUModelFootballUnit unit;
    private NUModelFootballUnitMatches unitMatches;

    public static NUFootballUnitMatchesFragment newInstance(NUModelFootballCompetition competition, NUModelFootballUnit unit) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_COMPETITION, competition);
        args.putParcelable(ARG_UNIT, unit);
        NUFootballUnitMatchesFragment unitMatchesFragment = new NUFootballUnitMatchesFragment();
        unitMatchesFragment.setArguments(args);
        return unitMatchesFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so they are already set while the parent's
        // onCreate runs.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            // getArguments is not null-checked, so this fragment must be built through
            // newInstance.
            competition = args.getParcelable(ARG_COMPETITION);
            unit = args.getParcelable(ARG_UNIT);
        } else {
            competition = savedInstanceState.getParcelable(ARG_COMPETITION);
            unit = savedInstanceState.getParcelable(ARG_UNIT);
            unitMatches = savedInstanceState.getParcelable(ARG_UNIT_MATCHES);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_football_list, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for every view, so data is re-applied below from either saved
        // matches or a fresh load.
        adapter = new NUFootballUnitMatchesAdapter(getActivity());
        ListView listView = (ListView) view.findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // No matches held yet (first creation, or saved before any result arrived), so they are
        // requested; otherwise the saved list is shown without a network call.
        if (unitMatches == null) {
            refresh();
        } else {
            adapter.setData(unitMatches.getMatches());
        }
    }

    @Override
    protected void onTrackPageName() {
        // Page tracking is skipped while either the competition or the unit is missing.
        if (competition != null && unit != null) {
            pageTracker.pageView(ScoreboardPageFactory.unitMatch(competition, unit));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_COMPETITION, competition);
        outState.putParcelable(ARG_UNIT, unit);
        // The loaded matches are saved too, so recreation can show them without loading again.
        outState.putParcelable(ARG_UNIT_MATCHES, unitMatches);
    }

    @Override
    public void refresh() {
        // The host activity is cast to APIHelper.ErrorListener, so it must implement that
        // interface; competition and unit must be set before this runs.
        FootballGetUnitMatchesHelper.getInstance(this, (APIHelper.ErrorListener) getActivity())
                .getUnitMatches(competition.getCompetitionId(), unit.getUnitId());
    }

    @Override
    public void onReceivedUnitMatches(Uri request, final NUModelFootballUnitMatches unitMatches, final boolean cached) {
        // The result is kept so that saved state and click handling use the same list the adapter
        // shows; the cached flag is not consulted.
        this.unitMatches = unitMatches;
        adapter.setData(unitMatches.getMatches());
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        Object item = adapter.getItem(position);
        // Rows that are not matches are ignored on tap.
        if (!(item instanceof NUModelFootballMatch)) return;
        NUModelFootballMatch match = (NUModelFootballMatch) item;
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // The container's presence decides between launching a separate activity and replacing the
        // content pane in place.
        if (activity.findViewById(R.id.football_content_fragment_container) == null) {
            Intent intent = new Intent(getActivity(), NUFootballTimelineActivity.class);
            // The extra names are the same strings as NUFootballTimelinePagerFragment's
            // ARG_MATCHES and ARG_MATCH_INDEX.
            intent.putParcelableArrayListExtra("matches", (ArrayList<? extends NUModelFootballMatch>) unitMatches.getMatches());
            // indexOf finds the tapped match by equals in the full list; tapping the third match
            // gives index 2, the page the timeline opens on.
            intent.putExtra("match_index", unitMatches.getMatches().indexOf(match));
            startActivity(intent);
        } else {
            NUFootballTimelinePagerFragment fragment = NUFootballTimelinePagerFragment.newInstance(unitMatches.getMatches(), unitMatches.getMatches().indexOf(match));
            // The replacement is added to the back stack (the final true argument), so Back
            // returns to this list.
            FragmentUtil.replaceFragment(getActivity(), R.id.football_content_fragment_container, fragment, null, true);
        }
    }
}
