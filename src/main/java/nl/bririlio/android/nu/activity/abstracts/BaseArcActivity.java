/*
 * Base for activities that run without the status bar. After the theme base's onCreate, it sets
 * the window's fullscreen flag and lets the injected orientation configuration adjust the
 * activity.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.os.Bundle;
import android.view.WindowManager;

import javax.inject.Inject;

import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.ThemeActivity;

public abstract class BaseArcActivity extends ThemeActivity {

    @Inject
    OrientationConfiguration orientationConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the flag as both value and mask sets FLAG_FULLSCREEN and leaves other window
        // flags untouched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        orientationConfiguration.applyTo(this);
    }
}
