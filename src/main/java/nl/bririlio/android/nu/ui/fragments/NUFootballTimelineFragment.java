/*
 * Shows one football match as a page: a sticky header with teams, logos, score and minute, above a
 * list that the adapter builds from the match timeline, each team's program and results, and
 * head-to-head matches. refresh() sends the timeline request and up to five match-list requests,
 * and each listener callback stores its list; data reaches the adapter only once a timeline
 * exists. When the timeline shows a live match, the page subscribes to its live channel, whose
 * deltas either patch the match in place or, when a delta was skipped, start a full refresh. If
 * the socket drops or an API call fails, a fallback polls refresh every 10 seconds, six times, and
 * then tries the live channel again. onResume starts this through refresh, and onPause
 * unsubscribes and cancels polling.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.activity.NUShowcaseActivity;
import nl.bririlio.android.nu.adapter.NUFootballTimelineAdapter;
import nl.bririlio.android.nu.analytics.factory.ScoreboardPageFactory;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetHeadToHeadMatchesHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetMatchTimelineHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetTeamMatchesHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimeline;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimelineAction;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimelineStat;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.football.NUFootballLiveChannelManager;
import nl.bririlio.android.nu.util.FragmentUtil;
import nl.bririlio.android.nu.util.NUUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@AndroidEntryPoint
public class NUFootballTimelineFragment
        extends Hilt_NUFootballTimelineFragment
        implements NUFootballLiveChannelManager.LiveChannelListener,
        AdapterView.OnItemClickListener,
        FootballGetMatchTimelineHelper.MatchTimelineListener,
        FootballGetTeamMatchesHelper.TeamMatchesListener,
        FootballGetHeadToHeadMatchesHelper.HeadToHeadMatchesListener,
        APIHelper.ErrorListener {

    /**
     * Bundle keys: the arguments carry only ARG_MATCH, while saved instance state uses all of
     * them.
     */
    public static final String ARG_MATCH =              "match";
    public static final String ARG_CURRENT_DELTA =      "current_delta";
    public static final String ARG_MATCH_TIMELINE =     "match_timeline";
    public static final String ARG_HOME_RESULTS =       "home_results";
    public static final String ARG_AWAY_RESULTS =       "away_results";
    public static final String ARG_HOME_PROGRAM =       "home_program";
    public static final String ARG_AWAY_PROGRAM =       "away_program";
    public static final String ARG_HEAD_TO_HEAD =       "head_to_head";

    /**
     * Keys read from live-channel delta objects; LIMIT is instead the query parameter read from
     * team-matches request URIs.
     */
    public static final String HOME_GOALS =             "home_goals";
    public static final String AWAY_GOALS =             "away_goals";
    public static final String ACTIONS =                "actions";
    public static final String CURRENT_MINUTE =         "current_minute";
    public static final String FINISHED =               "finished";
    public static final String STARTED =                "started";
    public static final String DELTA =                  "delta";
    public static final String STATISTICS =             "statistics";
    public static final String LIMIT =                  "limit";

    /**
     * Which source feeds live data; updateLiveIndicator blinks the dot for Fallback and stops
     * blinking for FayeClient.
     */
    private enum ConnectionStatus {
        NotConnected,
        Fallback,
        FayeClient
    }

    private NUFootballTimelineAdapter adapter;

    private NUModelFootballMatch match;
    private List<NUModelFootballMatch> homeResults;
    private List<NUModelFootballMatch> awayResults;
    private List<NUModelFootballMatch> homeProgram;
    private List<NUModelFootballMatch> awayProgram;
    private List<NUModelFootballMatch> headToHead;
    /**
     * Sequence number of the last applied delta, compared in onReceivedDelta to detect gaps.
     */
    private int currentDelta;

    private NUModelFootballMatchTimeline matchTimeline;

    /**
     * Main-looper handler, so refreshFallback and the refresh it starts run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectionStatus connectionStatus = ConnectionStatus.NotConnected;

    @Inject NUSettingsManager nuSettingsManager;
    @Inject ImageLoader imageLoader;

    /**
     * True while a refreshFallback post is pending; unscheduleRefresh clears it.
     */
    private boolean refreshFallbackScheduled = false;
    /**
     * Polling refreshes left; 0 means no fallback is running, which startFallback requires before
     * it starts one.
     */
    private int fallbackCallsLeft = 0;
    private static final int FALLBACK_INTERVAL_MS = 10000;

    private ImageView liveIndicator;

    /**
     * onCreate reads this argument back only on first creation.
     */
    public static NUFootballTimelineFragment newInstance(NUModelFootballMatch match) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MATCH, match);
        NUFootballTimelineFragment fragment = new NUFootballTimelineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onTrackPageName() {
        // Page views are tracked only once a match is set.
        if (match != null) {
            pageTracker.pageView(ScoreboardPageFactory.footballMatch(match));
        }
    }

    /**
     * Runs from both the visibility hint and the timeline callback, so the cue opens on whichever
     * comes last; the settings manager decides whether cue type 3 is still due.
     */
    private void showCue() {
        if (isVisibleToUser() && matchTimeline != null) {
            FragmentActivity activity = getActivity();
            if (activity != null && nuSettingsManager.shouldCueTypeShow(3)) {
                Intent cueIntent = new Intent(activity, NUShowcaseActivity.class);
                cueIntent.putExtra("extra_cue_type", 3);
                startActivity(cueIntent);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        showCue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation only the match is known; after recreation the delta and every loaded
        // list come back too, so the list can be shown before any network reply.
        if (savedInstanceState == null) {
            match = getArguments().getParcelable(ARG_MATCH);
        } else {
            match = savedInstanceState.getParcelable(ARG_MATCH);
            currentDelta = savedInstanceState.getInt(ARG_CURRENT_DELTA);
            matchTimeline = savedInstanceState.getParcelable(ARG_MATCH_TIMELINE);
            homeProgram = savedInstanceState.getParcelableArrayList(ARG_HOME_PROGRAM);
            awayProgram = savedInstanceState.getParcelableArrayList(ARG_AWAY_PROGRAM);
            homeResults = savedInstanceState.getParcelableArrayList(ARG_HOME_RESULTS);
            awayResults = savedInstanceState.getParcelableArrayList(ARG_AWAY_RESULTS);
            headToHead = savedInstanceState.getParcelableArrayList(ARG_HEAD_TO_HEAD);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After recreation the timeline is already restored, so subscribing can start now; on
        // first creation it waits for onReceivedMatchTimeline, and in both cases
        // subscribeLiveChannel does nothing unless the match is live.
        if (savedInstanceState != null) {
            subscribeLiveChannel();
        }
        return inflater.inflate(R.layout.fragment_football_timeline, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new NUFootballTimelineAdapter(getActivity());
        ListView list = view.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        liveIndicator = view.findViewById(R.id.live_indicator);

        // The header fills from the current match, which may still be the bare argument match
        // before a timeline arrives.
        updateStickyHeaderViews();

        // Without restored data the list stays empty until the timeline callback.
        if (matchTimeline != null) {
            adapter.setData(matchTimeline, homeProgram, awayProgram, homeResults, awayResults, headToHead);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The casts need each list to be an ArrayList at runtime or null.
        outState.putParcelable(ARG_MATCH, match);
        outState.putInt(ARG_CURRENT_DELTA, currentDelta);
        outState.putParcelable(ARG_MATCH_TIMELINE, matchTimeline);
        outState.putParcelableArrayList(ARG_HOME_PROGRAM, (ArrayList<? extends Parcelable>) homeProgram);
        outState.putParcelableArrayList(ARG_AWAY_PROGRAM, (ArrayList<? extends Parcelable>) awayProgram);
        outState.putParcelableArrayList(ARG_HOME_RESULTS, (ArrayList<? extends Parcelable>) homeResults);
        outState.putParcelableArrayList(ARG_AWAY_RESULTS, (ArrayList<? extends Parcelable>) awayResults);
        outState.putParcelableArrayList(ARG_HEAD_TO_HEAD, (ArrayList<? extends Parcelable>) headToHead);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads everything on each resume; the timeline callback then renews the subscription
        // that onPause dropped.
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribeLiveChannel();
        // Cancels any pending poll so nothing refreshes while paused; the budget in
        // fallbackCallsLeft is kept.
        unscheduleRefresh();
    }

    @Override
    public void refresh() {
        // Timeline and team-match errors go to the host activity, which the cast requires to be an
        // APIHelper.ErrorListener; the head-to-head request passes null instead.
        Timber.d("refresh (matchId=" + match.getMatchId() + ")");
        FootballGetMatchTimelineHelper
                .getInstance(this, (APIHelper.ErrorListener) getActivity())
                .getMatchTimeline(match.getMatchId());

        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", new Locale("nl"));

        // The date is formatted as yyyyMMdd in CET, so a kickoff late in the UTC evening can fall
        // on the next calendar day.
        dateFormat.setTimeZone(TimeZone.getTimeZone("CET"));
        String date = dateFormat.format(match.getDate());

        // Ids of 0 or below skip the lookup; onReceivedTeamMatches treats a response whose limit
        // query parameter is "3" as program and any other as results.
        if (match.getHomeTeamId() > 0) {
            FootballGetTeamMatchesHelper
                    .getInstance(this, (APIHelper.ErrorListener) getActivity())
                    .getTeamMatches(match.getHomeTeamId(), date, 3);

            FootballGetTeamMatchesHelper
                    .getInstance(this, (APIHelper.ErrorListener) getActivity())
                    .getTeamMatches(match.getHomeTeamId(), date, -3);
        }

        if (match.getAwayTeamId() > 0) {
            FootballGetTeamMatchesHelper
                    .getInstance(this, (APIHelper.ErrorListener) getActivity())
                    .getTeamMatches(match.getAwayTeamId(), date, 3);

            FootballGetTeamMatchesHelper
                    .getInstance(this, (APIHelper.ErrorListener) getActivity())
                    .getTeamMatches(match.getAwayTeamId(), date, -3);
        }

        // Head-to-head needs both team ids.
        if (match.getHomeTeamId() > 0 && match.getAwayTeamId() > 0) {
            FootballGetHeadToHeadMatchesHelper
                    .getInstance(this, null)
                    .getHeadToHeadMatches(match.getHomeTeamId(), match.getAwayTeamId());
        }
    }

    @Override
    public void onReceivedMatchTimeline(Uri requestUri, final NUModelFootballMatchTimeline matchTimeline, boolean isFromCache) {
        // The timeline's match replaces the stored one, so the header and delta handling work on
        // the server's latest state.
        this.matchTimeline = matchTimeline;
        this.match = matchTimeline.getMatch();
        updateStickyHeaderViews();
        adapter.setData(this.matchTimeline, homeProgram, awayProgram, homeResults, awayResults, headToHead);

        subscribeLiveChannel();
        updateLiveIndicator();
        showCue();
    }

    @Override
    public void onReceivedTeamMatches(Uri requestUri, List<NUModelFootballMatch> matches, boolean isFromCache) {
        // A response counts as home when a path segment equals the home team id, e.g. id 42
        // matches segment "42"; every other response is filed as away.
        if (requestUri.getPathSegments().contains(String.valueOf(match.getHomeTeamId()))) {
            if ("3".equals(requestUri.getQueryParameter(LIMIT))) {
                homeProgram = matches;
            } else {
                homeResults = matches;
            }
        } else {
            if ("3".equals(requestUri.getQueryParameter(LIMIT))) {
                awayProgram = matches;
            } else {
                awayResults = matches;
            }
        }

        // Lists that arrive before the timeline are only stored; onReceivedMatchTimeline passes
        // them on later.
        if(matchTimeline == null){
            return;
        }
        adapter.setData(matchTimeline, homeProgram, awayProgram, homeResults, awayResults, headToHead);
    }

    @Override
    public void onReceivedHeadToHeadMatches(Uri requestUri, List<NUModelFootballMatch> matches, boolean isFromCache) {
        this.headToHead = matches;
        if(matchTimeline == null){
            return;
        }
        adapter.setData(matchTimeline, homeProgram, awayProgram, homeResults, awayResults, headToHead);
    }

    // LIVECHANNELMANAGER

    private void subscribeLiveChannel() {
        Timber.d("subscribeLiveChannel");

        if(matchTimeline == null){
            return;
        }

        // Only live matches subscribe.
        if (!matchTimeline.getMatch().isLive()) {
            return;
        }

        NUFootballLiveChannelManager manager = NUFootballLiveChannelManager.getInstance();
        // currentDelta is reset before the duplicate check, so each fresh timeline resets the gap
        // baseline even when already subscribed.
        currentDelta = matchTimeline.getDelta();
        // Skips a duplicate subscription.
        if (manager.isSubscribed(matchTimeline.getChannel(), this)) {
            return;
        }

        // The screen stays on while the subscription lasts; unsubscribeLiveChannel clears the
        // flag.
        manager.subscribe(matchTimeline.getChannel(), this);
        if(getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void unsubscribeLiveChannel() {
        Timber.d("unsubscribeLiveChannel");
        if (matchTimeline != null) {
            // Only a page that holds a subscription set the flag, so only it clears the flag.
            if (getActivity() != null && NUFootballLiveChannelManager.getInstance().isSubscribed(matchTimeline.getChannel(), this)) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            // Unsubscribes even when no subscription exists.
            NUFootballLiveChannelManager.getInstance().unsubscribe(matchTimeline.getChannel(), this);
        }
    }

    /**
     * Needs a non-null match; the first space in a team name becomes a line break, e.g. "Team
     * Name" becomes "Team\nName".
     */
    private void updateStickyHeaderViews() {
        View view = getView();
        if (view == null) {
            return;
        }

        ((TextView) view.findViewById(R.id.home_team))
                .setText(match.getHomeTeam().replaceFirst(" ", "\n"));
        ((TextView) view.findViewById(R.id.away_team))
                .setText(match.getAwayTeam().replaceFirst(" ", "\n"));

        ImageView homeLogo = (ImageView) getView().findViewById(R.id.home_team_logo);
        // The logo URL comes from a string resource formatted with the team id.
        String urlHomeLogo = String.format(Locale.ROOT, getString(R.string.infostrada_team_logos_large_url), match.getHomeTeamId());
        imageLoader.loadImage(urlHomeLogo, new ArrayList<>(), bitmap -> {
            homeLogo.setImageBitmap(bitmap);
            return Unit.INSTANCE;
        });

        ImageView awayLogo = (ImageView) getView().findViewById(R.id.away_team_logo);
        String urlAwayLogo = String.format(Locale.ROOT, getString(R.string.infostrada_team_logos_large_url), match.getAwayTeamId());
        imageLoader.loadImage(urlAwayLogo, new ArrayList<>(), bitmap -> {
            awayLogo.setImageBitmap(bitmap);
            return Unit.INSTANCE;
        });

        String score = String.format(Locale.ROOT, "%d - %d", match.getHomeGoals(), match.getAwayGoals());
        ((TextView) view.findViewById(R.id.score)).setText(score);

        int redColor = ContextCompat.getColor(getContext(), R.color.football_red);
        TextView subLabel = (TextView) view.findViewById(R.id.score_sub_label);
        // A running match shows the minute, e.g. 67 gives "67 MIN"; a finished one shows "EINDE"
        // and one not yet started shows "NB", both in red.
        if (match.isStarted() && !match.isFinished()) {
            subLabel.setText(String.format(Locale.ROOT, "%d MIN", match.getCurrentMinute()));
        } else if (match.isFinished()) {
            subLabel.setText("EINDE");
            subLabel.setTextColor(redColor);
        } else {
            subLabel.setText("NB");
            subLabel.setTextColor(redColor);
        }

        updateLiveIndicator();

        view.findViewById(R.id.sticky_header).setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only match rows react to clicks.
        Object list = adapter.getItem(position);
        if (!(list instanceof NUFootballTimelineAdapter.MatchInList)) { return; }

        FragmentActivity activity = getActivity();
        // Navigation is skipped when the activity is finishing or its state is saved, since a
        // fragment transaction at that point would throw.
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        final NUFootballTimelineAdapter.MatchInList match = (NUFootballTimelineAdapter.MatchInList) list;

        // Without the side container a new activity opens with the whole list and the clicked
        // index; with it, the page is replaced in place.
        if (activity.findViewById(R.id.football_content_fragment_container) == null) {
            Intent intent = new Intent(getActivity(), NUFootballTimelineActivity.class);
            intent.putParcelableArrayListExtra("matches", (ArrayList<? extends Parcelable>) match.list);
            intent.putExtra("match_index", match.list.indexOf(match.match));
            startActivity(intent);
        } else {
            NUFootballTimelineFragment fragment = NUFootballTimelineFragment.newInstance(match.match);
            FragmentUtil.replaceFragment(getActivity(), R.id.football_content_fragment_container, fragment, null, true);
        }
    }

    @Override
    public void onReceivedDelta(final String channel, final JSONObject updates) {
        // Any delta marks the socket as the live source.
        connectionStatus = ConnectionStatus.FayeClient;
        final int delta = updates.optInt(DELTA);
        Timber.d("Received delta from Faye Server: channel=" + channel + ", matchId=" + match.getMatchId() + ", delta=" + delta + ", currentDelta=" + currentDelta + ", updates=" + updates);

        // With currentDelta 5, delta 7 means 6 was missed, so the page refreshes fully; delta 6 is
        // applied. A delta of 5 or lower is applied as well.
        if (currentDelta < (delta - 1)) {
            refresh();
        } else {
            try {
                if (updates.has(HOME_GOALS)) {
                    matchTimeline.getMatch().setHomeGoals(updates.optInt(HOME_GOALS, matchTimeline.getMatch().getHomeGoals()));
                }
                if (updates.has(AWAY_GOALS)) {
                    matchTimeline.getMatch().setAwayGoals(updates.optInt(AWAY_GOALS, matchTimeline.getMatch().getAwayGoals()));
                }
                if (updates.has(CURRENT_MINUTE)) {
                    matchTimeline.getMatch().setCurrentMinute(updates.optInt(CURRENT_MINUTE, matchTimeline.getMatch().getCurrentMinute()));
                }
                // "started" defaults to true, so a delta without that key marks the match as
                // started.
                if (updates.optBoolean(STARTED, true)) {
                    matchTimeline.getMatch().setStarted(true);
                }

                // A finished match clears started, drops the subscription and the keep-screen-on
                // flag, and sets the status back to NotConnected.
                if (updates.optBoolean(FINISHED, false)) {
                    matchTimeline.getMatch().setFinished(true);
                    matchTimeline.getMatch().setStarted(false);
                    unsubscribeLiveChannel();
                    connectionStatus = ConnectionStatus.NotConnected;
                }

                ArrayList<NUModelFootballMatchTimelineAction> newActions = new ArrayList<>();
                if (updates.has(ACTIONS)) {
                    parseActions(updates, newActions);
                }
                updateStickyHeaderViews();
                if (!newActions.isEmpty()) {
                    // The second argument is true when the new actions number as many as all
                    // actions in the timeline.
                    adapter.updateData(newActions, newActions.size() == matchTimeline.getActions().size());
                }
                parseStatistics(updates);

                adapter.notifyDataSetChanged();

                // currentDelta advances only after a successful apply; a parse failure refreshes
                // instead.
                currentDelta = delta;
            } catch (JSONException exception) {
                Timber.e(exception, "Failed to parse deltas %s", updates);
                refresh();
            }
        }
    }

    /**
     * A missing statistics array is skipped; each entry is merged through addOrUpdateStatistics.
     */
    protected void parseStatistics(JSONObject updates) throws JSONException {
        final JSONArray statistics = updates.optJSONArray(STATISTICS);
        if (statistics != null) {
            for (int index = 0; index < statistics.length(); index++) {
                NUModelFootballMatchTimelineStat stat = NUModelFootballMatchTimelineStat.createFromJSON(statistics.getJSONObject(index));
                matchTimeline.addOrUpdateStatistics(stat);
            }
        }
    }

    /**
     * getJSONArray throws if the actions value is not an array; the caller runs this only when the
     * key exists. Only actions for which addOrUpdateAction returns true are collected.
     */
    protected void parseActions(JSONObject updates, ArrayList<NUModelFootballMatchTimelineAction> newActions) throws JSONException {
        JSONArray deltaActions = updates.getJSONArray(ACTIONS);
        for (int index = 0; deltaActions != null && index < deltaActions.length(); index++) {
            NUModelFootballMatchTimelineAction action = NUModelFootballMatchTimelineAction.createFromJSON(deltaActions.getJSONObject(index));
            if (matchTimeline.addOrUpdateAction(action)) {
                newActions.add(action);
            }
        }
    }

    private void scheduleRefresh() {
        Timber.d("scheduleRefresh");
        // A pending post is left alone while the page is visible; when it is not visible, another
        // post is queued anyway.
        if (refreshFallbackScheduled && isVisible()) {
            return;
        }

        // When the budget is spent, polling stops and the live channel is tried again.
        if (fallbackCallsLeft > 0) {
            handler.postDelayed(refreshFallback, FALLBACK_INTERVAL_MS);
            refreshFallbackScheduled = true;
        } else {
            fallbackCallsLeft = 0;
            subscribeLiveChannel();
        }
    }

    private void unscheduleRefresh() {
        Timber.d("unscheduleRefresh");
        handler.removeCallbacks(refreshFallback);
        refreshFallbackScheduled = false;
    }

    /**
     * Starting from six, each run refreshes and counts down, so six refreshes come at 10-second
     * steps before scheduleRefresh subscribes again. If the page is not resumed, the network is
     * down or the socket is back, the chain stops, leaving refreshFallbackScheduled true and the
     * count unchanged.
     */
    private final Runnable refreshFallback = new Runnable() {
        @Override
        public void run() {
            if (isResumed() && NUUtil.isNetworkAvailable(getActivity()) && !NUFootballLiveChannelManager.getInstance().isSocketConnected()) {
                refresh();
                fallbackCallsLeft--;
                if (fallbackCallsLeft < 0) {
                    fallbackCallsLeft = 0;
                }
                refreshFallbackScheduled = false;
                scheduleRefresh();
            }
        }
    };

    /**
     * The dot is hidden unless the timeline's match has started and not finished; its color
     * follows network availability.
     */
    private void updateLiveIndicator() {
        FragmentActivity activity = getActivity();
        if (activity == null || match == null || matchTimeline == null || !matchTimeline.getMatch().isStarted() || matchTimeline.getMatch().isFinished()) {
            liveIndicator.clearAnimation();
            liveIndicator.setVisibility(View.GONE);
            return;
        }

        // Fallback starts the blink only when no animation runs; NotConnected leaves any current
        // animation as it is.
        if (liveIndicator.getAnimation() == null && connectionStatus == ConnectionStatus.Fallback) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.blink);
            liveIndicator.startAnimation(animation);
        } else if (connectionStatus == ConnectionStatus.FayeClient) {
            liveIndicator.clearAnimation();
        }

        liveIndicator.setVisibility(View.VISIBLE);
        liveIndicator.setImageResource(NUUtil.isNetworkAvailable(activity) ? R.drawable.circle_green : R.drawable.circle_red);
    }

    @Override
    public void onSocketDisconnected() {
        Timber.d("onSocketDisconnected");
        updateLiveIndicator();
        // Polling starts only when the network is available.
        if (NUUtil.isNetworkAvailable(getActivity())) {
            startFallback();
        }
    }

    @Override
    public void onSocketConnected() {
        Timber.d("onSocketConnected");
        // stopFallback sets NotConnected, so the status must be set to FayeClient after it.
        stopFallback();
        connectionStatus = ConnectionStatus.FayeClient;
        updateLiveIndicator();
    }

    @Override
    public void onServerUnavailable() {
        Timber.d("onServerUnavailable");
        updateLiveIndicator();
        if (NUUtil.isNetworkAvailable(getActivity())) {
            startFallback();
        }
    }

    private void startFallback() {
        // Needing a zero count keeps repeated errors from resetting a fallback already running.
        if (isResumed() && fallbackCallsLeft == 0) {
            fallbackCallsLeft = 6;
            connectionStatus = ConnectionStatus.Fallback;
            scheduleRefresh();
        }
    }

    private void stopFallback() {
        fallbackCallsLeft = 0;
        unscheduleRefresh();
        connectionStatus = ConnectionStatus.NotConnected;
        updateLiveIndicator();
    }

    @Override
    public void onContentServiceError(APIHelper contentService, Throwable error, String uri) {
        // Any API error both refreshes the indicator and may start polling.
        updateLiveIndicator();
        if (NUUtil.isNetworkAvailable(getActivity())) {
            startFallback();
        }
    }

    @Override
    public void onContentServiceIgnored(APIHelper contentService, int reason) {
        if (NUUtil.isNetworkAvailable(getActivity())) {
            startFallback();
        }
    }

}
