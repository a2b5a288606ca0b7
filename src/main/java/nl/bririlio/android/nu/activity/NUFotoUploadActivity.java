/*
 * Lets a user upload a photo or other media for an article. The activity reads the article, media
 * type and file path from the Intent. First it shows a preview fragment. When the user taps
 * upload, it shows either the upload fragment or the account login fragment, depending on whether
 * the user is logged in. The login and upload fragments share the tag FRAGMENT_TAG_UPLOAD in one
 * container. Because of that, the account callbacks and a recreated activity can find whichever of
 * them is current. The activity acts as the listener for both the preview and login fragments and
 * sets itself again after recreation.
 */
package nl.bririlio.android.nu.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUFotoType;
import nl.bririlio.android.nu.ui.fragments.NUFotoAccountLoginFragment;
import nl.bririlio.android.nu.ui.fragments.NUFotoPreviewFragment;
import nl.bririlio.android.nu.ui.fragments.NUFotoUploadFragment;
import nl.bririlio.android.nu.util.NUTheme;

public class NUFotoUploadActivity extends NUToolbarActivity implements NUFotoPreviewFragment.OnClickUploadListener, NUFotoAccountLoginFragment.OnAccountAction {

    private static final String FRAGMENT_TAG_PREVIEW = "FRAGMENT_TAG_PREVIEW";
    private static final String FRAGMENT_TAG_UPLOAD = "FRAGMENT_TAG_UPLOAD";
    public static final String EXTRA_PATH = "extra_path";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_ARTICLE = "extra_article";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeToolbar(NUTheme.NU, false);

        NUArticleModel articleModel = null;
        NUFotoType mediaType = NUFotoType.INVALID;
        String mediaPath = null;

        final Intent intent = getIntent();
        if (intent != null) {
            articleModel = intent.getParcelableExtra(EXTRA_ARTICLE);
            // If there is no type extra, the default is PHOTO.
            mediaType = NUFotoType.getByCode(intent.getIntExtra(EXTRA_TYPE, NUFotoType.PHOTO.getCode()));

            final String filePath = intent.getStringExtra(EXTRA_PATH);
            if (filePath != null && !filePath.isEmpty() && filePath.charAt(0) == '/') {
                mediaPath = filePath;
            }
        }

        // Final copies so the values can be passed on and used below.
        final NUArticleModel finalArticleModel = articleModel;
        final NUFotoType finalMediaType = mediaType;
        final String finalMediaPath = mediaPath;

