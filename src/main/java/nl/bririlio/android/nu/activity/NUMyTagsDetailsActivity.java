/*
 * Hosts one NUMyTagsDetailFragment for the tag name that newInstance puts into the Intent. On a
 * first start onCreate creates the fragment and adds it under its class name as tag; after
 * recreation it looks up the restored fragment by that same tag instead of adding a second one.
 * setupActionBar then lets the fragment theme and title the toolbar, or finishes the activity when
 * no fragment was found.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.ui.fragments.abstracts.NUMyTagsDetailFragment;

/**
 * An activity representing a single tag detail screen.
 */
public class NUMyTagsDetailsActivity extends NUToolbarActivity {

    /**
     * Extra key shared by newInstance, which writes it, and onCreate, which reads it.
     */
    private static final String ARG_TAG = "tag";
    private NUMyTagsDetailFragment detailFragment;

    public static Intent newInstance(Context context, String tagName) {
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tagName);
        Intent intent = new Intent(context, NUMyTagsDetailsActivity.class);
        intent.putExtras(args);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null state means the fragment manager has already restored the fragment, so only a
        // lookup is needed.
        if (savedInstanceState == null) {
            String tag = getIntent().getStringExtra(ARG_TAG);
            if (tag == null) {
                finish();
            }

            detailFragment = NUMyTagsDetailFragment.newInstance(tag);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container,
                            detailFragment, NUMyTagsDetailFragment.class.getName())
                    .commit();
            // The commit is applied later, so the hint is set on a fragment that is not yet
            // attached.
            detailFragment.setUserVisibleHint(true);
        } else {
            detailFragment = (NUMyTagsDetailFragment) getSupportFragmentManager()
                    .findFragmentByTag(NUMyTagsDetailFragment.class.getName());
        }

        // In this case, the up button should mean the same as the back button
        // navigation.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // Runs after the fragment lookup because it needs detailFragment; a null result ends the
        // activity.
        setupActionBar();
    }

    protected void setupActionBar() {

        if (detailFragment == null) {
            finish();
        } else {
            detailFragment.setToolbarTheme();
            detailFragment.setToolbarTitle();
            detailFragment.setToolbarSubTitle();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_section;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returns true so the up press is consumed here and does not reach the base class.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
