/*
 * Shows article details in a swipeable pager, opened either with a list of articles and a focused
 * article or with a single article id. In list mode the list is handed over through a static
 * holder; in id mode the id comes from an intent extra or from a link path. onCreate works out the
 * focused article and the id, and createPagerFor turns them into the items list, the adapter and
 * the starting page. Each page change requests an ad and reloads the pinned-section block. The
 * activity also runs the section-pin promotion: a popup dialog, a login when needed, pinning
 * through the preferences manager and a snackbar with the result, with dialog flags kept across
 * recreation. Images picked or captured for a contribution come back through onActivityResult and
 * are passed on to the contribution screen.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.gigya.socialize.GSObject;

import fi.fenravo.kit.sanomakit_gigya.GigyaLoginManager;
import fi.fenravo.kit.sanomakit_gigya.model.AccountsLoginResponse;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUViewPagerToolbarActivity;
import nl.bririlio.android.nu.adapter.NUArticleDetailPagerAdapter;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.PinnedSectionListener;
import nl.bririlio.android.nu.main.NUMainActivity;
import kotlin.Unit;

import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.manager.NUPinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.ReviewFlowManager;
import nl.bririlio.android.nu.models.NUAccountModel;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.api2.model.user.UserPreferences;
import nl.bririlio.android.nu.models.articleblock.NUPinnedSectionPromotionModel;
import nl.bririlio.android.nu.ui.PinSectionDialog;
import nl.bririlio.android.core.block.models.PinningData;
import nl.bririlio.android.core.block.models.Section;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import nl.bririlio.android.nu.ui.fragments.NUTimelineFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionActivity;
import nl.bririlio.android.nu.nujij.NUjijContributionSelectMediaDialog;
import nl.bririlio.android.nu.ui.fragments.abstracts.NUArticleDetailBaseFragment;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;
import nl.bririlio.android.nu.ui.views.block.NUPinSectionBlock;
import nl.bririlio.android.nu.util.NUFileUtil;

import timber.log.Timber;

/**
 * Takes three listener roles: it receives taps from the pin-section block, results of pinning from
 * the preferences manager, and file events from the contribution media dialog.
 */
