/*
 * Hosts the settings pages in one container, picks the first page from an intent extra and tracks
 * a screen view on each creation. startSettings launches it with a SettingsPage, and onCreate
 * opens that page only when the container is empty. A back press first closes a consent screen
 * that SettingsFragment has reported through setScreenVisibility, then pops the fragment back
 * stack, then finishes the activity. On tablets the activity animates as a pop-up, and a tap on
 * fragment_container closes it.
 */
package nl.bririlio.android.nu.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.fenravo.android.core.util.BaseUtil;

import javax.inject.Inject;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.tracking.engine.sdks.firebase.LegacyScreenViewTrackerWrapper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment;
import nl.bririlio.android.nu.theme.ThemeHelper;
import nl.bririlio.android.nu.util.FragmentUtil;

public class SettingsActivity extends Hilt_SettingsActivity implements SettingsFragment.SourcePointScreenCallBack {

    /**
     * The value is put into the intent as a Serializable and read back with getSerializable.
     */
    public enum SettingsPage {
        MAIN, MORE_INFO, DARK_MODE,DEBUG
    }

    public static final String EXTRA_SELECTED_PAGE = "extra_selected_page";

    /**
     * Written by setScreenVisibility and consumed by onBackPressed, which clears it when it closes
     * that screen.
     */
    private boolean isConsentScreenVisible = false;

    private LegacyScreenViewTrackerWrapper screenViewTracker = new LegacyScreenViewTrackerWrapper();
    @Inject
    SettingsTracker settingsTracker;

    @Inject
    UserRepository userRepository;

    @Inject
    LegacyPipTokensFetcher legacyPipTokensFetcher;

    public static void startSettings(Activity activity) {
        startSettings(activity, SettingsPage.MAIN);
    }

    public static void startSettings(Activity activity, SettingsPage settingsPage) {
        Intent settingsIntent = new Intent(activity, SettingsActivity.class);
        settingsIntent.putExtra(EXTRA_SELECTED_PAGE, settingsPage);
        activity.startActivity(settingsIntent);
        if (BaseUtil.isTabletDevice(activity)) {
            activity.overridePendingTransition(R.anim.activity_pop_up_enter, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes the activity only on tablets, with the exit animation matching startSettings'
        // enter; on phones the click does nothing.
        findViewById(R.id.fragment_container).setOnClickListener(view -> {
            if (BaseUtil.isTabletDevice(this)) {
                finish();
                overridePendingTransition(0, R.anim.activity_pop_up_exit);
            }
        });

        setToolbarTitle(nl.nu.android.ui.R.string.actionbar_settings);
        setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();

        // When a fragment is restored after recreation, this check keeps it rather than replacing
        // it, so the extra chooses the page only on first creation.
        if (getSupportFragmentManager().findFragmentById(R.id.settings_page_container) == null) {
            SettingsPage page = SettingsPage.MAIN;
            // A missing bundle or extra falls back to MAIN.
            if (bundle != null && bundle.containsKey(EXTRA_SELECTED_PAGE)) {
                page = (SettingsPage) bundle.getSerializable(EXTRA_SELECTED_PAGE);
            }
            openSettingsPage(page);
        }
        // Sits outside the empty-container check, so it runs again on every recreation.
        trackScreenView();
    }

    private void trackScreenView() {
        // Reports fixed strings together with the isTablet resource and the id from
        // legacyPipTokensFetcher, which must already be injected at this point.
        screenViewTracker.trackScreenView("other",
                "instellingen",
                getResources().getBoolean(nl.nu.android.bff.R.bool.isTablet),
                legacyPipTokensFetcher.getUserId());
    }

    /**
     * This opens the first page, so every page replaces the container without a back stack
     * entry and back closes the activity. Only MAIN gets this activity as its
     * consent-screen callback.
     */
    private void openSettingsPage(SettingsPage settingsPage) {
        switch (settingsPage) {
            case MORE_INFO:
                goToFragment(new SettingsMoreInformationFragment(), "settings_more_information", false);
                break;
            case DARK_MODE:
                goToFragment(new DarkThemeSettingsFragment(), "settings_dark_theme");
                break;
            case DEBUG:
                goToFragment(new DebugFeatureFragment(), "settings_debug", false);
                break;
            case MAIN:
            default:
                SettingsFragment fragment = new SettingsFragment();
                fragment.setSourcePointScreenCallBack(this);
                goToFragment(fragment, SettingsFragment.TAG);
        }
    }

    /**
     * The tag lets onBackPressed find SettingsFragment by SettingsFragment.TAG.
     */
    private void goToFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentUtil.replaceFragment(this, R.id.settings_page_container, fragment, tag, addToBackStack);
    }

    private void goToFragment(Fragment fragment, String tag) {
        goToFragment(fragment, tag, false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_settings;
    }

    @Override
    public void onBackPressed() {
        // The consent screen takes priority: back closes it and stays on the page. Only when that
        // screen is not showing does back pop a fragment or, with an empty stack, finish.
        if (isConsentScreenVisible) {
            isConsentScreenVisible = false;
            // If no SettingsFragment carries that tag, the flag is still cleared and nothing else
            // happens.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG);
            if (fragment instanceof SettingsFragment) {
                ((SettingsFragment) fragment).closeSourcePointScreen();
            }
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            if (BaseUtil.isTabletDevice(this)) {
                overridePendingTransition(0, R.anim.activity_pop_up_exit);
            }
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the up arrow through onBackPressed, so it also closes an open consent screen
        // first.
        if (item != null && item.getItemId() == android.R.id.home) { // handle the back button
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected ThemeHelper.ThemeHolder createThemeHelper() {
        return new ThemeHelper.ThemeHolder(
                R.style.Theme_Translucent, R.style.Theme_Translucent_Dark);
    }

    @Override
    public void setScreenVisibility(boolean isVisible) {
        // The stored value decides what the next back press does.
        isConsentScreenVisible = isVisible;
    }

    @Override
    public boolean supportDarkMode() {
        return true;
    }
}
