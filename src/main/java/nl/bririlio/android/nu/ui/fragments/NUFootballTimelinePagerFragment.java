/*
 * Shows a swipeable pager of match timelines, one page per match, opening on a chosen match. The
 * match list and start index come from the arguments on first creation, or from saved state after
 * recreation. onSaveInstanceState stores the pager's current page rather than the original index,
 * so the user comes back to the page they were on. The inner adapter builds a
 * NUFootballTimelineFragment for each position under the child fragment manager.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;

public class NUFootballTimelinePagerFragment extends Fragment {

    public static final String ARG_MATCHES = "matches";
    public static final String ARG_MATCH_INDEX = "match_index";

    private List<NUModelFootballMatch> matches;
    private int matchIndex;

    private ViewPager pager;

    public static NUFootballTimelinePagerFragment newInstance(List<NUModelFootballMatch> matches, int matchIndex) {
        Bundle args = new Bundle();
        // The cast means the list passed in must be an ArrayList at runtime; any other List type
        // fails here with a ClassCastException.
        args.putParcelableArrayList(ARG_MATCHES, (ArrayList<? extends NUModelFootballMatch>) matches);
        args.putInt(ARG_MATCH_INDEX, matchIndex);
        NUFootballTimelinePagerFragment fragment = new NUFootballTimelinePagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state and no arguments, matches stays null and the adapter reports zero
        // pages, giving an empty pager.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                matches = getArguments().getParcelableArrayList(ARG_MATCHES);
                matchIndex = getArguments().getInt(ARG_MATCH_INDEX, 0);
            }
        } else {
            matches = savedInstanceState.getParcelableArrayList(ARG_MATCHES);
            matchIndex = savedInstanceState.getInt(ARG_MATCH_INDEX, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_football_timeline, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = (ViewPager) view.findViewById(R.id.match_pager);
        // Uses the child fragment manager so the page fragments are nested under this fragment and
        // saved and restored with it.
        PagerAdapter pagerAdapter = new TimelinePagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Applied after the adapter is set so the pager already knows the page count; for example
        // matchIndex 2 with five matches opens the third match.
        pager.setCurrentItem(matchIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(ARG_MATCHES, (ArrayList<? extends NUModelFootballMatch>) matches);
        // If no view was ever created the pager is null and 0 is stored, so a restore opens the
        // first match.
        outState.putInt(ARG_MATCH_INDEX, pager == null ? 0 : pager.getCurrentItem());
    }

    private class TimelinePagerAdapter extends FragmentStatePagerAdapter {

        public TimelinePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called whenever the pager needs a page that has no live fragment;
            // FragmentStatePagerAdapter drops off-screen pages and keeps only their saved state.
            return NUFootballTimelineFragment.newInstance(matches.get(position));
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so getItem is never reached before matches are
            // set.
            return matches == null ? 0 : matches.size();
        }
    }

}
