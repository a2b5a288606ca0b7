/*
 * Shows the football competitions in a list and opens the chosen one, either in a separate
 * activity or in a side container on the same screen. The list comes from
 * FootballGetCompetitionsHelper, which calls back onReceivedCompetitions. The result is kept in
 * competitions, written to the saved-state bundle and read back in onCreate, so a recreated
 * fragment can redraw without loading again. When the activity has the content container, nothing
 * fills it yet and no match is live, the first competition is opened automatically.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUFootballCompetitionActivity;
import nl.bririlio.android.nu.adapter.NUFootballCompetitionsAdapter;
import nl.bririlio.android.nu.analytics.factory.ScoreboardPageFactory;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetCompetitionsHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.manager.football.NUFootballLiveCountManager;
import nl.bririlio.android.nu.util.FragmentUtil;

public class NUFootballCompetitionsFragment extends Hilt_NUFootballCompetitionsFragment implements AdapterView.OnItemClickListener, FootballGetCompetitionsHelper.CompetitionsListener {

    @Inject
    ImageLoader imageLoader;
    /**
     * Created in onViewCreated and set to null in onDestroyView, so a null value means this
     * fragment has no view.
     */
    private NUFootballCompetitionsAdapter adapter;
    /**
     * Null until the first load or a restore; while it is null, onViewCreated starts a load
     * instead of filling the adapter.
     */
    private List<NUModelFootballCompetition> competitions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Reads the key that onSaveInstanceState writes; a list saved as null comes back as
            // null, and onViewCreated then loads again.
            competitions = savedInstanceState.getParcelableArrayList("football_competitions");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_football_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.adapter = new NUFootballCompetitionsAdapter(getActivity(), imageLoader);

        ListView list = view.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        if (competitions == null) {
            refresh();
        } else {
            adapter.setData(competitions);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onTrackPageName() {
        pageTracker.pageView(ScoreboardPageFactory.createCompetition());
    }

    @Override
    public void onDestroyView() {
        // Important so that will be not called when updated.
        super.onDestroyView();
        adapter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs the stored list to be an ArrayList; a null list casts without error.
        outState.putParcelableArrayList("football_competitions", (ArrayList<? extends Parcelable>) competitions);
    }

    @Override
    public void refresh() {
        // The host activity must implement APIHelper.ErrorListener, or this cast throws
        // ClassCastException.
        FootballGetCompetitionsHelper loader = FootballGetCompetitionsHelper.getInstance(this, (APIHelper.ErrorListener) getActivity());
        loader.getCompetititons();
    }

    @Override
    public void onReceivedCompetitions(Uri request, final List<NUModelFootballCompetition> competitions, boolean isCachedResponse) {
        // A reply that arrives after onDestroyView finds adapter null and is dropped without being
        // stored, so no view is touched after it is gone.
        if (adapter == null) {
            return;
        }

        this.competitions = competitions;
        adapter.setData(competitions);

        setContentFragmentView();
    }

    /**
     * Every guard must pass before anything opens: a non-empty list, a live count of zero, a
     * content container, and an empty container. For example, with three competitions, no live
     * matches and an empty side container, competitions.get(0) opens.
     */
    private void setContentFragmentView() {
        if (competitions == null || competitions.isEmpty()) {
            return;
        }

        // Any live count above zero leaves the side container unfilled.
        if (NUFootballLiveCountManager.getInstance().getLiveCount() > 0) {
            return;
        }

        if (getActivity().findViewById(R.id.football_content_fragment_container) == null) {
            return;
        }

        // A fragment already in the container is not replaced here, so a competition the user
        // picked stays shown after a reload.
        if (getActivity().getSupportFragmentManager().findFragmentById(R.id.football_content_fragment_container) != null) {
            return;
        }

        showCompetition(competitions.get(0));
    }

    private void showCompetition(NUModelFootballCompetition competition) {
        Activity activity = getActivity();
        // Nothing opens once the activity is finishing or its fragment manager has already saved
        // its state.
        if (activity == null || activity.isFinishing() || getFragmentManager().isStateSaved()) {
            return;
        }

        // Without the content container, the competition goes as the "competition" extra to its
        // own activity; with it, the competition replaces the container's content.
        if (activity.findViewById(R.id.football_content_fragment_container) == null) {
            Intent intent = new Intent(getActivity(), NUFootballCompetitionActivity.class);
            intent.putExtra("competition", competition);
            startActivity(intent);
        } else {
            NUFootballCompetitionFragment fragment = NUFootballCompetitionFragment.newInstance(competition);
            // The last argument is true when the container already holds a fragment; what that
            // changes is up to FragmentUtil.
            FragmentUtil.replaceFragment(getActivity(), R.id.football_content_fragment_container, fragment, null, getActivity().getSupportFragmentManager().findFragmentById(R.id.football_content_fragment_container) != null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows whose item is not a competition are ignored.
        Object object = adapter.getItem(position);
        if (!(object instanceof NUModelFootballCompetition)) {
            return;
        }
        NUModelFootballCompetition competition = (NUModelFootballCompetition) object;
        showCompetition(competition);
    }
}
