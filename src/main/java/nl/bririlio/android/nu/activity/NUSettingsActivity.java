package nl.bririlio.android.nu.activity;

/**
 * The app's settings screen: the settings of NUSettingsBaseActivity without changes to its hooks.
 */
public class NUSettingsActivity extends NUSettingsBaseActivity {
}
