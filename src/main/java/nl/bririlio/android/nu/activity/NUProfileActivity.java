/*
 * Supplies the profile title and the profile screen from NULoginManager to the shared login screen
 * that NULoginActivity provides.
 */
package nl.bririlio.android.nu.activity;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.models.config.NUAccountScreen;

/**
 * Shows the account's profile screen-set (NULoginManager.showProfilePage).
 */
public class NUProfileActivity extends NULoginActivity {

    /**
     * The action bar title, read from string resources.
     */
    @Override
    protected String getActionBarTitle() {
        return getString(R.string.profile);
    }

    /**
     * Fetched from the NULoginManager singleton each time this is called.
     */
    @Override
    protected NUAccountScreen getAccountScreen() {
        return NULoginManager.getInstance(this).getProfileScreen();
    }
}