        if (savedInstanceState == null) {
            final NUFotoPreviewFragment fragment = NUFotoPreviewFragment.newInstance(finalArticleModel, finalMediaType, finalMediaPath);
            fragment.setUploadListener(this);

            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            // The preview is added without a back stack entry, so it is the base screen of the
            // flow.
            ft.add(R.id.activity_nufoto_upload_content, fragment, FRAGMENT_TAG_PREVIEW);
            ft.commit();

        } else {
            // Fragments restored after recreation keep their state but need this activity set as
            // their listener again. Each tag is checked for the expected type first.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREVIEW);
            if (fragment instanceof NUFotoPreviewFragment) {
                fragment = (NUFotoPreviewFragment) fragment;
                ((NUFotoPreviewFragment) fragment).setUploadListener(this);
            }

            fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_UPLOAD);
            if (fragment instanceof NUFotoAccountLoginFragment) {
                fragment = (NUFotoAccountLoginFragment) fragment;
                ((NUFotoAccountLoginFragment) fragment).setAccountActionListener(this);
            }

        }

        // Set title
        final String title = getString(R.string.nufoto_activity_title, finalMediaType.getName(this));
        // Capitalizes only the first character, so "xyz upload" becomes "Xyz upload".
        setTitle(Character.toUpperCase(title.charAt(0)) + title.substring(1));

        // Set upload title
        final TextView uploadTitle = ButterKnife.findById(this, R.id.nufoto_preview_upload_title);
        if (uploadTitle != null) {
            uploadTitle.setText(getString(R.string.nufoto_preview_upload_title, finalMediaType.getName(this)).toUpperCase());
        }

        final ImageView imgThumbnail = ButterKnife.findById(this, R.id.nufoto_preview_article_image_thumbnail);
        final TextView txtTitle = ButterKnife.findById(this, R.id.nufoto_preview_article_label_title);
        // The article header is filled only when an article was passed and both views exist in the
        // layout.
        if (finalArticleModel != null && imgThumbnail != null && txtTitle != null) {
            ImageLoader.getInstance().displayImage(finalArticleModel.getImageUrl(), imgThumbnail);
            txtTitle.setText(finalArticleModel.getTitle());
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nufoto_upload;
    }

    @Override
    public void onClickUpload(final String description, final String mediaPath, final NUArticleModel articleModel, final NUFotoType mediaType) {

        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();

        Fragment fragment;

        // When logged in, the upload fragment replaces the preview without a back stack entry.
        // Otherwise the login fragment is used instead.
        if (NUSettingsManager.isLoggedInByNUFoto(this)) {
            fragment = NUFotoUploadFragment.newInstance(description, mediaPath, articleModel, mediaType);
        } else {
            // The login fragment gets the upload arguments, so its success callbacks can hand them
            // back here to build the upload fragment.
            fragment = NUFotoAccountLoginFragment.newInstance(description, articleModel, mediaType, mediaPath, 1, false);
            ((NUFotoAccountLoginFragment) fragment).setAccountActionListener(this);

            // Only the login step goes on the back stack, so pressing back from login brings the
            // preview back.
            ft.addToBackStack(fragment.toString());
        }

        ft.replace(R.id.activity_nufoto_upload_content, fragment, FRAGMENT_TAG_UPLOAD);
        ft.commit();

        hideKeyboard();
    }

    @Override
    public void onLoginSuccessful(final String username, final String description, final String mediaPath, final NUArticleModel articleModel, final NUFotoType mediaType) {
        Toast.makeText(this, getString(R.string.nufoto_message_logged_in, username), Toast.LENGTH_LONG).show();

        // Detaches this activity from the login fragment before it is removed.
        final Fragment loginFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_UPLOAD);
        if (loginFragment instanceof NUFotoAccountLoginFragment) {
            ((NUFotoAccountLoginFragment) loginFragment).setAccountActionListener(null);
        }

        // Pops the login entry so the preview is restored first. The replace below then swaps in
        // the upload fragment as a new back stack entry, so back leads to the preview and not to
        // the login fragment.
        getSupportFragmentManager().popBackStack();

        final Fragment fragment = NUFotoUploadFragment.newInstance(description, mediaPath, articleModel, mediaType);

        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.activity_nufoto_upload_content, fragment, FRAGMENT_TAG_UPLOAD);
        ft.addToBackStack(fragment.toString());
        ft.commit();

        hideKeyboard();
    }

    @Override
    public void onRegistrationSuccessful(final String username, final String description, final String mediaPath, final NUArticleModel articleModel, final NUFotoType mediaType) {
        Toast.makeText(this, getString(R.string.nufoto_message_registered, username), Toast.LENGTH_LONG).show();

        // Same steps as after a login: detach the login fragment, pop it and push the upload
        // fragment.
        final Fragment loginFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_UPLOAD);
        if (loginFragment instanceof NUFotoAccountLoginFragment) {
            ((NUFotoAccountLoginFragment) loginFragment).setAccountActionListener(null);
        }

        getSupportFragmentManager().popBackStack();

        final Fragment fragment = NUFotoUploadFragment.newInstance(description, mediaPath, articleModel, mediaType);

        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.activity_nufoto_upload_content, fragment, FRAGMENT_TAG_UPLOAD);
        ft.addToBackStack(fragment.toString());
        ft.commit();

        hideKeyboard();
    }

    @Override
    public void onLogoutSuccessful(final String description, final String mediaPath, final NUArticleModel articleModel, final NUFotoType mediaType) {
        // Only a toast. The fragments are left as they are.
        Toast.makeText(this, getString(R.string.nufoto_message_logged_out), Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the soft keyboard through the window token of the focused view. HIDE_NOT_ALWAYS leaves
     * it open if the user opened it explicitly.
     */
    private void hideKeyboard() {
        // Only hide the keyboard when a view has focus
        final View view = this.getCurrentFocus();
        if (view != null) {
            final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
