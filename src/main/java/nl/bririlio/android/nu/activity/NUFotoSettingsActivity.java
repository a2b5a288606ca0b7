/*
 * Shows the photo account login screen on its own, outside the upload flow. The activity hosts one
 * NUFotoAccountLoginFragment under the tag FRAGMENT_ACCOUNT and registers itself as that
 * fragment's account listener. The callbacks show a toast and then find the fragment by that tag
 * to change its view state. Because of this, the fragment must stay in the container under that
 * tag.
 */
package nl.bririlio.android.nu.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.widget.Toast;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUFotoType;
import nl.bririlio.android.nu.ui.fragments.NUFotoAccountLoginFragment;
import nl.bririlio.android.nu.util.NUTheme;

public class NUFotoSettingsActivity extends NUToolbarActivity implements NUFotoAccountLoginFragment.OnAccountAction {

    private static final String FRAGMENT_ACCOUNT = "FRAGMENT_ACCOUNT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation a new fragment is added. After recreation the fragment restored under
        // the tag is reused, so no duplicate is stacked.
        if (savedInstanceState == null) {
            final NUFotoAccountLoginFragment fragment = NUFotoAccountLoginFragment.newInstance();
            fragment.setAccountActionListener(this);
            addLoginFragment(fragment);
        } else {
            NUFotoAccountLoginFragment fragment = (NUFotoAccountLoginFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_ACCOUNT);
            // If no fragment was restored, a fresh one is added so the lookups in the callbacks
            // still find it.
            if (fragment == null) {
                fragment = NUFotoAccountLoginFragment.newInstance();
                addLoginFragment(fragment);
            }
            // The listener is set again on every recreation, whether the fragment was restored or
            // newly created.
            fragment.setAccountActionListener(this);
        }

        // The toolbar is themed once before the title is set and again afterwards, with white and
        // the NU icon id.
        themeToolbar(NUTheme.NU, false);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.nufoto_account_activity_title);
        }
        themeToolbar(Color.WHITE, NUTheme.NU.getIconId(), false);
    }

    private void addLoginFragment(final NUFotoAccountLoginFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace rather than add, so the container never holds more than this one tagged
        // fragment.
        ft.replace(R.id.fragment_container, fragment, FRAGMENT_ACCOUNT);
        ft.commit();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nufoto_settings;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handledItem = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up finishes the activity instead of going back through fragments.
                finish();
                break;
            default:
                handledItem = super.onOptionsItemSelected(item);
                break;
        }
        return handledItem;
    }

    @Override
    public void onLoginSuccessful(final String username, final String description, final String mediaPath, final NUArticleModel articleModel, final NUFotoType mediaType) {
        // After logging in, the fragment is told view state 2. Registration passes the same state,
        // and logout passes 0.
        Toast.makeText(this, getString(R.string.nufoto_message_logged_in, username), Toast.LENGTH_LONG).show();
        ((NUFotoAccountLoginFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_ACCOUNT)).updateViewState(2);
    }

    @Override
    public void onRegistrationSuccessful(final String username, final String description, final String mediaPath, final NUArticleModel articleModel, final NUFotoType mediaType) {
        Toast.makeText(this, getString(R.string.nufoto_message_registered, username), Toast.LENGTH_LONG).show();
        ((NUFotoAccountLoginFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_ACCOUNT)).updateViewState(2);
    }

    @Override
    public void onLogoutSuccessful(final String description, final String mediaPath, final NUArticleModel articleModel, final NUFotoType mediaType) {
        Toast.makeText(this, getString(R.string.nufoto_message_logged_out), Toast.LENGTH_LONG).show();
        ((NUFotoAccountLoginFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_ACCOUNT)).updateViewState(0);
    }

}
