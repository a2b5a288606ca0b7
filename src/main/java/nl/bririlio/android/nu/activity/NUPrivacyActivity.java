/*
 * Supplies the privacy title and the privacy screen from NULoginManager to the shared login screen
 * that NULoginActivity provides.
 */
package nl.bririlio.android.nu.activity;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.models.config.NUAccountScreen;

/**
 * Shows the account's privacy screen-set (NULoginManager.showPrivacyPage).
 */
public class NUPrivacyActivity extends NULoginActivity {

    /**
     * The action bar title, read from string resources.
     */
    @Override
    protected String getActionBarTitle() {
        return getString(R.string.settings_privacy_title);
    }

    /**
     * The screen comes from the NULoginManager singleton tied to this context.
     */
    @Override
    protected NUAccountScreen getAccountScreen() {
        return NULoginManager.getInstance(this).getPrivacyScreen();
    }
}
