/*
 * Lists people for one competition and opens a player's details on tap. The competition comes from
 * the arguments or saved state. The fetched overview is saved too, so onViewCreated calls refresh
 * only when no overview is held and otherwise feeds the saved one to the adapter. refresh asks
 * FootballGetCompetitionOverviewHelper for the overview, with this fragment as listener and the
 * activity as error listener, and onReceivedCompetitionOverview stores and shows the result. A tap
 * opens the player in a separate activity, or as a fragment when the activity layout has a content
 * container.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUFootballPlayerActivity;
import nl.bririlio.android.nu.adapter.NUFootballCompetitionOverviewAdapter;
import nl.bririlio.android.nu.analytics.factory.ScoreboardPageFactory;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetCompetitionOverviewHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetitionOverview;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballPerson;
import nl.bririlio.android.nu.util.FragmentUtil;

/**
 * List of persons for selected competition
 */
public class NUFootballCompetitionOverviewFragment extends NUFootballFragment implements
		AdapterView.OnItemClickListener, FootballGetCompetitionOverviewHelper.CompetitionOverviewListener {

	public static final String ARG_COMPETITION = "competition";
	public static final String ARG_COMPETITION_OVERVIEW = "competition_overview";

	private NUModelFootballCompetition competition;
	private NUModelFootballCompetitionOverview competitionOverview;

	private NUFootballCompetitionOverviewAdapter adapter;

	public static NUFootballCompetitionOverviewFragment newInstance(NUModelFootballCompetition competition) {
		Bundle arguments = new Bundle();
		arguments.putParcelable(ARG_COMPETITION, competition);

		NUFootballCompetitionOverviewFragment fragment = new NUFootballCompetitionOverviewFragment();
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			competition = getArguments().getParcelable(ARG_COMPETITION);

		} else {
			competition = savedInstanceState.getParcelable(ARG_COMPETITION);
			competitionOverview = savedInstanceState.getParcelable(ARG_COMPETITION_OVERVIEW);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_football_list, container, false);
	}

	@Override
	protected void onTrackPageName() {

		// No page view is sent without a competition.
		if (competition != null)
			pageTracker.pageView(ScoreboardPageFactory.createCompetitionOverview(competition));
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {

		// The adapter must exist before refresh, because the response callback calls setData on
		// it.
		adapter = new NUFootballCompetitionOverviewAdapter(getActivity());

		ListView listView = (ListView)view.findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		if (competitionOverview == null)
			refresh();
		else
			adapter.setData(competitionOverview);

		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void refresh() {
		// The host activity must implement APIHelper.ErrorListener, or this cast throws
		// ClassCastException.
		FootballGetCompetitionOverviewHelper.getInstance(NUFootballCompetitionOverviewFragment.this, (APIHelper.ErrorListener)getActivity()).getCompetitionOverview(competition.getCompetitionId());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(ARG_COMPETITION, competition);
		outState.putParcelable(ARG_COMPETITION_OVERVIEW, competitionOverview);
	}

	@Override
	public void onReceivedCompetitionOverview(Uri request, final NUModelFootballCompetitionOverview competitionOverview, boolean isCachedResponse) {

		// Stored so that onSaveInstanceState keeps it and a recreated view skips a new request.
		// Cached and fresh responses are handled alike.
		this.competitionOverview = competitionOverview;

		adapter.setData(competitionOverview);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

		final Activity activity = getActivity();
		// Returns if the fragment is no longer attached to an activity.
		if (activity == null)
			return;

		// Assumes every adapter item is a NUModelFootballPerson.
		final NUModelFootballPerson item = (NUModelFootballPerson)adapter.getItem(position);

		// try to get fragment container id
		View fragmentContainer = activity.findViewById(R.id.football_content_fragment_container);

		if (fragmentContainer == null) { // no fragment container id defined, probably a phone layout
			
			Intent intent = new Intent(getActivity(), NUFootballPlayerActivity.class);
			// The player screen gets the competition id plus the tapped person's id, team and name
			// as extras.
			intent.putExtra("competition_id", competition.getCompetitionId());
			intent.putExtra("person_id", item.getPersonId());
			intent.putExtra("team", item.getTeam());
			intent.putExtra("person_name", item.getName());
			getActivity().startActivity(intent);

		} else {

			// Gets the same data as the activity branch, passed as arguments.
			NUFootballPlayerFragment fragment = NUFootballPlayerFragment.newInstance(item.getPersonId(), competition.getCompetitionId(), 0, item.getTeam(), item.getName());
			FragmentUtil.replaceFragment(getActivity(), R.id.football_content_fragment_container, fragment, null, true);
		}
	}
}
