/*
 * Provides the shared toolbar and options menu for football screens. onCreate sets up a
 * back-enabled, sport-themed toolbar with the scoreboard title. onCreateOptionsMenu inflates the
 * football menu before handing it to the parent, so subclasses that call super first find its
 * items. The refresh item walks the activity's fragments and their direct children and refreshes
 * every visible football fragment. The notifications item opens the soccer notification settings
 * screen.
 */
package nl.bririlio.android.nu.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import nl.nu.android.bff.presentation.content.ContentActivity;
import nl.nu.performance.api.client.enums.ScreenEntryPoint;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment;
import nl.bririlio.android.nu.util.NUTheme;

public abstract class NUFootballToolbarActivity extends Hilt_NUFootballToolbarActivity {

    /**
     * The last menu passed to onCreateOptionsMenu, kept so subclasses can reach it outside the
     * menu callbacks.
     */
    protected Menu actionMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default settings
        setDisplayHomeAsUpEnabled(true);
        // Default title; subclasses that call super.onCreate first can set their own afterwards.
        setToolbarTitle(R.string.actionbar_scoreboard);
        setToolbarSubtitleWithStyle(null);
        themeToolbar(NUTheme.SPORT, false);
        setShowIcon(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        // Inflated before super is called, so a subclass such as the live count activity sees the
        // live item once its own super call returns.
        inflater.inflate(R.menu.football_live, menu);
        actionMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Closes the screen but still lets the parent handle the home item, whose return value
            // is used.
            finish();
            return super.onOptionsItemSelected(item);
        }
        if (itemId == R.id.button_refresh) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager == null) return true;
            final List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList == null) return true;
            // Covers top-level fragments and one level of children, such as pager pages; deeper
            // fragments are not refreshed.
            for (final Fragment fragment : fragmentList) {
                if (fragment == null) continue;
                refreshFootballFragment(fragment);
                refreshChildFootballFragment(fragment);
            }
            return true;
        }
        if (itemId == R.id.button_football_notifications) {
            // Opens the settings screen through ContentActivity's entry-point intent, not a
            // football screen.
            startActivity(ContentActivity.Companion.createIntentForEntryPoint(this, ScreenEntryPoint.SOCCER_NOTIFICATION_SETTINGS));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Visits only the direct children of the given fragment, skipping null entries.
     */
    protected void refreshChildFootballFragment(Fragment frag) {
        final FragmentManager childFragmentManager = frag.getChildFragmentManager();
        if (childFragmentManager == null) return;
        final List<Fragment> childFragmentList = childFragmentManager.getFragments();
        if (childFragmentList == null) return;
        for (final Fragment childFragment : childFragmentList) {
            if (childFragment == null) continue;
            refreshFootballFragment(childFragment);
        }
    }

    protected void refreshFootballFragment(Fragment fragment) {
        if (fragment instanceof NUFootballFragment) {
            final NUFootballFragment footballFragment = (NUFootballFragment) fragment;
            // Hidden football fragments, for example off-screen pager pages, are skipped and keep
            // their current data.
            if (footballFragment.isVisibleToUser()) {
                footballFragment.refresh();
            }
        }
    }
}
