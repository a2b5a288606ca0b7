package nl.bririlio.android.nu.activity;

import android.os.Bundle;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment;
import nl.bririlio.android.nu.util.FragmentUtil;

/**
 * Shows a football player screen by placing an NUFootballPlayerFragment in the football layout,
 * with the intent extras as its arguments.
 */
public class NUFootballPlayerActivity extends NUFootballLiveCountActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so it is not built again.
        if (savedInstanceState == null) {
            final NUFootballPlayerFragment footballPlayerFragment = new NUFootballPlayerFragment();
            footballPlayerFragment.setArguments(getIntent().getExtras());
            FragmentUtil.replaceFragment(this, R.id.football_activity_fragment_container, footballPlayerFragment);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_football;
    }
}