public class NUArticleDetailActivity extends NUViewPagerToolbarActivity<NUArticleDetailPagerAdapter> implements NUPinSectionBlock.PinSectionClickListener, PinnedSectionListener,
        NUjijContributionSelectMediaDialog.FileListener {

    /**
     * The camera's output file, which the media dialog reports before the camera starts; read when
     * the camera returns no URI.
     */
    private String captureFileName;

    /**
     * Turns the URI of the capture target into a file path, so that onActivityResult can use it
     * when the camera result carries no data URI.
     */
    @Override
    public void onFileCreated(Uri uri) {
        captureFileName = NUFileUtil.getPath(this, uri);
    }

    /**
     * A new pick starts: the file of an earlier capture no longer applies.
     */
    @Override
    public void onNewPickerDialog() {
        captureFileName = null;
    }

    private static final String TAG = NUArticleDetailActivity.class.getCanonicalName();
    /**
     * Intent extra key for the focused article, read in onCreate and again in onActivityResult
     * when no article id is known.
     */
    public static final String ARG_THIS_ARTICLE = "NUArticleDetailActivity.thisArticle";
    public static final String ARG_VIDEO_PLAZA_ZONE_ID = "NUArticleDetailActivity.prideNexZoneId";
    /**
     * Backs the adapter in list mode; createPagerFor rebuilds it, and onSaveInstanceState saves it
     * only below API N.
     */
    private ArrayList<NUArticleModel> items = new ArrayList<>();
    /**
     * Zero means list mode; a positive id makes createAdapter build a single-id adapter instead of
     * one over items.
     */
    private long articleId;
    /**
     * Position of the focused article in items, found by createPagerFor; it stays 0 when no match
     * is found.
     */
    private int activePage = 0;
    /**
     * Stays null until onResume or a successful login fills it; pinSection does nothing while it
     * is null.
     */
    private User user = null;
    /**
     * Stays set after onPause dismisses the dialog, so that onResume can show it again; it is
     * cleared once the user answers.
     */
    private PinSectionDialog pinSectionDialog;
    private NUPinnedSectionPromotionModel pinnedSectionPromotion;
    private String sectionNameToPin;

    /**
     * True once the popup has been shown for the current page; a re-show then skips the entry
     * animation.
     */
    private boolean dialogWasShowing = false;
    /**
     * True once the user has answered the popup; showPinSectionPopup then shows no dialog until
     * updateSelectedPage resets both flags on the next page selection.
     */
    private boolean dialogWasHandled = false;

    /**
     * Holds the article list outside the intent extras;
     * the list is cleared again at getData()
     **/
    protected enum DataHolder {

        /**
         * Single static slot: each setData overwrites it, so the last list set is the one the next
         * reader gets.
         */
        INSTANCE;

        private ArrayList<NUContentModel> articleList;

        public static void setData(ArrayList<NUContentModel> objectList) {
            INSTANCE.articleList = objectList;
        }

        /**
         * Read once: the slot is emptied on read, so a second call, or a call after process
         * recreation, returns null.
         */
        public static ArrayList<NUContentModel> getData() {
            ArrayList<NUContentModel> retList = INSTANCE.articleList;
            INSTANCE.articleList = null;
            return retList;
        }
    }

    /**
     * Starts a new NUArticleDetailActivity with the specific list of articles
     * and focus on the specific article in that list
     */
    public static void startActivity(Context context, Class articleClass, NUArticleModel thisArticle, ArrayList<NUContentModel> allArticles, String prideNexZoneId) {
        // The list goes into DataHolder rather than into the intent, and it is set before
        // startActivity so that the new activity's onCreate finds it.
        Intent i = new Intent(context, articleClass);
        i.putExtra(ARG_THIS_ARTICLE, thisArticle);
        i.putExtra(ARG_VIDEO_PLAZA_ZONE_ID, prideNexZoneId);
        DataHolder.setData(allArticles);
        context.startActivity(i);
    }

    /**
     * Starts a new NUArticleDetailActivity focused on the specific article
     */
    public static void startActivity(Context context, Class articleClass, long articleid, String prideNexZoneId) {
        // Id mode: the DataHolder is left untouched, so the new activity's getData returns
        // whatever it still holds, and createAdapter switches to the single-id adapter because the
        // id is positive.
        Intent i = new Intent(context, articleClass);
        i.putExtra("articleId", articleid);
        i.putExtra(ARG_VIDEO_PLAZA_ZONE_ID, prideNexZoneId);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NUArticleModel thisItem = null;
        // Restored state wins over the intent. On API N and above "items" was never saved, so
        // items becomes null here and createPagerFor falls back to the saved current article.
        if (savedInstanceState != null) {
            // Use the app class loader to unparcel the saved models
            savedInstanceState.setClassLoader(NUArticleDetailActivity.class.getClassLoader());
            items = savedInstanceState.getParcelableArrayList("items");
            dialogWasShowing = savedInstanceState.getBoolean("dialogWasShowing");
            dialogWasHandled = savedInstanceState.getBoolean("dialogWasHandled");
            previousPage = savedInstanceState.getInt("previousPage");
            thisItem = savedInstanceState.getParcelable("currentArticle");
        }

        Intent intent = getIntent();
        intent.setExtrasClassLoader(NUArticleDetailActivity.class.getClassLoader());

        // Article list is handed over through the DataHolder instead of the intent extras
        ArrayList<NUContentModel> allItems = DataHolder.getData();

        // Fallback chain: the saved article, then the ARG_THIS_ARTICLE extra, then an extra keyed
        // by the model's simple class name. The last source also sets goToStart, so that Up opens
        // the main screen.
        if (thisItem == null) {
            try {
                thisItem = intent.getParcelableExtra(ARG_THIS_ARTICLE);
                if (thisItem == null) {
                    thisItem = intent.getParcelableExtra(NUArticleModel.class.getSimpleName());
                    intent.putExtra("goToStart", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When neither an article nor an id extra is present, the id is parsed from the link path;
        // it stays 0 if that fails as well.
        articleId = intent.getLongExtra("articleId", 0);
        if ((thisItem == null) && (articleId == 0)) {
            articleId = getArticleIdFromBundle(intent);
        }

        setupArticleActionBar();

        // allItems is null whenever the DataHolder was empty; createPagerFor then builds the list
        // from items or from thisItem.
        createPagerFor(thisItem, allItems);

        ReviewFlowManager.setContentPageShown(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume so that a login done in another screen counts when pinning.
        user = NUUserManager.getInstance().getUser(NUSettingsManager.getNuAccountUserName(this));
        // Paired with the unregister in onPause; onPinSectionDialogEvent is only delivered while
        // the activity is resumed.
        EventBus.getDefault().register(this);

        // Shows again a dialog that onPause dismissed without answer, since the reference is kept.
        if (pinSectionDialog != null) {
            pinSectionDialog.show(getSupportFragmentManager(), "tag");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // instantiateItem returns the fragment already attached at currentPage, if there is one,
        // so the page is tracked each time the window regains focus.
        Object f = getPagerAdapter().instantiateItem(getViewPager(), currentPage);
        if (hasFocus) {
            if (f instanceof NUArticleDetailBaseFragment) {
                NUArticleDetailBaseFragment articleDetailBaseFragment = (NUArticleDetailBaseFragment) f;
                articleDetailBaseFragment.trackPage();
            } else if (f instanceof NUTimelineFragment) {
                NUTimelineFragment timelineFragment = (NUTimelineFragment) f;
                timelineFragment.trackPage();
            }
        }
    }

    private void setupArticleActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Takes the second path segment as the id. For a path "/x/5071234" the segments are ["x",
     * "5071234"], giving 5071234; a non-numeric segment or fewer than two segments gives 0.
     */
    private long getArticleIdFromBundle(Intent intent) {
        long id = 0;
        Uri uri = intent.getData();
        if (uri != null) {
            List<String> params = uri.getPathSegments();
            if ((params != null) && (params.size() > 1)) {
                String value = params.get(1);
                try {
                    id = Long.parseLong(value);
                } catch (NumberFormatException e) {
                }
            }
        }
        return id;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Below API N the whole list is saved; from N on it is left out and only the current
        // article is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            outState.putParcelableArrayList("items", items);
        }
        outState.putBoolean("dialogWasShowing", dialogWasShowing);
        outState.putBoolean("dialogWasHandled", dialogWasHandled);
        outState.putInt("previousPage", previousPage);
        // Saves the article at the pager's current position, so that onCreate can refocus it after
        // recreation.
        if (getViewPager() != null && getPagerAdapter() != null) {
            outState.putParcelable("currentArticle", getPagerAdapter().getData().get(getViewPager().getCurrentItem()));
        }
    }

    /**
     * Builds the article list, creates the pagerAdapter
     * and sets the currentPage in the viewPager.
     */
    public void createPagerFor(NUArticleModel thisArticle, ArrayList<?> allArticles) {

        // An empty or null list falls back first to the current items, then to a list holding only
        // thisArticle. If thisArticle is null that list holds only null, which the loop skips, so
        // items ends up empty.
        if ((allArticles == null) || (allArticles.size() == 0)) {
            if ((items == null) || (items.size() == 0)) {
                allArticles = new ArrayList<NUArticleModel>();
                ((ArrayList<NUArticleModel>) allArticles).add(thisArticle);
            } else {
                allArticles = new ArrayList<NUArticleModel>(items);
            }
        }

        // items is cleared before being filled, because allArticles may be a copy of it.
        if (items == null) {
            items = new ArrayList<NUArticleModel>();
        } else {
            items.clear();
        }

        // index counts only the entries added to items, so activePage is a position in items.
        // Example: [type 20 id 1, type 5, type 26 id 7] with thisArticle id 7 and the same layout
        // gives items [id 1, id 7] and activePage 1.
        if (allArticles != null) {
            int index = 0;
            for (Object article : allArticles) {
                NUArticleModel art = null;
                if (article instanceof NUContentModel) {
                    NUContentModel content = (NUContentModel) article;
                    if ((content.getType() == 20)
                            || (content.getType() == 26)
                            || (content.getType() == 150)) {
                        art = (NUArticleModel) content.getContent();
                        items.add(art);
                        // Both the id and the parent layout must match; if thisArticle has no
                        // parent layout, activePage keeps its earlier value.
                        if (art != null && thisArticle != null && art.getId() == thisArticle.getId()) {
                            // make sure the articles come from the same layout
                            if (thisArticle.getParentLayout() != null && thisArticle.getParentLayout().equals(art.getParentLayout())) {
                                activePage = index;
                            }
                        }
                        index++;
                    }
                } else if (article instanceof NUArticleModel) {
                    art = (NUArticleModel) article;
                    items.add(art);
                    if (thisArticle != null && art.getId() == thisArticle.getId() && thisArticle.getParentLayout() != null && thisArticle.getParentLayout().equals(art.getParentLayout())) {
                        activePage = index;
                    }
                    index++;
                }
            }
        }

        // currentPage is set before createAdapter and the tracking code read it.
        currentPage = activePage;
        pagerAdapter = createAdapter();

        if ((pagerAdapter != null) && (getViewPager() != null)) {
            getViewPager().setAdapter(pagerAdapter);
            // In list mode the adapter also gets items through setData; in id mode goToStart is
            // set instead, so Up opens the main screen.
            if (articleId <= 0L) {
                getPagerAdapter().setData(getItems());
            } else {
                getIntent().putExtra("goToStart", true);
            }

            // After a configuration change the pager keeps its own position, so the page is not
            // reset and no selection event is fired.
            if (!configChange) {
                getViewPager().setCurrentItem(activePage, false);
                // Page 0 fires no page change, so previousPage is set to it here.
                if (activePage == 0) {
                    previousPage = activePage;
                }
                updateSelectedPage();
            }
        }

        // Requests an ad once per pager build, with the argument true; page changes call
        // requestAd() without it.
        requestAd(true);
    }

    @Override
    protected void updateSelectedPage() {
        PagerAdapter adapter = getPagerAdapter();
        ViewPager pager = getViewPager();
        if (adapter != null && pager != null) {
            // Gets the fragment at the current position, then resets both dialog flags, so the pin
            // popup may appear once for the new page.
            Fragment fragment = (Fragment) adapter.instantiateItem(pager, pager.getCurrentItem());
            if (fragment != null) {
                onPageChanged(fragment);
                dialogWasShowing = false;
                dialogWasHandled = false;
            }
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Reads the id from the second segment of the link path, or from the "articleId" extra
        // when the intent has no data URI; a result of 0 leaves the pager unchanged.
        long id = 0;
        Uri uri = intent.getData();
        if (uri != null) {
            List<String> params = uri.getPathSegments();
            if ((params != null) && (params.size() > 0)) {
                if (params.size() > 1) {
                    String value = params.get(1);
                    try {
                        id = Long.parseLong(value);
                    } catch (NumberFormatException e) {
                    }
                }
            }
        } else if (intent.getExtras() != null) {
            id = intent.getExtras().getLong("articleId", 0);
        }

        // A positive id switches to id mode: goToStart is put on getIntent(), which
        // onOptionsItemSelected reads, and a new single-id adapter replaces the old one.
        if (id > 0L) {
            getIntent().putExtra("goToStart", true);
            articleId = id;
            NUArticleDetailPagerAdapter mAdapter = createAdapter();
            getViewPager().setAdapter(mAdapter);
        }
    }

    public ArrayList<NUArticleModel> getItems() {
        return items;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_article_pager;
    }

    @Override
    public NUArticleDetailPagerAdapter createAdapter() {
        // A positive articleId takes priority over items, so once an id is set the list is
        // ignored.
        return ((articleId > 0L)
                ? new NUArticleDetailPagerAdapter(getSupportFragmentManager(), articleId)
                : new NUArticleDetailPagerAdapter(getSupportFragmentManager(), getItems()));
    }

    protected void onPageChanged(Fragment fragment) {

        // Runs for every page shown; only article fragments reload their pinned-section block.
        requestAd();
        if (fragment instanceof NUArticleDetailBaseFragment) {
            ((NUArticleDetailBaseFragment) fragment).reloadPinnedSectionBlock();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = false;
        Intent i;
        switch (item.getItemId()) {
            case android.R.id.home:
                // With goToStart the main activity is started. handled stays false, so super also
                // handles Up.
                if (getIntent() != null && getIntent().hasExtra("goToStart")) {
                    i = new Intent(this, NUMainActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.button_nujij:

                // Uses the fragment at currentPage; nothing is shown for pages that hold no
                // article.
                Object f = getPagerAdapter().instantiateItem(getViewPager(), currentPage);
                if (f instanceof NUArticleDetailBaseFragment) {

                    NUArticleDetailBaseFragment fragment = (NUArticleDetailBaseFragment) f;
                    if (fragment.getArticle() != null) {
                        showNUjijBottomSheet(String.valueOf(fragment.getArticle().getId()), NUjijContributionBottomSheetDialogFragment.Sheet.MENU);
                    }
                }
                handled = true;
                break;
        }
        // Only the contribution button is consumed here; every other item goes to the superclass.
        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void pinSectionButtonClicked(NUPinnedSectionPromotionModel pinnedSectionPromotionModel) {
        // Answering from the dialog closes it and sets dialogWasHandled, so it does not come back
        // on this page.
        if (pinSectionDialog != null) {
            pinSectionDialog.dismiss();
            pinSectionDialog = null;
            dialogWasHandled = true;
        }

        // The touch-blocking window flag is cleared on every path, whether or not a dialog was
        // open.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Logged-in users pin at once; otherwise pinning waits for a successful login, and a
        // failed login leaves the section unpinned with no message.
        if (NULoginManager.getInstance(this).isUserLoggedIn()) {
            pinSection(pinnedSectionPromotionModel);
        } else {
            NULoginManager.getInstance(this).login(this, new GigyaLoginManager.LoginListener() {
                @Override
                public void onLoginSuccess(GSObject gsObject, AccountsLoginResponse response) {

                    // make sure this response was not handled already
                    if (!NULayoutDataHelper.gigyaSuccessEventAlreadyHandled) {

                        // odc is true only when the response is an NUAccountModel that reports the
                        // permission; other response types store false.
                        boolean odc = false;
                        if (response instanceof NUAccountModel) {
                            odc = ((NUAccountModel) response).odcPermissionGiven();
                        }
                        NUSettingsManager.setLoggedInWithNuAccount(
                                NUArticleDetailActivity.this,
                                response.getProfile().getEmail(),
                                response.getUID(),
                                response.getUID(),
                                response.getSignatureTimestamp(),
                                response.getThumbnailURL(),
                                odc);

                        // mark the login success as handled
                        NULayoutDataHelper.gigyaSuccessEventAlreadyHandled = true;

                        // user is refreshed before pinSection, which does nothing while user is
                        // null.
                        user = NUUserManager.getInstance().getUser(NUSettingsManager.getNuAccountUserName(NUArticleDetailActivity.this));
                        pinSection(pinnedSectionPromotionModel);
                    }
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
        // Only a dialog that is still showing counts as a refusal, so the counter for the section
        // slug rises once per visible dialog.
        if (pinSectionDialog != null && pinSectionDialog.isShowing()) {
            pinSectionDialog.dismiss();

            NUPinSectionPopupCounterManager.getInstance().increaseNotInterestedPressedCounter(pinnedSectionPromotionModel.getSectionSlug());
            dialogWasHandled = true;
            pinSectionDialog = null;
        }
    }

    private void pinSection(NUPinnedSectionPromotionModel pinnedSectionPromotionModel) {
        // Uses the user loaded in onResume or after login; without one no pin is made and no
        // snackbar appears.
        User user = getUser_2();
        if (user != null) {
            // Kept for the success snackbar; both success and failure clear it again.
            sectionNameToPin = pinnedSectionPromotionModel.getName();
            NUSectionModel sectionModel = new NUSectionModel(pinnedSectionPromotionModel.getName(), pinnedSectionPromotionModel.getSectionSlug());
            // The preference manager's two callbacks lead to success and failure with null
            // preferences, which neither of them reads.
            NuInjectHelper.getInjectComponent().providesPreferencesManager().addPinnedSection(sectionModel.getName(), sectionModel.getSlug(),
                    name -> { success(null); return Unit.INSTANCE; }, () -> { failure(null); return Unit.INSTANCE; });
            Timber.d("Adding pinned section: %s", pinnedSectionPromotionModel.getSectionSlug());
        }
    }

    private void showSnackBarSuccess(String sectionName) {
        // No snackbar while finishing, and none when no section name was stored.
        if (!isFinishing()) {
            if (sectionName != null) {
                View coordinatorLayoutView = findViewById(R.id.main_content);

                final Snackbar snackbar = Snackbar.make(coordinatorLayoutView, String.format(getString(R.string.pin_section_snackbar_add_success), sectionName), Snackbar.LENGTH_LONG);
                // The snackbar background uses the general text color, so the fail and success
                // snackbars look alike.
                snackbar.getView().setBackgroundColor(getResources().getColor(R.color.general_text_color));
                snackbar.show();
            }
        }
    }

    private void showSnackBarFail() {
        if (!isFinishing()) {
            View coordinatorLayoutView = findViewById(R.id.main_content);
            final Snackbar snackbar = Snackbar.make(coordinatorLayoutView, getString(R.string.pin_section_fail), Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.general_text_color));
            snackbar.show();
        }
    }

    public void hidePinSectionBlock() {
        if (!isFinishing()) {
            ViewPager viewPager = getViewPager();
            // Reloads the current article page's pinned block so that it matches the newly pinned
            // section.
            Fragment f = (Fragment) getPagerAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            if (f instanceof NUArticleDetailBaseFragment) {
                ((NUArticleDetailBaseFragment) f).reloadPinnedSectionBlock();
            }
        }
    }

    public void showPinSectionPopup(NUPinnedSectionPromotionModel pinnedSectionPromotionModel) {
        // After an answer on this page no dialog is made, but the touch-blocking flag is still
        // cleared so the page stays usable.
        if (!dialogWasHandled) {
            pinnedSectionPromotion = pinnedSectionPromotionModel;
            // The entry animation is used only for the first show; a re-show after recreation
            // passes 0 and appears without it.
            pinSectionDialog = PinSectionDialog.newInstance(toSection(pinnedSectionPromotionModel), (dialogWasShowing ? 0 : R.style.Theme_NU_MediaPartner_Dialog_Animation));
            pinSectionDialog.show(getSupportFragmentManager(), "tag");
            dialogWasShowing = true;
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * The section that the pin dialog shows: the promoted section with its pin texts.
     */
    private static Section toSection(NUPinnedSectionPromotionModel promotion) {
        // Copies the promotion's slug as the section id, along with its name, label, logo and the
        // three pinning fields.
        return Section.builder()
                .id(promotion.getSectionSlug())
                .name(promotion.getName())
                .label(promotion.getLabel())
                .logoMediaId(promotion.getLogoMediaId())
                .pinningData(PinningData.builder()
                        .inlineText(promotion.getPinTextInline())
                        .popupText(promotion.getPinTextPopup())
                        .popupArticleViews(promotion.getPinPopupArticleViews())
                        .build())
                .build();
    }

    /**
     * The pin dialog's answer: pin the promoted section, or count it as not interesting (a cancel
     * too).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinSectionDialogEvent(PinSectionDialog.PinDialogOptionSelectedEvent event) {
        // Events that arrive before any popup was built are ignored.
        if (pinnedSectionPromotion == null) {
            return;
        }
        // Any option other than YES, a cancel included, counts as not interested.
        if (event.getOption() == PinSectionDialog.PinDialogOptionSelectedEvent.Option.YES) {
            pinSectionButtonClicked(pinnedSectionPromotion);
        } else {
            notInterestedButtonClicked(pinnedSectionPromotion);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here matches the register in onResume; a second register while still
        // registered would be an error in EventBus.
        EventBus.getDefault().unregister(this);

        // Dismissed but not nulled, so onResume shows it again.
        if (pinSectionDialog != null && pinSectionDialog.isShowing()) {
            pinSectionDialog.dismiss();
        }
    }

    public User getUser_2() {
        return user;
    }

    @Override
    public void success(UserPreferences nuUserPreferences) {
        // The pinned block on the current page is reloaded before the snackbar names the section.
        hidePinSectionBlock();
        showSnackBarSuccess(sectionNameToPin);
        sectionNameToPin = null;
    }

    @Override
    public void failure(UserPreferences nuUserPreferences) {
        showSnackBarFail();
        // Cleared on failure as well, so a later success shows no stale name.
        sectionNameToPin = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for requests 101, 102 and 103 are handled; any other result is
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                case 102:
                case 103:

                    // In list mode articleId is 0, so the focused article's id from the intent is
                    // used for the contribution.
                    if (articleId == 0) {

                        Intent intent = getIntent();
                        if ((intent != null) && (intent.getExtras() != null)) {
                            NUArticleModel article = intent.getParcelableExtra(ARG_THIS_ARTICLE);
                            if (article != null) {
                                articleId = article.getId();
                            }
                        }
                    }

                    String imagePath = null;

                    // In case of image picker (from gallery) put image path in the data,
                    // in case of camera image path is picked from captureFileName
                    if ((data != null) && (data.getData() != null)) {
                        // A gallery pick returns a content URI that NUFileUtil turns into a path.
                        imagePath = NUFileUtil.getPath(this, data.getData());
                    } else {
                        // The camera returns no URI, so the path stored by onFileCreated is used;
                        // it is null if onNewPickerDialog cleared it and no file was created
                        // since.
                        imagePath = captureFileName;
                    }

                    // Without a path no contribution screen opens.
                    if (imagePath != null) {
                        final String s = imagePath;
                        // The id is passed as a string only when positive, otherwise null; the
                        // image goes in a one-item list built in an initializer block.
                        NUjijContributionActivity.startActivity(this, articleId > 0 ? String.valueOf(articleId) : null, new ArrayList<String>() {
                            {
                                add(s);
                            }
                        });
                    }
                    break;
            }
        }
    }
}
