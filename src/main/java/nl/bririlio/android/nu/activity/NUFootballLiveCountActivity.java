package nl.bririlio.android.nu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.manager.football.NUFootballLiveCountManager;

/**
 * Base class to implement a LiveCount Button on the football activity.
 *
 * To activate it on the activity overwrite onCreate and set enableLiveActionBarButton to true
 */
public abstract class NUFootballLiveCountActivity extends NUFootballToolbarActivity implements NUFootballLiveCountManager.LiveCountUpdateListener, APIHelper.ErrorListener {

    /**
     * Saves the flag across recreation, since onCreate resets it otherwise.
     */
    private static final String ARG_ENABLE_LIVE_BUTTON = "ARG_ENABLE_LIVE_BUTTON";

    protected boolean enableLiveActionBarButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses must set enableLiveActionBarButton after calling super.onCreate, or this line
        // overwrites it.
        super.onCreate(savedInstanceState);
        // on create, disable by default, command must be given to enable it again
        enableLiveActionBarButton = savedInstanceState != null && savedInstanceState.getBoolean(ARG_ENABLE_LIVE_BUTTON, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARG_ENABLE_LIVE_BUTTON, enableLiveActionBarButton);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The super call inflates the football_live menu, so the live item can only be found after
        // it.
        super.onCreateOptionsMenu(menu);
        final MenuItem liveMenuItem = menu.findItem(R.id.football_menu_button_live);
        // Cleared when the menu has no live item, so onResume and onPause do not register a
        // listener for a button that does not exist.
        enableLiveActionBarButton = enableLiveActionBarButton && liveMenuItem != null;
        // without a live menu item there is nothing to set up
        if (liveMenuItem == null) {
            return true;
        }
        if (enableLiveActionBarButton) {
            NUFootballLiveCountManager.getInstance().addListener(this);
        }

        final int liveCount = NUFootballLiveCountManager.getInstance().getLiveCount();
        // Both a disabled button and zero live matches remove the item, so the button never shows
        // "0".
        if (!enableLiveActionBarButton || liveCount == 0) {
            // Hide live button
            menu.removeItem(R.id.football_menu_button_live);
            return true;
        }

        // Show live button
        View actionView = MenuItemCompat.getActionView(liveMenuItem);
        // An action view swallows the menu item's own click, so the click is routed back through
        // onOptionsItemSelected by hand.
        actionView.setOnClickListener(view -> onOptionsItemSelected(liveMenuItem));

        TextView liveCountText = actionView.findViewById(R.id.live_count);
        MenuItemCompat.setShowAsAction(liveMenuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        liveCountText.setText(String.valueOf(liveCount));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Live button opens the scoreboard
        if (item.getItemId() == R.id.football_menu_button_live) {
            startActivity(new Intent(this, NUFootballScoreboardActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLiveCountChanged(int newLiveCount) {
        // Rebuilds the menu, which runs onCreateOptionsMenu again with the new count.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration follows the visible lifecycle, so no updates reach a paused activity.
        if (enableLiveActionBarButton) {
            NUFootballLiveCountManager.getInstance().addListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (enableLiveActionBarButton) {
            NUFootballLiveCountManager.getInstance().removeListener(this);
        }
    }

    /**
     * The football helpers that the screens start report their errors here; the screen keeps what it shows.
     */
    @Override
    public void onContentServiceError(APIHelper source, Throwable t, String message) {
    }

    @Override
    public void onContentServiceIgnored(APIHelper source, int reason) {
    }
}
