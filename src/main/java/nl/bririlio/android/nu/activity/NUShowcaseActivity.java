/*
 * Shows a showcase cue chosen by an int intent extra and finishes when the cue is tapped. onCreate
 * marks the cue as shown in the settings manager before setting the view, so it counts as seen
 * even if the user leaves without tapping. Subclasses can supply a different view by overriding
 * createShowcaseView.
 */
package nl.bririlio.android.nu.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.ui.views.NUShowcaseView;

@AndroidEntryPoint
public class NUShowcaseActivity extends Hilt_NUShowcaseActivity {

    public static final String EXTRA_CUE_TYPE = "extra_cue_type";

    @Inject
    NUSettingsManager nuSettingsManager;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Asks for a 32-bit RGBA window surface once the window is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to cue type 0 when the extra is missing.
        int cueType = getIntent().getIntExtra(EXTRA_CUE_TYPE, 0);
        NUShowcaseView showcaseView = createShowcaseView(cueType);
        showcaseView.setOnClickListener(view -> finish());
        nuSettingsManager.setCueShown(cueType);
        setContentView(showcaseView);
    }

    @NonNull
    protected NUShowcaseView createShowcaseView(int cueType) {
        return new NUShowcaseView(this, cueType);
    }
}
