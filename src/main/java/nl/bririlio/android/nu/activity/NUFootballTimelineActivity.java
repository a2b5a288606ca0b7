/*
 * Shows the timeline of one football match. The match id comes from a push extra or a plain match
 * id extra, and loadMatch asks FootballGetMatchTimelineHelper for that timeline. Each response
 * replaces the container with a pager fragment holding that single match, but only while the
 * activity is resumed. Push opens are reported to PushTracker. With a match id, back and home lead
 * to the scoreboard rather than the previous screen.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import javax.inject.Inject;

import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetMatchTimelineHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimeline;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelinePagerFragment;
import nl.bririlio.android.nu.util.FragmentUtil;

public class NUFootballTimelineActivity extends Hilt_NUFootballTimelineActivity implements FootballGetMatchTimelineHelper.MatchTimelineListener {
    public static final String ARG_MATCH_ID = "match_id";

    /**
     * Both ids use -1 for absent; loadMatch overwrites them from every intent it reads.
     */
    private int pushMatchId = -1;
    private int matchId = -1;
    /**
     * True only between onResume and onPause; onReceivedMatchTimeline uses it to drop responses
     * that arrive while the screen is not in front.
     */
    private boolean running = false;
    @Nullable
    private PushTrackModel pushContent;

    @Inject
    PushTracker pushTracker;

    /**
     * Starts the screen with a plain match id, so onBackPressed and home lead to the scoreboard.
     */
    public static void startActivity(@NonNull final Context context, int matchId) {
        final Intent intent = new Intent(context, NUFootballTimelineActivity.class);
        intent.putExtra(ARG_MATCH_ID, matchId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, recreations included, so the timeline is fetched again rather
        // than restored.
        loadMatch();

        if (savedInstanceState == null) {
            // Only on first creation, so a rotation does not report the same push open twice.
            logPushIfNeeded();
        }

        // If we have a push match we don't need to restore the fragment.
        if (savedInstanceState == null && pushMatchId == -1 && matchId == -1) {
            // Reached only when neither id key is present; the extras are then passed to a pager
            // fragment unchanged, and with no extras at all the screen closes. An id of 0 reads as
            // neither -1 nor a valid id, so nothing is fetched or shown.
            if (getIntent().getExtras() != null) {
                NUFootballTimelinePagerFragment footballTimelineFragment = new NUFootballTimelinePagerFragment();
                footballTimelineFragment.setArguments(getIntent().getExtras());
                FragmentUtil.replaceFragment(this, R.id.football_activity_fragment_container, footballTimelineFragment);
            } else
                finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so loadMatch reads the new extras instead of the launch
        // extras.
        setIntent(intent);
        loadMatch();
        logPushIfNeeded();
    }

    private void logPushIfNeeded() {
        // pushMatchId of 0 still passes this check, but only if push content was also sent.
        if (pushMatchId > -1 && pushContent != null)
            pushTracker.pushOpened(pushContent);
    }

    private void loadMatch() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pushMatchId = extras.getInt("nu_push_notification_match_id", -1);
            matchId = extras.getInt(ARG_MATCH_ID, -1);
            // A push id takes priority; matchId is requested only when no positive push id is
            // present.
            if (pushMatchId > 0) {
                FootballGetMatchTimelineHelper.getInstance(this, this).getMatchTimeline(pushMatchId);
            } else if (matchId > 0) {
                FootballGetMatchTimelineHelper.getInstance(this, this).getMatchTimeline(matchId);
            }
            // Replaced on each call, becoming null when the new intent has no push content.
            pushContent = (PushTrackModel) extras.getSerializable("nu_push_notification_content");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        running = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        running = false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_football;
    }

    @Override
    public void onReceivedMatchTimeline(Uri request, final NUModelFootballMatchTimeline matchTimeline, boolean isCachedResponse) {
        // A dropped response is not requested again until onCreate or onNewIntent runs loadMatch.
        if (!running) {
            return;
        }

        // The pager receives a one-element list, with 0 as the starting index for that single
        // match.
        ArrayList<NUModelFootballMatch> matchList = new ArrayList<>();
        matchList.add(matchTimeline.getMatch());
        final NUFootballTimelinePagerFragment footballTimelineFragment = NUFootballTimelinePagerFragment.newInstance(matchList, 0);
        FragmentUtil.replaceFragment(this, R.id.football_activity_fragment_container, footballTimelineFragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With a known match, home opens the scoreboard instead of the toolbar parent's plain
        // finish().
        if ((pushMatchId > 0 || matchId > 0) && item.getItemId() == android.R.id.home) {
            openScoreboard();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void openScoreboard() {
        final Intent scoreboardIntent = new Intent(this, NUFootballScoreboardActivity.class);
        // Carries -1 when the screen was opened with a plain match id, since only the push id is
        // forwarded.
        scoreboardIntent.putExtra("nu_push_notification_match_id", pushMatchId);
        startActivity(scoreboardIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as home: a screen with a match id leaves through the
        // scoreboard.
        if (pushMatchId > 0 || matchId > 0)
            openScoreboard();
        else
            super.onBackPressed();
    }
}
