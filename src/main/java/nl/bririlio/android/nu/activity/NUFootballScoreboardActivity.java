/*
 * Hosts the football scoreboard fragment inside the football toolbar layout and adds it only on
 * the first creation.
 */
package nl.bririlio.android.nu.activity;

import android.os.Bundle;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment;
import nl.bririlio.android.nu.util.FragmentUtil;

/**
 * Shows the football scoreboard. On recreation the fragment manager restores the fragment.
 */
public class NUFootballScoreboardActivity extends NUFootballToolbarActivity {

    /**
     * The layout must contain football_content_fragment_container, which onCreate fills.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_football_scoreboard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation so the restored fragment is not replaced by a new one.
        if (savedInstanceState == null) {
            FragmentUtil.replaceFragment(this, R.id.football_content_fragment_container, new NUFootballScoreboardFragment());
        }
    }
}
