package nl.bririlio.android.nu.activity;

import android.os.Bundle;

import javax.inject.Inject;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.models.InbetweenScreenModel;
import nl.bririlio.android.nu.ui.fragments.InbetweenScreenFragment;

/**
 * Hosts the in-between screen (InbetweenScreenFragment) for the app that its model names. The
 * fragment themes this toolbar and finishes the screen once it has opened the store; leaving with
 * Back counts as cancelling the screen.
 */
public class InbetweenScreenActivity extends NUToolbarActivity {

    public static final String EXTRA_INBETWEEN_SCREEN_MODEL = "inbetween_screen_model";

    @Inject
    AppLinkEventTracker appLinkEventTracker;

    private InbetweenScreenModel inbetweenScreenModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NuInjectHelper.getInjectComponent().inject(this);

        inbetweenScreenModel = getIntent().getParcelableExtra(EXTRA_INBETWEEN_SCREEN_MODEL);
        if (savedInstanceState == null) {
            appLinkEventTracker.showInbetweenScreen(inbetweenScreenModel.getAppIdentifier());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, InbetweenScreenFragment.newInstance(inbetweenScreenModel))
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        appLinkEventTracker.cancelInbetweenScreen(inbetweenScreenModel.getAppIdentifier());
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_section;
    }
}
