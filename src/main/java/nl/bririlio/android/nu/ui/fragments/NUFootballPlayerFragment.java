/*
 * Shows one football player: a header with the name and team logo, and a list fed by
 * NUFootballPlayerAdapter. The identifiers come from newInstance's arguments on first creation and
 * from saved state after a restore, and the loaded person is saved as a Parcelable so a restore
 * can redraw without a request. refresh asks FootballGetPersonHelper for the person, by
 * competition when competitionId is positive and by match otherwise; onReceivedPerson stores the
 * result, redraws the header and feeds the list.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.NUFootballPlayerAdapter;
import nl.bririlio.android.nu.analytics.factory.ScoreboardPageFactory;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetPersonHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballPerson;

/**
 * Is a NUFootballFragment, so its pageTracker is filled through that class's injector; the helper
 * calls back into onReceivedPerson.
 */
public class NUFootballPlayerFragment extends Hilt_NUFootballPlayerFragment implements
        FootballGetPersonHelper.PersonListener {
    /**
     * The same keys serve the arguments bundle and the saved-state bundle; ARG_PERSON appears only
     * in saved state.
     */
    public static final String ARG_PERSON_ID = "person_id";
    public static final String ARG_MATCH_ID = "match_id";
    public static final String ARG_COMPETITION_ID = "competition_id";
    public static final String ARG_TEAM = "team";
    public static final String ARG_PERSON_NAME = "person_name";
    public static final String ARG_PERSON = "person";
    private int personId;
    private int matchId;
    private int competitionId;
    private String team;
    private String personName;
    private NUModelFootballPerson person;

    private ImageView logoView;
    private TextView nameView;
    private NUFootballPlayerAdapter adapter;

    @Inject
    ImageLoader imageLoader;

    /**
     * competitionId and matchId pick the request in refresh, and in this class team and name are
     * used only for the page view in onTrackPageName.
     */
    public static NUFootballPlayerFragment newInstance(int personId, int competitionId, int matchId, String team, String name) {
        Bundle b = new Bundle();
        b.putInt(ARG_PERSON_ID, personId);
        b.putInt(ARG_MATCH_ID, matchId);
        b.putInt(ARG_COMPETITION_ID, competitionId);
        b.putString(ARG_TEAM, team);
        b.putString(ARG_PERSON_NAME, name);

        NUFootballPlayerFragment fragment = new NUFootballPlayerFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // The fragment must have been made through newInstance; getArguments() is read without
            // a null check.
            personId = getArguments().getInt(ARG_PERSON_ID);
            competitionId = getArguments().getInt(ARG_COMPETITION_ID);
            matchId = getArguments().getInt(ARG_MATCH_ID);
            team = getArguments().getString(ARG_TEAM);
            personName = getArguments().getString(ARG_PERSON_NAME);
        } else {
            personId = savedInstanceState.getInt(ARG_PERSON_ID);
            competitionId = savedInstanceState.getInt(ARG_COMPETITION_ID);
            matchId = savedInstanceState.getInt(ARG_MATCH_ID);
            team = savedInstanceState.getString(ARG_TEAM);
            personName = savedInstanceState.getString(ARG_PERSON_NAME);
            // person is null if nothing had loaded before the save; onViewCreated then sends a new
            // request.
            person = savedInstanceState.getParcelable(ARG_PERSON);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setUserVisibleHint(true);
        return inflater.inflate(R.layout.fragment_football_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nameView = (TextView) view.findViewById(R.id.name);
        logoView = (ImageView) view.findViewById(R.id.team_logo);
        // The adapter is created per view, so a restore must hand it the saved person again.
        adapter = new NUFootballPlayerAdapter(getActivity());
        ListView list = (ListView) view.findViewById(R.id.list);
        list.setAdapter(adapter);

        // A fresh start, or a restore without a saved person, hits the network; otherwise a
        // restored fragment redraws from the saved person.
        if (savedInstanceState == null || person == null) {
            refresh();
        } else {
            updateStickyHeader();
            adapter.setData(person);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // null values are allowed here, and the getters in onCreate return them as null on
        // restore.
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_PERSON_ID, personId);
        outState.putInt(ARG_COMPETITION_ID, competitionId);
        outState.putInt(ARG_MATCH_ID, matchId);
        outState.putString(ARG_TEAM, team);
        outState.putString(ARG_PERSON_NAME, personName);
        outState.putParcelable(ARG_PERSON, person);
    }

    @Override
    public void refresh() {
        // Example: competitionId 0, the getInt default when no value was passed, takes the else
        // branch and calls getPersonByMatch(matchId, personId).
        if (competitionId > 0) {
            // The hosting activity must implement APIHelper.ErrorListener, or this cast throws
            // ClassCastException.
            FootballGetPersonHelper.getInstance(this, (APIHelper.ErrorListener) getActivity())
                    .getPersonByCompetition(competitionId, personId);
        } else {
            FootballGetPersonHelper.getInstance(this, (APIHelper.ErrorListener) getActivity())
                    .getPersonByMatch(matchId, personId);
        }
    }

    @Override
    public void onReceivedPerson(Uri request, final NUModelFootballPerson person, boolean isCachedResponse) {
        // Stored so onSaveInstanceState can write it out; isCachedResponse is not consulted, so
        // any response replaces the shown person.
        this.person = person;
        updateStickyHeader();
        adapter.setData(person);
    }

    @Override
    protected void onTrackPageName() {
        // Uses the team and name passed at creation, not the loaded person, so the page view does
        // not wait for the request.
        pageTracker.pageView(ScoreboardPageFactory.createFootballPlayer(team, personName));
    }

    /**
     * Needs onViewCreated to have set nameView and logoView, and person to be set.
     */
    private void updateStickyHeader() {
        nameView.setText(person.getName());

        // The resource string is a format pattern, and person.getTeamId() is substituted into it
        // to build the logo address.
        final String url = String.format(getString(R.string.infostrada_team_logos_large_url), person.getTeamId());

        // Without a loader the name is still shown and the logo stays as it was.
        if (imageLoader != null) {
            imageLoader.loadImage(url, new ArrayList<>(), (logo) -> {
                logoView.setImageBitmap(logo);

                // The callback is a Kotlin function type that returns Unit, so the Java lambda
                // must return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
    }
}
