/*
 * Lists the football matches for one day, named by a Dutch day word, and keeps today's list live.
 * refresh turns the day word into a yyyyMMdd date and asks FootballGetDayMatchesHelper for it.
 * onReceivedDayMatches stores the result, fills the adapter, may open the first match in a side
 * container and subscribes to the result's live channel. Delta messages on that channel patch
 * matches in place, or trigger a full reload when one was missed. While the socket is down and the
 * network is up, a main-thread timer reloads every ten seconds. Clicking a match opens its
 * timeline; clicking an edition header loads the competitions and opens the one with that header's
 * id.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUFootballCompetitionActivity;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.adapter.NUFootballDayMatchesAdapter;
import nl.bririlio.android.nu.analytics.factory.ScoreboardPageFactory;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetCompetitionsHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetDayMatchesHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballDayMatches;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;
import nl.bririlio.android.nu.manager.football.NUFootballLiveChannelManager;
import nl.bririlio.android.nu.util.FragmentUtil;
import nl.bririlio.android.nu.util.NUUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUFootballDayMatchesFragment extends Hilt_NUFootballDayMatchesFragment implements NUFootballLiveChannelManager.LiveChannelListener, AdapterView.OnItemClickListener, FootballGetDayMatchesHelper.DayMatchesListener,
        FootballGetCompetitionsHelper.CompetitionsListener {

    private static final String TAG = "NUFootballDayMatchesFragment";

    /**
     * Ten seconds in milliseconds, the gap between fallback reloads.
     */
    private static final int REFRESH_FALLBACK_INTERVAL = 10 * 1000;

    @Inject
    ImageLoader imageLoader;
    private NUFootballDayMatchesAdapter adapter;
    private String day;
    private NUModelFootballDayMatches dayMatches;
    /**
     * Set when an edition header is clicked and read when the competitions arrive, linking the
     * click to the later asynchronous reply.
     */
    private int selectedCompetitionId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The last delta number taken from the data or applied from the live channel; each incoming
     * delta is compared against it.
     */
    private int currentDelta;
    /**
     * Prevents refreshFallback from being posted twice, so at most one run is pending at a time.
     */
    private boolean refreshFallbackScheduled = false;
    /**
     * Clears its flag first so that the scheduleRefresh call inside can post it again. The loop
     * ends by itself once the network drops or the socket connects, because the next run is then
     * not scheduled.
     */
    private final Runnable refreshFallback = () -> {
        refreshFallbackScheduled = false;
        if (NUUtil.isNetworkAvailable(getActivity()) && !NUFootballLiveChannelManager.getInstance().isSocketConnected()) {
            refresh();
            scheduleRefresh();
        }
    };

    /**
     * @param day "Vandaag", "Gisteren" etc.
     */
    public static NUFootballDayMatchesFragment newInstance(String day) {
        // The day word must arrive through these arguments. onCreate reads it from here, and
        // refresh, subscribeLiveChannel and unsubscribeLiveChannel call methods on it without a
        // null check.
        Bundle args = new Bundle();
        args.putString("day", day);

        NUFootballDayMatchesFragment fragment = new NUFootballDayMatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh start reads day from the arguments. A restore also brings back the last
        // dayMatches, so the list shows at once before onResume reloads it.
        if (savedInstanceState == null) {
            day = getArguments().getString("day");
        } else {
            day = savedInstanceState.getString("day");
            dayMatches = savedInstanceState.getParcelable("day_matches");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a first creation dayMatches is still null here, so this returns early; it subscribes
        // only when the instance kept matches from an earlier view.
        if (savedInstanceState == null) {
            subscribeLiveChannel();
        }
        return inflater.inflate(R.layout.fragment_football_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new NUFootballDayMatchesAdapter(getActivity(), imageLoader);

        ListView list = view.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        if (dayMatches != null) {
            adapter.setData(dayMatches.getMatches());
        }
    }

    @Override
    protected void onTrackPageName() {
        if (day != null) {
            pageTracker.pageView(ScoreboardPageFactory.createDayMatches(day));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("day", day);
        outState.putParcelable("day_matches", dayMatches);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, and the reply subscribes again to the channel that onPause
        // left.
        refresh();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
        // Stops both the live channel and the fallback timer, so no update runs while the fragment
        // is paused.
        unsubscribeLiveChannel();
        unscheduleRefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.button_refresh) {
            refresh();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void subscribeLiveChannel() {
        // Only the "Vandaag" list is followed live, and only once dayMatches has loaded and an
        // activity is attached.
        if (getActivity() == null || dayMatches == null || !day.equalsIgnoreCase("Vandaag")) {
            return;
        }
        NUFootballLiveChannelManager manager = NUFootballLiveChannelManager.getInstance();
        // Reset on every call, even when already subscribed, so each fresh load becomes the new
        // baseline for delta checks.
        currentDelta = dayMatches.getDelta();
        // Every load response calls this, so the early return prevents a second subscribe.
        if (manager.isSubscribed(dayMatches.getChannel(), this)) {
            return;
        }

        // The screen stays on for as long as the subscription lasts; unsubscribeLiveChannel clears
        // the flag again.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        manager.subscribe(dayMatches.getChannel(), this);
    }

    private void unsubscribeLiveChannel() {
        // Uses the same day and data conditions as subscribeLiveChannel, so it only undoes a
        // subscription that could have been made.
        if (dayMatches == null || !day.equalsIgnoreCase("Vandaag")) {
            return;
        }
        NUFootballLiveChannelManager manager = NUFootballLiveChannelManager.getInstance();
        if (!manager.isSubscribed(dayMatches.getChannel(), this)) {
            return;
        }

        manager.unsubscribe(dayMatches.getChannel(), this);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void refresh() {
        Log.d(TAG, "refresh");
        Date date = new Date();

        // Offsets are whole 24-hour steps from the device's current time. "Eergisteren" subtracts
        // 172800000 ms (48 hours), "Gisteren" subtracts 24 hours, "Morgen" adds 24 hours and
        // "Overmorgen" adds 48. Any other word, such as "Vandaag", keeps the current time.
        if (day.equalsIgnoreCase("Eergisteren")) {
            date.setTime(date.getTime() - 172800000);
        } else if (day.equalsIgnoreCase("Gisteren")) {
            date.setTime(date.getTime() - 86400000);
        } else if (day.equalsIgnoreCase("Morgen")) {
            date.setTime(date.getTime() + 86400000);
        } else if (day.equalsIgnoreCase("Overmorgen")) {
            date.setTime(date.getTime() + 172800000);
        }

        // Formats the date as eight digits, year then month then day, which is the key passed to
        // getDayMatches.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", new Locale("nl"));
        String dateStr = dateFormat.format(date);

        // The host activity must implement APIHelper.ErrorListener, or this cast throws
        // ClassCastException.
        FootballGetDayMatchesHelper loader = FootballGetDayMatchesHelper.getInstance(this, (APIHelper.ErrorListener) getActivity());
        loader.getDayMatches(dateStr);
    }

    @Override
    public void onReceivedDayMatches(Uri request, final NUModelFootballDayMatches matches, boolean isCachedResponse) {
        dayMatches = matches;

        adapter.setData(matches.getMatches());

        // dayMatches must be stored before these two calls, since both read the field rather than
        // the argument.
        setContentFragmentView();
        subscribeLiveChannel();
    }

    /**
     * Opens the first match of the day only when there are matches, the activity has the content
     * container and that container is still empty, so a match the user already opened is not
     * replaced.
     */
    private void setContentFragmentView() {
        if (dayMatches == null) {
            return;
        }

        if (dayMatches.getMatches() == null || dayMatches.getMatches().isEmpty()) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        if (getActivity().findViewById(R.id.football_content_fragment_container) == null) {
            return;
        }

        if (getActivity().getSupportFragmentManager().findFragmentById(R.id.football_content_fragment_container) != null) {
            return;
        }

        showMatch(dayMatches.getMatches().get(0));
    }

    private void showCompetition(NUModelFootballCompetition competition) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (activity.findViewById(R.id.football_content_fragment_container) == null) {
            Intent intent = new Intent(getActivity(), NUFootballCompetitionActivity.class);
            intent.putExtra("competition", competition);
            startActivity(intent);
        } else {
            NUFootballCompetitionFragment fragment = NUFootballCompetitionFragment.newInstance(competition);
            FragmentUtil.replaceFragment(getActivity(), R.id.football_content_fragment_container, fragment, null, getActivity().getSupportFragmentManager().findFragmentById(R.id.football_content_fragment_container) != null);
        }
    }

    private void showMatch(NUModelFootballMatch match) {
        Activity activity = getActivity();
        // Nothing opens once the activity is finishing or its fragment manager has saved state.
        if (activity == null || activity.isFinishing() || getFragmentManager().isStateSaved()) {
            return;
        }

        // The whole day's list goes along with the chosen match's position, so the timeline can
        // page through every match; for example, the third match in the list gives index 2. The
        // activity receives this as extras, and the pager fragment in the side container receives
        // it as arguments.
        if (activity.findViewById(R.id.football_content_fragment_container) == null) {
            Intent intent = new Intent(getActivity(), NUFootballTimelineActivity.class);
            intent.putParcelableArrayListExtra("matches", (ArrayList<? extends Parcelable>) dayMatches.getMatches());
            intent.putExtra("match_index", dayMatches.getMatches().indexOf(match));
            startActivity(intent);
        } else {
            NUFootballTimelinePagerFragment fragment = NUFootballTimelinePagerFragment.newInstance(dayMatches.getMatches(), dayMatches.getMatches().indexOf(match));
            FragmentUtil.replaceFragment(getActivity(), R.id.football_content_fragment_container, fragment, null, getActivity().getSupportFragmentManager().findFragmentById(R.id.football_content_fragment_container) != null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = adapter.getItem(position);
        if (object instanceof NUModelFootballMatch) {
            NUModelFootballMatch match = (NUModelFootballMatch) object;
            showMatch(match);
        } else if (object instanceof NUFootballDayMatchesAdapter.EditionHeader) {
            NUFootballDayMatchesAdapter.EditionHeader editionHeader = (NUFootballDayMatchesAdapter.EditionHeader) object;
            selectedCompetitionId = editionHeader.match.getCompetitionId();
            FootballGetCompetitionsHelper loader = FootballGetCompetitionsHelper.getInstance(this, (APIHelper.ErrorListener) getActivity());
            loader.getCompetititons();
        }
    }

    @Override
    public void onReceivedCompetitions(Uri request, final List<NUModelFootballCompetition> competitions, boolean isCachedResponse) {
        // Opens the first competition whose id equals selectedCompetitionId; if none has that id,
        // nothing happens.
        for (NUModelFootballCompetition competition : competitions) {
            if (competition.getCompetitionId() == selectedCompetitionId) {
                showCompetition(competition);
                break;
            }
        }
    }

    @Override
    public void onReceivedDelta(String channel, JSONObject jUpdate) {
        // A missing "delta" key reads as 0.
        int delta = jUpdate.optInt("delta");

        Log.d(TAG, "Received delta from Faye Server: channel=" + channel + ", delta=" + delta + ", currentDelta=" + currentDelta + ", updates=" + jUpdate);

        // A gap means a message was missed, so the whole day is reloaded instead of patched. With
        // currentDelta 5, a delta of 7 gives 5 < 6 and reloads, while a delta of 6 gives 5 < 5,
        // which is false, so it is applied. Any delta not above currentDelta + 1 is applied.
        if (currentDelta < delta - 1) {
            refresh();
            return;
        }

        // Update the dataset
        try {
            JSONArray jResults = jUpdate.optJSONArray("results");
            if (jResults != null) {
                parseMatches(jResults);
            }

            // currentDelta moves forward only after parsing succeeds; a parse failure leaves it
            // unchanged and reloads instead.
            adapter.notifyDataSetChanged();
            currentDelta = delta;
        } catch (JSONException e) {
            Log.e(TAG, "Failed to parse deltas " + jUpdate, e);
            refresh();
        }
    }

    /**
     * Each result needs an int "match_id"; without it, getInt throws JSONException, which
     * onReceivedDelta handles by reloading. Ids not found in dayMatches are logged and skipped.
     */
    protected void parseMatches(JSONArray jResults) throws JSONException {
        for (int i = 0; i < jResults.length(); i++) {
            JSONObject jMatch = jResults.getJSONObject(i);
            int matchId = jMatch.getInt("match_id");

            NUModelFootballMatch match = dayMatches.getMatch(matchId);
            if (match == null) {
                Log.e(TAG, "Received delta for unknown match with id " + matchId);
                continue;
            }

            // Only the keys present in a result change the match, so a message that carries only
            // home_goals leaves the minute, the away goals and the status flags as they were.
            if (jMatch.has("current_minute")) {
                match.setCurrentMinute(jMatch.getInt("current_minute"));
            }
            if (jMatch.has("home_goals")) {
                match.setHomeGoals(jMatch.getInt("home_goals"));
            }
            if (jMatch.has("away_goals")) {
                match.setAwayGoals(jMatch.getInt("away_goals"));
            }
            if (jMatch.has("live")) {
                match.setLive(jMatch.getBoolean("live"));
            }
            if (jMatch.has("started")) {
                match.setStarted(jMatch.getBoolean("started"));
            }
            if (jMatch.has("finished")) {
                match.setFinished(jMatch.getBoolean("finished"));
            }
        }
    }

    private void scheduleRefresh() {
        Log.d(TAG, "scheduleRefresh");
        if (refreshFallbackScheduled) {
            return;
        }
        handler.postDelayed(refreshFallback, REFRESH_FALLBACK_INTERVAL);
        refreshFallbackScheduled = true;
    }

    private void unscheduleRefresh() {
        Log.d(TAG, "unscheduleRefresh");
        // Removes any pending run and clears the flag so the next scheduleRefresh can post again.
        handler.removeCallbacks(refreshFallback);
        refreshFallbackScheduled = false;
    }

    @Override
    public void onSocketDisconnected() {
        Log.d(TAG, "onSocketDisconnected");
        // Without a network the timer is not started, since each run would skip its reload anyway.
        if (NUUtil.isNetworkAvailable(getActivity())) {
            scheduleRefresh();
        }
    }

    @Override
    public void onSocketConnected() {
        Log.d(TAG, "onSocketConnected");
        // A connected socket delivers updates itself, so any pending polling run is cancelled.
        unscheduleRefresh();
    }

    @Override
    public void onServerUnavailable() {
        Log.d(TAG, "onServerUnavailable");
        // Handled like a disconnect: polling starts if the network is up.
        if (NUUtil.isNetworkAvailable(getActivity())) {
            scheduleRefresh();
        }
    }
}
