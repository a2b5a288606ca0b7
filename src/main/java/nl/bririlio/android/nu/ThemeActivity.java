/*
 * Base activity that applies a light or dark theme through the injected ThemeHelper. It gives the
 * helper the pair of styles from createThemeHelper when the activity is created and again when
 * asked whether it must be recreated.
 */
package nl.bririlio.android.nu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.theme.ThemeHelper;

public abstract class ThemeActivity extends AppCompatActivity {

    @Inject
    public NUSettingsManager nuSettingsManager;

    @Inject
    ThemeHelper themeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on themeHelper having been injected by this point; if it is still null, this line
        // throws.
        themeHelper.onCreate(this, createThemeHelper());
    }

    public ThemeHelper getThemeHelper() {
        return themeHelper;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public boolean willRecreate() {
        return themeHelper.needRecreation(this, createThemeHelper());
    }

    /**
     * Subclasses can override this to supply other styles; onCreate and willRecreate both use
     * whatever pair it returns.
     */
    protected ThemeHelper.ThemeHolder createThemeHelper() {
        return new ThemeHelper.ThemeHolder(R.style.Theme_NU, R.style.Theme_NU_Dark);
    }

    public boolean supportDarkMode() {
        return false;
    }
}
