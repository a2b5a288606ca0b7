/*
 * Opens the content that a notification or link Uri points to: a section, an article or, as
 * fallback, a web view of the whole Uri, each placed in the same fragment container.
 * loadFragment(Intent) maps the Uri path to one of these on first creation and for every new
 * Intent; when sections are not loaded yet it requests them and continues in onReceivedSections.
 * The activity also answers the pin-section block shown inside articles: it logs the user in when
 * needed, adds the pinned section through the preferences manager, and reports the outcome by
 * snackbar from the success or failure callback.
 */
package nl.bririlio.android.nu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import android.view.View;
import android.view.WindowManager;

import com.gigya.socialize.GSObject;

import fi.fenravo.kit.sanomakit_gigya.GigyaLoginManager;
import fi.fenravo.kit.sanomakit_gigya.model.AccountsLoginResponse;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.api.v2.helper.SectionsHelper;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.PinnedSectionListener;
import kotlin.Unit;

import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.models.NUAccountModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.api2.model.user.UserPreferences;
import nl.bririlio.android.nu.models.articleblock.NUPinnedSectionPromotionModel;
import nl.bririlio.android.nu.ui.fragments.NUSectionFragment;
import nl.bririlio.android.nu.ui.fragments.NUTimelineFragment;
import nl.bririlio.android.nu.ui.fragments.NUWebViewFragment;
import nl.bririlio.android.nu.ui.fragments.abstracts.NUArticleDetailBaseFragment;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;
import nl.bririlio.android.nu.ui.phone.NUArticleDetailFragment;
import nl.bririlio.android.nu.ui.views.block.NUPinSectionBlock;
import nl.bririlio.android.nu.util.NUTheme;

import timber.log.Timber;

