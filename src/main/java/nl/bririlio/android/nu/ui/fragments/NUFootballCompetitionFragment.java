/*
 * Shows a football competition with two tabs, matches on the left and ranking on the right, each
 * backed by a child fragment in its own container. The competition comes from the arguments on
 * first creation and from saved state afterwards, along with the selected tab. onViewCreated
 * renames the containers, wires labels and sliders to the tab switch, adds both children with
 * ranking hidden, and loads the logo. onResume selects matches if no tab is chosen yet.
 * loadFragmentState alone restyles the tab row, swaps child visibility and records fragmentState,
 * which onSaveInstanceState persists.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;

import timber.log.Timber;

@AndroidEntryPoint

public class NUFootballCompetitionFragment extends Hilt_NUFootballCompetitionFragment {

	private static final String ARG_COMPETITION = "competition";
	private static final String ARG_FRAGMENT_STATE = "fragment_state";

	/**
	 * NONE means no tab is chosen yet, and onResume then switches to matches.
	 */
	private static final int FRAGMENT_STATE_NONE = 0;
	private static final int FRAGMENT_STATE_RANKING = 1;
	private static final int FRAGMENT_STATE_MATCHES = 2;

	private NUModelFootballCompetition competition;

	private NUFootballFragment matchesFragment;
	private NUFootballCompetitionOverviewFragment rankingFragment;
	private View leftSlider;
	private TextView leftLabel;
	private View rightSlider;
	private TextView rightLabel;

	@Inject
	ImageLoader imageLoader;

	/**
	 * The selected tab, saved and restored across recreation.
	 */
	private int fragmentState = FRAGMENT_STATE_NONE;

	public static NUFootballCompetitionFragment newInstance(NUModelFootballCompetition competition) {
		Bundle arguments = new Bundle();
		arguments.putParcelable(ARG_COMPETITION, competition);

		NUFootballCompetitionFragment competitionFragment = new NUFootballCompetitionFragment();
		competitionFragment.setArguments(arguments);

		return competitionFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null) {
			competition = getArguments().getParcelable(ARG_COMPETITION);

		} else {
			competition = (NUModelFootballCompetition) savedInstanceState.getParcelable(ARG_COMPETITION);
			// Restores the tab so onViewCreated can reapply it to the new children.
			fragmentState = savedInstanceState.getInt(ARG_FRAGMENT_STATE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_football_competition, container, false);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The containers get fixed ids before any transaction targets them, because the child
		// FragmentManager looks children up by these ids.
		view.findViewById(R.id.football_toggle_left_fragment_container).setId(R.id.football_fragment_matches);
		view.findViewById(R.id.football_toggle_right_fragment_container).setId(R.id.football_fragment_ranking);

		leftLabel = (TextView)view.findViewById(R.id.left_label);
		leftLabel.setOnClickListener(v -> loadMatchesState());
		leftLabel.setText(R.string.football_match);
		leftSlider = view.findViewById(R.id.left_slider);
		leftSlider.setOnClickListener(v -> loadMatchesState());

		rightLabel = (TextView)view.findViewById(R.id.right_label);
		rightLabel.setOnClickListener(v -> loadRankingState());
		rightLabel.setText(R.string.football_score);
		rightSlider = view.findViewById(R.id.right_slider);
		rightSlider.setOnClickListener(v -> loadRankingState());

		FragmentManager fragmentManager = getChildFragmentManager();

		// A recreated fragment instance starts with both fields null, so this branch runs after
		// every recreation and new children replace any restored ones. The else branch runs only
		// when this instance still holds its children, for example when only the view was
		// recreated.
		if ((savedInstanceState == null && fragmentManager.findFragmentById(R.id.football_fragment_ranking) == null &&
				fragmentManager.findFragmentById(R.id.football_fragment_matches) == null) || matchesFragment == null && rankingFragment == null) {

			// create fragments
			matchesFragment = NUFootballUnitMatchesPagerFragment.newInstance(competition);
			rankingFragment = NUFootballCompetitionOverviewFragment.newInstance(competition);

			// add fragments to their containers
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// replace rather than add, so a restored child already in the container is swapped out
			// instead of stacked under the new one.
			transaction.replace(R.id.football_fragment_matches, matchesFragment);
			transaction.replace(R.id.football_fragment_ranking, rankingFragment);
			// Only the matches child is visible until a tab is applied.
			transaction.hide(rankingFragment);
			// Commits apply in order, so the loadFragmentState transaction below runs after this
			// one has added the children.
			transaction.commit();

			// A restored tab is applied to the new children and labels.
			if (fragmentState != FRAGMENT_STATE_NONE)
				loadFragmentState(fragmentState);

		} else {
			// With fragmentState NONE this takes the matches branch but still records NONE, and
			// onResume then loads MATCHES a second time.
			loadFragmentState(fragmentState);
		}

		// load logo
		if (competition != null)
			imageLoader.loadImage(competition.getLogoURL(), new ArrayList<>(), (Bitmap bitmap) -> {
				((ImageView)view.findViewById(R.id.competition_img)).setImageBitmap(bitmap);
				// The loader's callback is a Kotlin function, so it must return Unit.
				return Unit.INSTANCE;
			});
	}

	@Override
	public void onResume() {
		super.onResume();

		// Skipped when a tab was restored or already picked, so resuming does not reset the user's
		// choice.
		if (fragmentState == FRAGMENT_STATE_NONE)
			loadFragmentState(FRAGMENT_STATE_MATCHES);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(ARG_COMPETITION, competition);
		outState.putInt(ARG_FRAGMENT_STATE, fragmentState);
	}

	private void loadFragmentState(int fragmentState) {

		if (fragmentState == FRAGMENT_STATE_RANKING) { // load ranking state
			leftLabel.setTypeface(null, Typeface.NORMAL);
			rightLabel.setTypeface(null, Typeface.BOLD);
			leftSlider.setVisibility(View.INVISIBLE);
			rightSlider.setVisibility(View.VISIBLE);

			switchFragmentVisibility(matchesFragment, rankingFragment);

		} else { // FRAGMENT_STATE_MATCHES

			leftLabel.setTypeface(null, Typeface.BOLD);
			rightLabel.setTypeface(null, Typeface.NORMAL);
			leftSlider.setVisibility(View.VISIBLE);
			rightSlider.setVisibility(View.INVISIBLE);

			// The first argument is hidden and the second shown, so this order shows matches.
			switchFragmentVisibility(rankingFragment, matchesFragment);
		}

		// Recorded after the UI change, and it is the value the click handlers compare against.
		this.fragmentState = fragmentState;
	}

	private void switchFragmentVisibility(Fragment fragment1, Fragment fragment2) {

		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.hide(fragment1);
		transaction.show(fragment2);
		transaction.commit();

		// tell the nested fragments which one is visible now
		fragment2.setUserVisibleHint(true);
		fragment1.setUserVisibleHint(false);
	}

	private void loadMatchesState() {

		// Repeated taps on the active tab start no new transaction.
		if (fragmentState != FRAGMENT_STATE_MATCHES) {
			loadFragmentState(FRAGMENT_STATE_MATCHES);
		} else {
			Timber.v("already in FRAGMENT_STATE_MATCHES state");
		}
	}

	private void loadRankingState() {

		if (fragmentState != FRAGMENT_STATE_RANKING) {
			loadFragmentState(FRAGMENT_STATE_RANKING);
		} else {
			Timber.v("already in FRAGMENT_STATE_RANKING state");
		}
	}
}
