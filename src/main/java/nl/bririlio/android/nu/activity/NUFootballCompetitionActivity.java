/*
 * Shows one football competition in the football competition layout. The competition comes from an
 * intent extra, or from a push competition id that is sent to FootballGetCompetitionHelper. When
 * the helper answers through onReceivedCompetition, the model is written back into the intent and
 * the fragment is built from the intent extras. The model is saved in instance state so a
 * recreated screen does not fetch it again.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetCompetitionHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment;
import nl.bririlio.android.nu.util.FragmentUtil;

public class NUFootballCompetitionActivity extends NUFootballLiveCountActivity implements FootballGetCompetitionHelper.CompetitionListener {
    /**
     * Key used both as an intent extra and as the saved-state key for the same parcelable model.
     */
    public static final String EXTRA_COMPETITION = "competition";
    public static final String NU_PUSH_NOTIFICATION_COMPETITION_ID = "nu_push_notification_competition_id";

    /**
     * Null until an extra or a helper response supplies it; saved as null if the request had not
     * answered before recreation.
     */
    private NUModelFootballCompetition competition;

    /**
     * Opens the screen with only a push competition id, so onCreate takes the fetch path instead
     * of reading a parcelled model.
     */
    public static void startActivity(@NonNull final Context context, int pushCompetitionId) {
        final Intent intent = new Intent(context, NUFootballCompetitionActivity.class);
        intent.putExtra(NU_PUSH_NOTIFICATION_COMPETITION_ID, pushCompetitionId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_football_competition;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment, so only the model is read back
        // here, or requested again if it had not arrived yet.
        if (savedInstanceState != null) {
            competition = savedInstanceState.getParcelable(EXTRA_COMPETITION);
            final Bundle restoredExtras = getIntent().getExtras();
            // Fetches only when nothing was restored and the intent carries a push id, which is
            // what happens if the screen was recreated before the response arrived.
            if (competition == null && restoredExtras != null && restoredExtras.containsKey(NU_PUSH_NOTIFICATION_COMPETITION_ID)) {
                int pushCompetitionId = restoredExtras.getInt(NU_PUSH_NOTIFICATION_COMPETITION_ID, -1);
                // A missing id reads as -1, and ids of 0 or below are skipped, leaving the
                // container empty.
                if (pushCompetitionId > 0) {
                    FootballGetCompetitionHelper.getInstance(this, this).getCompetitionSmallOverview(pushCompetitionId);
                }
            }
        } else {
            final Bundle extras = getIntent().getExtras();
            if (extras == null) {
                // Without extras neither a model nor an id exists, so the layout stays empty.
                return;
            }

            // A parcelled competition wins over a push id when both are present, and no request is
            // made.
            if (extras.containsKey(EXTRA_COMPETITION)) {
                competition = getIntent().getParcelableExtra(EXTRA_COMPETITION);
                loadFragment();
            } else if (extras.containsKey(NU_PUSH_NOTIFICATION_COMPETITION_ID)) {
                int pushCompetitionId = extras.getInt(NU_PUSH_NOTIFICATION_COMPETITION_ID, -1);
                if (pushCompetitionId > 0) {
                    FootballGetCompetitionHelper.getInstance(this, this).getCompetitionSmallOverview(pushCompetitionId);
                }
            }
        }
    }

    private void loadFragment() {
        final NUFootballCompetitionFragment footballFragment = new NUFootballCompetitionFragment();
        // Passes all intent extras, which include EXTRA_COMPETITION once onReceivedCompetition has
        // stored it.
        footballFragment.setArguments(getIntent().getExtras());
        FragmentUtil.replaceFragment(this, R.id.football_activity_fragment_container, footballFragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_COMPETITION, competition);
    }

    @Override
    public void onReceivedCompetition(Uri request, final NUModelFootballCompetition competition, boolean isCachedResponse) {
        this.competition = competition;
        // Stored in the intent so loadFragment's arguments carry the fetched model just like a
        // model passed in at launch.
        getIntent().putExtra(EXTRA_COMPETITION, this.competition);
        loadFragment();
    }

}
