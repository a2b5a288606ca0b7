/*
 * Base for activities that show one section fragment in the main container and theme the toolbar
 * from that fragment. loadMainSectionFragment swaps in a CoreSectionFragment for a slug and
 * records innerFragment. onSaveInstanceState stores that flag, and onCreate reads it back on
 * restore and re-applies the default toolbar theme. Each time fragments resume, the fragment in
 * the container, if it implements NUFragmentThemeInterface, sets the toolbar theme, title and
 * subtitle.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.section.CoreSectionFragment;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;

public abstract class BottomBarActivity extends Hilt_BottomBarActivity {
    /**
     * These fields are filled by BottomBarActivity_MembersInjector, which writes them directly, so
     * they stay package-visible. None of them is read in this class.
     */
    @Inject UserRepository userRepository;
    @Inject RemoteFeatureStateManager remoteFeatureStateManager;
    @Inject LegacyPipTokensFetcher legacyPipTokensFetcher;

    /**
     * Bundle key for the innerFragment flag; save and restore must use the same key.
     */
    private static final String STATE_INNER_FRAGMENT = "STATE_IS_INNER";

    /**
     * Starts false on a fresh start. It is set by loadMainSectionFragment and read back from the
     * saved state.
     */
    protected boolean innerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a recreated activity receives a saved state. On a fresh start the flag stays false
        // and the toolbar is not themed here.
        if (savedInstanceState != null) {
            onActivityRestored(savedInstanceState);
        }
    }

    private void onActivityRestored(@NonNull Bundle savedInstanceState) {
        innerFragment = savedInstanceState.getBoolean(STATE_INNER_FRAGMENT);
        // Applies the default theme on restore. onResumeFragments can then override it if the
        // restored fragment implements the theme interface.
        setupBffToolbar();
    }

    private Fragment getCurrentFragment() {
        // Returns null while nothing has been placed in the container.
        return getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    protected void setupBffToolbar() {
        TypedValue resolvedColor = new TypedValue();
        // Resolves the theme's default section colour attribute, following references because of
        // the true argument. Its raw data is then used as the toolbar colour, together with the nu
        // toolbar icon.
        getTheme().resolveAttribute(nl.bririlio.android.core.R.attr.sectionColorDefault, resolvedColor, true);
        themeToolbar(resolvedColor.data, R.drawable.ic_toolbar_nu, true);
    }

    /**
     * Shows the section of the slug in the main container, in place of the current screen; the
     * section fragment loads its content by the slug. innerFragment marks it as opened from within
     * another section, and is kept across a restore.
     */
    public void loadMainSectionFragment(String slug, boolean innerFragment) {
        // The flag is recorded even though the commit runs later, so a state save before the swap
        // takes effect already holds the new value.
        this.innerFragment = innerFragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, CoreSectionFragment.newInstance(Section.builder().id(slug).build()))
                .commit();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Written into the same bundle that onCreate later receives on restore.
        outState.putBoolean(STATE_INNER_FRAGMENT, innerFragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        Fragment currentFragment = getCurrentFragment();
        // instanceof is false for null, so an empty container simply skips the theming.
        if (currentFragment instanceof NUFragmentThemeInterface) {
            final NUFragmentThemeInterface nufti = ((NUFragmentThemeInterface) currentFragment);
            nufti.setToolbarTheme();
            nufti.setToolbarTitle();
            nufti.setToolbarSubTitle();
        }
    }
}
