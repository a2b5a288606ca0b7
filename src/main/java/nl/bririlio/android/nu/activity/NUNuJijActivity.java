/*
 * Shows the comments for one article and lets the user post a new one. The article comes from the
 * ARG_ARTICLE extra and goes into an NUCommentsFragment in the fragment container.
 * showPostCommentDialog opens an NUCommentDialog. That dialog calls submit on this activity as its
 * SubmitListener, and submit forwards the text to the comments fragment currently in the
 * container.
 */
package nl.bririlio.android.nu.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.ui.fragments.NUCommentDialog;
import nl.bririlio.android.nu.ui.phone.NUCommentsFragment;
import nl.bririlio.android.nu.util.NUTheme;

public class NUNuJijActivity extends NUToolbarActivity implements NUCommentDialog.SubmitListener {

    public static final String ARG_ARTICLE = "NUCommentsActivity.argArticle";

    public void showPostCommentDialog() {
        new NUCommentDialog().show(getSupportFragmentManager(), "tag");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final NUArticleModel article = getIntent().getParcelableExtra(ARG_ARTICLE);

        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept and not duplicated.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container, NUCommentsFragment.newInstance(article));
            ft.commit();
        }

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(R.string.nujij_title);
            // The toolbar is themed and the menu rebuilt only when an action bar exists.
            themeToolbar(NUTheme.NU, false);
            supportInvalidateOptionsMenu();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nujij;
    }

    @Override
    public void submit(final String text) {
        // If the container holds no fragment, the submitted text is dropped.
        final NUCommentsFragment fragment = (NUCommentsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.submitComment(text);
        }
    }

}