public class NUNotificationOpened extends NUToolbarActivity implements
        SectionsHelper.SectionsListener, NUPinSectionBlock.PinSectionClickListener, PinnedSectionListener {

    private final NULastModified lastModified = new NULastModified();

    /**
     * Kept in a field because section loading can finish later in onReceivedSections, which reads
     * the slug again.
     */
    private String slug = null;
    /**
     * Kept for loadWebViewFragment, which shows the whole Uri when no section or article matches.
     */
    private Uri uri;
    /**
     * Refreshed in onResume and after a login; pinSection acts only when it is non-null.
     */
    private User user = null;
    /**
     * Carries the section name from pinSection to the asynchronous success callback so the
     * snackbar can name it; cleared after either outcome.
     */
    private String sectionNameToPin;

    /**
     * Factory hooks like this one and the others below let subclasses supply their own fragment
     * types.
     */
    protected NUSectionFragment createSectionFragment(NUSectionModel section) {
        return NUSectionFragment.newInstance(section);
    }

    protected NUArticleDetailFragment createArticleDetailFragment() {
        return new NUArticleDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The saved state is read with the app's class loader so its parcelable entries can be
            // unmarshalled.
            savedInstanceState.setClassLoader(NUArticleDetailActivity.class.getClassLoader());
        }

        themeToolbar(NUTheme.NU, false);
        ActionBar actionBar;
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getActionBarTitle());
        }
        loadFragment(getIntent());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_notification;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later Intent is always handled, since loadFragment treats any Intent other than
        // getIntent() as new.
        loadFragment(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so a login or logout made elsewhere is seen before the next pin
        // attempt.
        user = NUUserManager.getInstance().getUser(NUSettingsManager.getNuAccountUserName(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);

        // Page tracking fires on each regain of window focus, and only for an article detail or
        // timeline fragment in the container.
        if (hasFocus) {
            if (fragment instanceof NUArticleDetailBaseFragment) {
                NUArticleDetailBaseFragment articleDetailFragment = (NUArticleDetailBaseFragment) fragment;
                articleDetailFragment.trackPage();
            } else if (fragment instanceof NUTimelineFragment) {
                NUTimelineFragment nuTimelineFragment = (NUTimelineFragment) fragment;
                nuTimelineFragment.trackPage();
            }
        }
    }

    protected String getActionBarTitle() {
        return getString(R.string.app_name);
    }

    private void loadFragment(Intent intent) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        // Loads when the container is empty or the Intent is a new one; after recreation with the
        // same Intent the restored fragment is kept.
        if (fragment == null || intent != getIntent()) {
            if (intent != null) {
                uri = intent.getData();
                if (uri != null) {
                    // Traced examples: /economie opens section economie; /cartoon/fc-knudde/x
                    // opens the fc-knudde section; /economie/12345/title opens article 12345;
                    // /economie/abc throws NumberFormatException and falls back to the web view.
                    final List<String> path = uri.getPathSegments();
                    // no path segments available: show the URL in a web view
                    if (path == null) {
                        loadWebViewFragment();
                        // a single path segment is a section slug
                    } else if (path.size() == 1) {
                        slug = path.get(0);
                        loadSectionFragment();
                    } else if (path.size() >= 2){
                        String CARTOON_FC_KNUDDE_SLUG = "fc-knudde";

                        // For cartoon/fc-knudde/... we want to open FC Knudde section
                        if ("cartoon".equalsIgnoreCase(path.get(0)) && CARTOON_FC_KNUDDE_SLUG.equalsIgnoreCase(path.get(1))) {
                            slug = CARTOON_FC_KNUDDE_SLUG;
                            loadSectionFragment();
                            // otherwise the second path segment is the article id
                        } else {
                            try {
                                long articleId = Long.valueOf(path.get(1));
                                // An id of zero or below loads nothing, leaving the current
                                // content in place.
                                if (articleId > 0) {
                                    loadArticleFragment(articleId);
                                }
                            } catch (NumberFormatException e) {
                                loadWebViewFragment();
                            }
                        }
                        // empty path
                    } else {
                        loadWebViewFragment();
                    }
                }
            }
        }
    }

    private void loadSectionFragment() {
        // When sections are not cached, a fetch is started; the activity implements
        // SectionsListener, and onReceivedSections stores the result and calls this method again.
        if (!NUSectionManager.getInstance().areSectionsLoaded()) {
            SectionsHelper helper = SectionsHelper.getInstance(this, null);
            helper.getSections(null);
        } else {
            NUSectionModel section = NUSectionManager.getInstance().findSectionBySlug(slug);
            if (section != null) {
                Fragment sectionFragment = createSectionFragment(section);

                loadFragment(sectionFragment);
            } else {
                // An unknown slug falls back to showing the Uri in the web view.
                loadWebViewFragment();
            }
        }
    }

    private void loadFragment(Fragment fragment) {
        // replace without a back stack entry, so each load swaps the content and back leaves the
        // activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        fragment.setUserVisibleHint(true);
    }

    private void loadArticleFragment(long articleId) {
        Bundle extras = new Bundle();
        extras.putLong("articleId", articleId);

        Fragment fragment = createArticleDetailFragment();
        fragment.setArguments(extras);
        extras.putBoolean("arg_is_filter_push", true);
        loadFragment(fragment);

    }

    /**
     * Set and run NUWebViewFragment that will load the correspondent URL
     */
    void loadWebViewFragment() {
        Bundle extras = new Bundle();
        // Relies on uri having been set by loadFragment(Intent) before any route reaches here.
        extras.putString("extra_webview_url", uri.toString());
        extras.putString("extra_webview_title", getString(R.string.app_name));

        Fragment fragment = createWebViewFragment();
        fragment.setArguments(extras);
        loadFragment(fragment);
    }

    protected NUWebViewFragment createWebViewFragment() {
        return new NUWebViewFragment();
    }


    @Override
    public void pinSectionButtonClicked(final NUPinnedSectionPromotionModel pinnedSectionPromotionModel) {
        // Clears FLAG_NOT_TOUCHABLE so the window takes touches again once the pin block has been
        // answered, here and in notInterestedButtonClicked.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // A logged-in user pins right away; otherwise login runs first and pinning continues in
        // its success callback.
        if (NULoginManager.getInstance(this).isUserLoggedIn()) {
            pinSection(pinnedSectionPromotionModel);
        } else {
            NULoginManager.getInstance(this).login(this, new GigyaLoginManager.LoginListener() {
                @Override
                public void onLoginSuccess(GSObject gsObject, AccountsLoginResponse accountsLoginResponse) {
                    boolean odc = false;
                    // odc stays false unless the response is an NUAccountModel that reports the
                    // permission.
                    if (accountsLoginResponse instanceof NUAccountModel) {
                        odc = ((NUAccountModel) accountsLoginResponse).odcPermissionGiven();
                    }
                    // Login data is stored before the user is reloaded below, because getUser
                    // looks the user up by the stored account name.
                    NUSettingsManager.setLoggedInWithNuAccount(NUNotificationOpened.this, accountsLoginResponse.getProfile().getEmail(),
                            accountsLoginResponse.getUID(), accountsLoginResponse.getUIDSignature(), accountsLoginResponse.getSignatureTimestamp(),
                            accountsLoginResponse.getThumbnailURL(), odc);
                    NULayoutDataHelper.gigyaSuccessEventAlreadyHandled = true;
                    user = NUUserManager.getInstance().getUser(NUSettingsManager.getNuAccountUserName(NUNotificationOpened.this));
                    pinSection(pinnedSectionPromotionModel);
                }

                @Override
                public void failure(Throwable throwable) {

                }
            });
        }
    }

    @Override
    public void notInterestedButtonClicked(NUPinnedSectionPromotionModel pinnedSectionPromotionModel) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void pinSection(NUPinnedSectionPromotionModel pinnedSectionPromotionModel) {
        // Without a user nothing is pinned and no snackbar appears.
        User user = getUser_2();
        if (user != null) {
            sectionNameToPin = pinnedSectionPromotionModel.getName();
            NUSectionModel section = new NUSectionModel(pinnedSectionPromotionModel.getName(), pinnedSectionPromotionModel.getSectionSlug());
            // The add runs asynchronously; both callbacks route to this activity's success and
            // failure with null preferences, which those methods do not read.
            NuInjectHelper.getInjectComponent().providesPreferencesManager().addPinnedSection(section.getName(), section.getSlug(),
                    name -> { success(null); return Unit.INSTANCE; }, () -> { failure(null); return Unit.INSTANCE; });
            Timber.d("Adding pinned section: %s", pinnedSectionPromotionModel.getSectionSlug());
        }
    }

    private void showSnackBarSuccess(String sectionName) {
        // A null name means no pin is pending, so no message is shown.
        if (!isFinishing() && sectionName != null) {
            View coordinatorLayoutView = findViewById(R.id.main_content);
            Snackbar snackbar = Snackbar
                    .make(coordinatorLayoutView, String.format(getString(R.string.pin_section_snackbar_add_success), sectionName), Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.general_text_color));
            snackbar.show();
        }
    }

    private void showSnackBarFail() {
        if (!isFinishing()) {
            View coordinatorLayoutView = findViewById(R.id.main_content);
            Snackbar snackbar = Snackbar
                    .make(coordinatorLayoutView, getString(R.string.pin_section_fail), Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.general_text_color));
            snackbar.show();
        }
    }

    public void hidePinSectionBlock() {
        if (!isFinishing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
            // Only article detail fragments carry the pinned-section block, so other fragments are
            // left alone.
            if (fragment instanceof NUArticleDetailBaseFragment) {
                ((NUArticleDetailBaseFragment) fragment).reloadPinnedSectionBlock();
            }
        }
    }

    public User getUser_2() {
        return user;
    }

    @Override
    public void success(UserPreferences pinnedSectionList) {
        hidePinSectionBlock();
        // The snackbar reads sectionNameToPin before it is cleared on the next line.
        showSnackBarSuccess(sectionNameToPin);
        sectionNameToPin = null;
    }

    @Override
    public void failure(UserPreferences pinnedSectionList) {
        showSnackBarFail();
        sectionNameToPin = null;
    }

    @Override
    public void onReceivedSections(ArrayList<NUSectionModel> sections) {
        // Sections are only requested after slug was set, so slug should be non-null; Assert
        // throws AssertionFailedError otherwise.
        Assert.assertNotNull(slug);
        NUSectionManager.getInstance().setSections(sections);
        loadSectionFragment();
    }
}
