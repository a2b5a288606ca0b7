/*
 * Shows a swipeable pager of five day pages, each a NUFootballDayMatchesFragment built from one of
 * the DAY_ constants, with a TitlePageIndicator bound to the pager. The selected page index is
 * restored in onCreate, applied in onViewCreated once the adapter is set, and saved from the live
 * pager in onSaveInstanceState. Visibility hints given to this fragment are passed on to the
 * fragment of the current page only.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TitlePageIndicator;

import nl.bririlio.android.nu.R;

public class NUFootballDayMatchesPagerFragment extends Fragment {
	/**
	 * Each constant is both a page title and the argument handed to
	 * NUFootballDayMatchesFragment.newInstance, so changing its text changes both.
	 */
	public static final String DAY_EERGISTER = "Eergisteren";
	public static final String DAY_GISTEREN = "Gisteren";
	public static final String DAY_VANDAAG = "Vandaag";
	public static final String DAY_MORGEN = "Morgen";
	public static final String DAY_OVERMORGEN = "Overmorgen";


	private FootballDayAdapter adapter;
	private ViewPager pager;
	/**
	 * Index into the adapter's days array; the default 2 selects DAY_VANDAAG, the middle of the
	 * five entries.
	 */
	private int currentDayItem = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Bundle.getInt returns 0 when the key is absent, which would select DAY_EERGISTER,
			// the first page.
			currentDayItem = savedInstanceState.getInt("index");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_football_live_matches, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		pager = (ViewPager) view.findViewById(R.id.day_pager);
		pager.setAdapter(adapter = new FootballDayAdapter(getChildFragmentManager()));
		// Must follow setAdapter, because a pager without an adapter has no pages to select.
		pager.setCurrentItem(currentDayItem);

		TitlePageIndicator titlePageIndicator = (TitlePageIndicator) view.findViewById(R.id.day_indicator);
		// setViewPager reads the pager's adapter for page titles, so it has to run after
		// setAdapter.
		titlePageIndicator.setViewPager(pager);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Reads the live pager position, because currentDayItem is not updated when the user
		// swipes. Falls back to currentDayItem when no pager was ever created.
		outState.putInt("index", pager != null ? pager.getCurrentItem() : currentDayItem);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// The hint can arrive before onViewCreated has set adapter and pager; nothing is forwarded
		// then.
		if (adapter != null && pager != null) {
			final Fragment fragment;
			// instantiateItem returns the fragment the adapter already holds for this position, or
			// builds one through getItem.
			if ((fragment = (Fragment) adapter.instantiateItem(pager, pager.getCurrentItem())) != null) {
				fragment.setUserVisibleHint(isVisibleToUser);
			}
		}
	}

	/**
	 * Adapter with one day matches page per day.
	 */
	private class FootballDayAdapter extends FragmentStatePagerAdapter {
		/**
		 * Array order fixes page positions 0 to 4; getCount and getPageTitle read the same array,
		 * so positions and titles always match.
		 */
		private final String[] days = {DAY_EERGISTER, DAY_GISTEREN, DAY_VANDAAG, DAY_MORGEN, DAY_OVERMORGEN};

		public FootballDayAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return NUFootballDayMatchesFragment.newInstance(days[position]);
		}

		@Override
		public int getCount() {
			return days.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return days[position];
		}
	}
}
