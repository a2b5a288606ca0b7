/*
 * Shows one article as a list of blocks in a recycler view, and ties that list to analytics, the
 * toolbar, bookmarks, section pinning and block taps. The lifecycle sets things up in order:
 * injection and the pin helper in onCreate, the comment helper in onAttach, then the impression
 * helpers and a scroll listener in onViewCreated. After that, the user-visible hint and
 * onResume/onPause decide when a page view is recorded, when impression tracking starts and when
 * collected impressions are sent. The shared scrolledState field chooses the menu resources, the
 * toolbar theme and the collapse/expand events posted on the EventBus. The anonymous click handler
 * sends each kind of block tap to navigation, playback, tracking or a settings change.
 */
package nl.bririlio.android.nu.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.fenravo.android.core.extensions.RxExtensionsKt;
import com.fenravo.android.core.performance.TraceManager;
import com.fenravo.android.core.util.BaseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import nl.nu.android.account.GigyaProvider;
import nl.bririlio.android.core.article.ArticleFragment;
import nl.bririlio.android.core.article.databinding.FragmentArticleBinding;
import nl.bririlio.android.core.article.models.NUjijAndContributionBlock;
import nl.bririlio.android.core.article.models.PlistaNativeAdBlock;
import nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock;
import nl.bririlio.android.core.article.util.PushNotificationStatusInterface;
import nl.bririlio.android.core.article.vm.ArticleFragmentVM;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.MoreCommentsBlock;
import nl.bririlio.android.core.block.models.NUjijContributionBlock;
import nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock;
import nl.bririlio.android.core.block.models.ReadMoreBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.block.models.SlideshowImageBlock;
import nl.bririlio.android.core.block.models.TagsEventCategory;
import nl.bririlio.android.core.block.models.TagsEventType;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.enums.ScrolledState;
import nl.bririlio.android.core.fragment.ScrollStateAwareInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ThemeActivity;
import nl.bririlio.android.nu.activity.abstracts.CollapsableToolbarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.SimpleHttpGetTrackerHelper;
import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent;
import nl.bririlio.android.nu.analytics.tracker.event.PinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.ArticleImpressionTrackerWrapper;
import nl.bririlio.android.nu.analytics.tracker.impression.BlockVisibilityHelper;
import nl.bririlio.android.nu.analytics.tracker.impression.PlistaImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.ArticleScrollDepthHelper;
import nl.bririlio.android.nu.article.analytics.BookmarkEventType;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.article.models.RelatedTrackingInfo;
import nl.bririlio.android.nu.article.pin.PinHelper;
import nl.bririlio.android.nu.article.pin.PinHelperImpl;
import nl.bririlio.android.nu.article.pin.PinPresenter;
import nl.bririlio.android.nu.article.util.NUPushNotificationStatusHelper;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.article.vm.NuArticleFragmentVM;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.darktheme.DarkThemeMenuHelper;
import nl.bririlio.android.nu.login.NuLoginManager;
import nl.bririlio.android.nu.manager.NUPermissionManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.push.NotificationType;
import nl.bririlio.android.nu.section.SectionActivity;
import nl.bririlio.android.nu.slideshow.SlideShowActivity;
import nl.bririlio.android.nu.ui.PinSectionDialog;
import nl.bririlio.android.nu.ui.helper.SnackbarExtKt;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.interfaces.SwipeTrackingInterface;
import nl.bririlio.android.nu.ui.views.QuestionDialogFactory;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUUtil;
import nl.bririlio.android.nu.util.ShareUtil;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.nu.video.handler.VideoHandler;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import nl.bririlio.android.player.ui.AudioPlayerContainer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Displays an article
 */
public class CoreArticleFragment extends ArticleFragment implements
        NUFragmentThemeInterface,
        ScrollStateAwareInterface,
        SwipeTrackingInterface,
        PinPresenter,
        LocationManager.OnLocationUpdatedCallback {

    /**
     * Originator labels passed to the login activity when adding a pinned section needs a login
     * first. One is for the pin dialog path and one for the in-article pin block.
     */
    private static final String ORIGINATOR_PIN_POPUP = "pin-section-popup";
    private static final String ORIGINATOR_PIN_BLOCK = "pin-section-block";

    /**
     * Created in createVM and handed to the view model, so both use the same instance. It stays
     * null until createVM runs, which is why the push-status click handlers check it.
     */
    PushNotificationStatusInterface pushNotificationStatusHelper;
    /**
     * Built in onAttach with the attaching context. Menu setup and the comment clicks use it, so
     * they rely on the fragment being attached.
     */
    NUjijHelper nujijHelper;

    /**
     * Built in onViewCreated over the recycler view and fed into the article impression wrapper.
     * It is set to null in onDestroyView, so every use checks for null first.
     */
    private BlockVisibilityHelper blockVisibilityHelper;
    /**
     * Second visibility helper over the same recycler view, feeding the injected related-content
     * impression tracker. It has the same lifetime as blockVisibilityHelper and the same null
     * checks.
     */
    private BlockVisibilityHelper plistaImpressionTrackerHelper;

    /**
     * Guards trackPage so a page view is sent once per visible period. trackPage sets it to true;
     * it goes back to false when the fragment becomes hidden, or is paused while visible.
     */
    private boolean pageTracked = false;

    /**
     * These are filled by the inject call at the start of onCreate and are null before that.
     */
    @Inject PageTracker pageTracker;
    @Inject SlideshowEventTracker slideshowEventTracker;
    @Inject PinningEventTracker pinningEventTracker;
    @Inject ArticleEventTracker articleEventTracker;
    @Inject WeatherEventTracker weatherEventTracker;
    @Inject PinSectionPopupCounterManager counterManager;
    @Inject LorroviaManager lorroviaManager;
    @Inject NUjijContributionEventTracker nuJijContributionEventTracker;
    @Inject ArticleRepository articleRepo;
    @Inject PreferencesManager preferencesManager;
    @Inject TagDao tagDao;
    @Inject TagsManager tagsManager;
    @Inject ItemRepository itemRepository;
    @Inject TraceManager traceManager;
    @Inject AppConfig appConfig;
    @Inject PlistaImpressionTracker plistaImpressionTracker;
    @Inject SimpleHttpGetTrackerHelper simpleHttpGetTrackerHelper;
    @Inject LocationUtil locationUtil;
    @Inject ArticleReadStateManager readStateManager;
    @Inject BookmarkManager bookmarkManager;
    @Inject NUUserManager userManager;
    @Inject NUPushManager pushManager;

    /**
     * Holds the bookmark query started in onResume. It is disposed in onPause so that no result is
     * delivered after the fragment pauses.
     */
    private Disposable bookmarkDisposable;
    /**
     * Created once in onCreate with this fragment as its presenter. It gets the view and
     * resume/pause lifecycle calls and the current section.
     */
    private PinHelper pinHelper;
    /**
     * Starts as SCROLLED_UP. It is recomputed on every scroll and once after the first layout, and
     * it selects the menu variant and the toolbar theme.
     */
    private ScrolledState scrolledState = ScrolledState.SCROLLED_UP;
    /**
     * Restored from saved state in onCreate and saved again in onSaveInstanceState. Its maximum
     * scroll is reported by trackImpressions.
     */
    private ArticleScrollDepthHelper scrollDepthHelper;
    /**
     * Handles the location permission request from the location block and the matching result in
     * onRequestPermissionsResult.
     */
    private final NUPermissionManager permissionManager = new NUPermissionManager();

    /**
     * Collects which blocks were seen; its tracking slug is sent by trackImpressions.
     */
    private ArticleImpressionTrackerWrapper articleImpressionTrackerWrapper = new ArticleImpressionTrackerWrapper();

    // Set when impression tracking could not be enabled because the page was not visible yet;
    // cleared once the page becomes visible and tracking is enabled.
    private boolean postponeEnabled = false;

    /**
     * Creates the fragment with the article id as its only argument.
     */
    public static CoreArticleFragment newInstance(String articleId) {
        Bundle args = createBundle(articleId);
        CoreArticleFragment fragment = new CoreArticleFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Protected and static so subclasses can build the same argument bundle; the article id is
     * stored under the single key shown.
     */
    protected static Bundle createBundle(String articleId) {
        Bundle args = new Bundle();
        args.putString("arg_article_model_ID", articleId);
        return args;
    }

    /**
     * Builds the view model and, along the way, the push-status helper, which is passed into the
     * view model and also kept in a field for the click handlers. It reads several injected
     * fields, so it must run after injection.
     */
    @Override
    protected ArticleFragmentVM createVM() {
        Context context = getContext();
        pushNotificationStatusHelper = new NUPushNotificationStatusHelper(context);
        return new NuArticleFragmentVM(context, blockTypeManager, createBlockClickHandler(), this, tagsManager, readStateManager, traceManager, itemRepository, getUserSegments(), getNativeRendererId(), pushNotificationStatusHelper);
    }

    /**
     * The config value is read as a double and cast to int, which drops the fraction: 3.0 becomes
     * 3, 2.9 becomes 2.
     */
    private Integer getNativeRendererId() {
        return (int) appConfig.asDouble("native_banner_renderer_id");
    }

    /**
     * No user segments are supplied; the view model receives null.
     */
    @Override
    protected String[] getUserSegments() {
        return null;
    }

    /**
     * The binding can be null when the view was not created through data binding, and then nothing
     * is set up here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentArticleBinding binding = DataBindingUtil.getBinding(getView());
        if (binding == null) {
            return;
        }
        // Posting to the recycler view delays the measurement until after layout, so
        // calculateScrolledState sees real positions. The context check covers the runnable
        // running after the fragment is detached. setViewState then announces the initial
        // direction.
        binding.recyclerView.post(() -> {
            if (getContext() != null) {
                scrolledState = NUUtil.calculateScrolledState(getContext(), binding.recyclerView, R.id.imageView);
                setViewState();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are already set for any
        // setup the base class does, including the view model that createVM builds from them.
        NuInjectHelper.getInjectComponent().inject(this);
        super.onCreate(savedInstanceState);

        scrollDepthHelper = new ArticleScrollDepthHelper();
        scrollDepthHelper.onRestoreInstanceState(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for this
        // fragment.
        setHasOptionsMenu(true);
        // Created here rather than in the field declaration so that subclasses can override
        // createPinHelper.
        pinHelper = createPinHelper();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        scrollDepthHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentArticleBinding binding = DataBindingUtil.getBinding(view);
        // The depth helper measures this recycler view until onDestroyView clears it.
        scrollDepthHelper.setRecyclerView(binding.recyclerView);

        // Both helpers watch the same list but report to different trackers. Neither tracks
        // anything until enable is called, either now or later from setUserVisibleHint.
        blockVisibilityHelper = new BlockVisibilityHelper(binding.recyclerView, articleImpressionTrackerWrapper);
        plistaImpressionTrackerHelper = new BlockVisibilityHelper(binding.recyclerView, plistaImpressionTracker);
        // Posts a collapse or expand event only when the state changes and the scroll direction
        // agrees with it. Example: the user scrolls down with dy = 12, the state goes from UP to
        // DOWN, and one DOWN event is posted; further downward scrolling posts nothing because
        // scrolledState is already DOWN.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                FragmentArticleBinding binding = DataBindingUtil.getBinding(getView());
                if (binding == null) { // Null when the fragment is not shown
                    return;
                }

                // The state is recomputed from scratch each time from the list position relative
                // to the image view, rather than from dy alone.
                ScrolledState newState = NUUtil.calculateScrolledState(getContext(), binding.recyclerView, R.id.imageView);
                // A new state that does not match the scroll direction posts no event; for
                // example, dy > 0 while still UP. The state is still stored below.
                if (dy > 0 && newState == ScrolledState.SCROLLED_DOWN) {
                    if (scrolledState != ScrolledState.SCROLLED_DOWN) {
                        EventBus.getDefault().post(new CollapsableToolbarActivity.PageScrolledEvent(CollapsableToolbarActivity.PageScrolledEvent.Direction.DOWN));
                    }
                } else if (dy < 0 && newState == ScrolledState.SCROLLED_UP) {
                    if (scrolledState != ScrolledState.SCROLLED_UP) {
                        EventBus.getDefault().post(new CollapsableToolbarActivity.PageScrolledEvent(CollapsableToolbarActivity.PageScrolledEvent.Direction.UP));
                    }
                }

                // Stored on every scroll, so the next call compares against the latest state.
                scrolledState = newState;
            }
        });

        // Turns impression tracking on now if the page is visible; otherwise it sets a flag so
        // setUserVisibleHint can turn it on later.
        enableImpressionOrPostpone();

        // Must run after the view exists, since the pin helper may then show the popup or the pin
        // block.
        pinHelper.onViewCreated();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Needs the context, so it is created here; the helper's comment count and URL are filled
        // later by updateComments.
        nujijHelper = new NUjijHelper(context, articleEventTracker);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Send page event to tracker
        boolean visible = getUserVisibleHint();
        if (visible) {
            trackPage();
            markLastSeenTags();
            sendLorroviaEvent();
        }

        // Queries the bookmark state on every resume. The query runs on the io scheduler and its
        // result is delivered on the main thread. There it updates the field and the view model,
        // and it invalidates the menu so onPrepareOptionsMenu redraws the bookmark icon.
        bookmarkDisposable = RxExtensionsKt.dropBreadcrumb(bookmarkManager.isBookmarked(getArticleId()), new Exception())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isBookmarked ->  {
                    this.isBookmarked = isBookmarked;
                    ((NuArticleFragmentVM)articleVM).refreshBookmarkState(this.isBookmarked);
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.invalidateOptionsMenu();
                    }
                }, throwable -> {
                    // A failed query is treated as not bookmarked, so the menu shows the add
                    // action.
                    isBookmarked = false;
                    Timber.e(throwable);
                });
        // Registered only while resumed, and unregistered in onPause, so pin dialog events arrive
        // only between these two calls.
        EventBus.getDefault().register(this);

        // Passes the visibility as well, so the pin helper can tell a resume of the page on screen
        // from a resume of a neighbouring page.
        pinHelper.onResume(visible);
        // Paired with the removal in onPause, so location updates refresh the list only while
        // resumed.
        locationUtil.getLocationManager().addLocationUpdateListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregistering first matches the registration in onResume; registering twice without this
        // would make EventBus throw.
        EventBus.getDefault().unregister(this);

        pinHelper.onPause();

        if (bookmarkDisposable != null && !bookmarkDisposable.isDisposed()) {
            bookmarkDisposable.dispose();
        }

        // Only the visible fragment sends its impressions and resets pageTracked. That way, coming
        // back to the same article records a new page view, while hidden pages in a pager send
        // nothing.
        if (getUserVisibleHint()) {
            if (blockVisibilityHelper != null) {
                blockVisibilityHelper.onPause();
            }

            trackImpressions();

            pageTracked = false;

            if (articleVM != null) {
                // Tells the adapter the screen is hidden; setUserVisibleHint passes the visibility
                // to the view model itself.
                articleVM.adapter.setScreenVisible(false);
            }
        }
        locationUtil.getLocationManager().removeLocationUpdateListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pinHelper.onViewDestroyed();

        // The helpers hold the recycler view, which is gone now. Nulling them makes trackPage,
        // onPause and enableImpressionOrPostpone skip them until onViewCreated builds new ones.
        blockVisibilityHelper = null;
        scrollDepthHelper.setRecyclerView(null);
        plistaImpressionTrackerHelper = null;
    }

    private void enableImpressionOrPostpone() {
        // Before the view exists there is no helper, and nothing is postponed either.
        // onViewCreated calls this again once the helper exists.
        if (blockVisibilityHelper != null) {
            // Postpone impression tracking a little bit, on batch runs this is called before the
            // user will actually see the screen. After the scroll has been setup and the
            // userVisibleHint is set to true. Impression tracking can be enabled.
            if (getUserVisibleHint()) {
                blockVisibilityHelper.enable();
                if (plistaImpressionTrackerHelper != null) {
                    plistaImpressionTrackerHelper.enable();
                }
            } else {
                // Read by setUserVisibleHint, which enables both helpers when the page becomes
                // visible and clears this flag.
                postponeEnabled = true;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission manager handles the result first; then the granted state for code 12 is
        // stored in locationUtil.
        permissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        Context context = getContext();
        if (context != null) {
            locationUtil.setGpsLocationAllowed(permissionManager.hasPermissions(context, 12));
            // Rebinds every block so that blocks depending on location redraw with the new
            // permission state.
            if (articleVM.adapter != null) {
                articleVM.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getStyleRes() {
        FragmentActivity activity = getActivity();
        // Activities that support theming get the style from their articleStyle attribute; any
        // other host gets the default app theme.
        if (activity instanceof ThemeActivity) {
            // Return the theme of the activity if it implements the ThemeActivity
            return BaseUtil.attrToStyle(activity, R.attr.articleStyle);
        }
        return R.style.Theme_NU;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // In a pager this can be called before onCreate, when articleVM and pinHelper do not exist
        // yet, hence the null checks.
        super.setUserVisibleHint(isVisibleToUser);
        if (articleVM != null) {
            articleVM.setUserVisibilityHint(getUserVisibleHint());
        }
        if (pinHelper != null) {
            pinHelper.setUserVisibilityHint(isVisibleToUser);
        }

        if (isVisibleToUser) {
            // Without an activity there is nothing to track against yet. onResume and
            // updateArticleAndSection catch up later.
            if (getActivity() != null) {
                trackPage();
                markLastSeenTags();

                // Finishes what enableImpressionOrPostpone deferred. The flag is cleared so that
                // later visibility changes do not enable the helpers again.
                if (postponeEnabled && blockVisibilityHelper != null) {
                    blockVisibilityHelper.enable();
                    postponeEnabled = false;
                    if (plistaImpressionTrackerHelper != null) {
                        plistaImpressionTrackerHelper.enable();
                    }
                }

                sendLorroviaEvent();
            }
        } else {
            // Resetting here means the next time this page becomes visible, trackPage records a
            // new page view.
            pageTracked = false;

            if (getActivity() != null) {
                // Hiding the page sends its scroll depth and seen blocks, the same as a pause
                // while visible does.
                trackImpressions();
            }
        }
    }

    @Override
    public void setToolbarTheme() {
        // Only the visible page styles the shared toolbar, so hidden pages in a pager cannot
        // overwrite it.
        if (!getUserVisibleHint()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof CollapsableToolbarActivity) {
            // Scrolled down gives a solid toolbar in the section colour; scrolled up gives a
            // transparent one over the header image. Without a section the toolbar is left as it
            // is.
            if (scrolledState == ScrolledState.SCROLLED_DOWN) {
                Section section = getSection();
                if (section == null) {
                    return;
                }

                ((CollapsableToolbarActivity) activity).themeWhiteToolbar(NUColorUtil.getSectionColor(getContext(), section, section.style().theme()), 0);
            } else {
                ((CollapsableToolbarActivity) activity).themeTransparentToolbar();
            }
        }
    }

    @Override
    public boolean shouldStyleToolbar() {
        return true;
    }

    @Override
    public void trackSwipe() {}

    public String getActionBarTitle() {
        // Falls back to an empty string when there is no section or no name, so callers such as
        // the menu setup can take its length safely.
        return getSection() != null && getSection().name() != null ? getSection().name() : "";
    }

    public String getActionBarSubTitle() {
        // Same fallback as the title, using the section label.
        return getSection() != null && getSection().label() != null ? getSection().label() : "";
    }

    @Override
    public ScrolledState getScrolledState() {
        return scrolledState;
    }

    @Override
    public void setToolbarTitle() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof NUToolbarActivity)) {
            return;
        }
        ((NUToolbarActivity)activity).setToolbarTitle(this.getActionBarTitle());
    }

    @Override
    public void setToolbarSubTitle() {
        // NUFragmentThemeInterface

        FragmentActivity activity = getActivity();
        if (!(activity instanceof NUToolbarActivity)) {
            return;
        }
        // Only media-partner sections show a styled subtitle; for any other section, or no
        // section, null is passed to clear it.
        if (getSection() != null && getSection().isMediaPartner()) {
            ((NUToolbarActivity)activity).setToolbarSubtitleWithStyle(this.getActionBarSubTitle());
        } else {
            ((NUToolbarActivity)activity).setToolbarSubtitleWithStyle(null);
        }
    }

    private void showSnackbar(String message) {
        View view = getView();
        Context context = getContext();
        // Skips the message when the view or context is gone, for example after onDestroyView.
        if (view != null && context != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            SnackbarExtKt.colorize(snackbar, R.color.white, R.color.general_text_color);
            snackbar.show();
        }
    }

    @Override
    public void updateArticleAndSection() {
        // Covers the case where the page became visible before the article had loaded: trackPage
        // then did nothing because the article was null, and pageTracked stayed false.
        if (!pageTracked && getUserVisibleHint()) {
            // Was not tracked on create, do it as soon as we have data
            trackPage();
        }
        // PinPresenter
        pinHelper.setSection(articleVM.getSection());
        ((NuArticleFragmentVM)articleVM).refreshBookmarkState(isBookmarked);
        // Applies the theme now that a section with its colour may be known.
        setToolbarTheme();
    }

    @Override
    public void updateComments() {
        FullArticle fullArticle = getFullArticle();
        // Comments are used only when the article has a comments object. The count and URL feed
        // the helper, and invalidating the menu makes onCreateOptionsMenu run again, so
        // hasComments can switch between the comment and no-comment menus.
        if (fullArticle != null && fullArticle.comments() != null) {
            nujijHelper.updateComments(fullArticle.comments().totalCount(), fullArticle.comments().componentsUrl(), fullArticle.title());
            Activity activity = getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Clearing first means hidden pages in a pager add no items of their own to the shared
        // toolbar.
        menu.clear();
        if (!getUserVisibleHint()) {
            return;
        }

        // SCROLLED_DOWN shows the full menu with the section title and subtitle. Any other state
        // uses the "up" menu. Each has a variant without comment actions when hasComments is
        // false.
        switch (scrolledState) {
            case SCROLLED_DOWN:
                inflater.inflate(hasComments() ? R.menu.article : R.menu.article_comments_disabled, menu);
                setToolbarTitle();
                setToolbarSubTitle();
                // The title length is passed only in the scrolled-down state, where the title is
                // actually shown next to the menu.
                nujijHelper.setupMenu(requireActivity(), menu, getActionBarTitle().length());
                break;
            default:
                inflater.inflate(hasComments() ? R.menu.article_up : R.menu.article_up_comments_disabled, menu);
                nujijHelper.setupMenu(requireActivity(), menu);
                break;
        }
        // Set up the dark theme switch in the menu
        new DarkThemeMenuHelper(new DarkThemeManager(requireContext())).handleMenuWithThemeSwitch(menu);

        // Re-applies the toolbar theme and animation to match the state the menu was built for.
        setToolbarTheme();
        FragmentActivity activity = getActivity();
        if (activity instanceof CollapsableToolbarActivity) {
            ((CollapsableToolbarActivity)activity).animateToolbar(scrolledState);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.button_bookmark);
        // The bookmark item is missing from some menus, so it is only updated when found. The icon
        // and title follow the current bookmark state.
        if (item != null) {
            if (isBookmarked) {
                item.setIcon(R.drawable.ic_menu_bookmark_on);
                item.setTitle(R.string.actionbar_bookmark_remove);
            } else {
                item.setIcon(R.drawable.ic_menu_bookmark_off);
                item.setTitle(R.string.actionbar_bookmark_add);
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.button_bookmark:
                bookmarkToggled();
                return true;
            case R.id.button_nujij_comment:
                nujijHelper.openNUjijCommentPage(requireActivity(), ActionPlace.TOPBAR);
                return true;
            case R.id.button_nujij_contribution:
                // The contribution sheet is opened by the hosting toolbar activity and needs the
                // article's id, so it does nothing before the article loads.
                if (getActivity() instanceof NUToolbarActivity && getFullArticle() != null) {
                    ((NUToolbarActivity) getActivity()).showNUjijBottomSheet(getFullArticle().modelId(), NUjijContributionBottomSheetDialogFragment.Sheet.MENU);
                }
                return true;
            case R.id.button_share:
                handleShareClick();
                articleEventTracker.share(ActionPlace.TOPBAR);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void trackPage() {
        FullArticle fullArticle = getFullArticle();
        // Runs at most once per visible period and only once the article is loaded.
        if (!pageTracked && fullArticle != null) {
            if (blockVisibilityHelper != null) {
                // Resets both visibility helpers and the related-content tracker's recorded
                // impressions, so counting starts over for this page view.
                blockVisibilityHelper.reset();
            }
            if (plistaImpressionTrackerHelper != null) {
                plistaImpressionTrackerHelper.reset();
                plistaImpressionTracker.resetImpressions();
            }

            // The page id comes from the view model's spot, so the event refers to the page the
            // article is shown on.
            ContentPageViewEvent event = new ContentPageViewEvent(fullArticle, articleVM.getVmSpot().getPageId());
            pageTracker.displayArticle(event);
            pageTracked = true;
        }
    }

    protected void openVideo(View rootView, String articleId, VideoModel item) {
        // Three outcomes: a missing video and an unsupported video type each show their own
        // message, and only a supported video is handed to the video handler.
        if (item != null) {
            if (item.videoType().isSupported()) {
                VideoHandler.handleClick(getActivity(), item, getSection(), articleId);
            } else {
                showSnackbar(getString(R.string.unsupported_video_text));
            }
        } else {
            showSnackbar(getString(R.string.unavailable_video_text));
        }
    }

    protected void handleNujijClick(String articleId) {

        Bundle args = new Bundle();
        // The article id is added only when it is non-empty; the "opened from" value is always the
        // article bottom.
        if (!TextUtils.isEmpty(articleId)) {
            args.putString("arg_article_id", articleId);
        }

        NUjijContributionBottomSheetDialogFragment bottomSheetDialogFragment = new NUjijContributionBottomSheetDialogFragment();

        args.putSerializable("arg_opened_from", NUjijContributionBottomSheetDialogFragment.Sheet.ARTICLE_BOTTOM);

        bottomSheetDialogFragment.setArguments(args);
        // Shown through the child fragment manager, so the sheet belongs to this fragment.
        bottomSheetDialogFragment.show(getChildFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    protected void handleShareClick() {
        FullArticle fullArticle = getFullArticle();
        // Does nothing until the article is loaded and the fragment is attached. The share text
        // combines the article title and its share URL.
        if (fullArticle != null && getActivity() != null) {
            ShareUtil.createAndOpenShareIntent(getActivity(),
                    getString(R.string.share_string_subject, getString(R.string.app_name)),
                    getString(R.string.share_string_text, fullArticle.title(), fullArticle.shareUrl()),
                    null);
        }
    }

    private void bookmarkToggled() {
        // Both the message and the tracked event type come from the state before the toggle.
        // Example: when isBookmarked is true, the message says "removed" and the event type is
        // REMOVE. The field itself is not changed in this method.
        showSnackbar(getString(isBookmarked ? R.string.item_bookmark_removed : R.string.item_bookmarked));
        String articleId = getFullArticle().modelId();
        // The chosen remove or add call is subscribed without result handlers; its completion is
        // not waited for.
        RxExtensionsKt.dropBreadcrumb(isBookmarked
                ? RxExtensionsKt.dropBreadcrumb(bookmarkManager.removeBookmark(articleId), new Exception())
                : RxExtensionsKt.dropBreadcrumb(bookmarkManager.articleBookmarked(articleId), new Exception()), new Exception())
                .subscribe();
        articleEventTracker.bookmarkStateChanged(articleId, isBookmarked ? BookmarkEventType.REMOVE : BookmarkEventType.ADD);
    }

    private void setViewState() {
        // The initial collapse/expand event is posted only by the visible page, like the events
        // from the scroll listener.
        if (!getUserVisibleHint()) {
            return;
        }

        switch (scrolledState) {
            case SCROLLED_UP:
                EventBus.getDefault().post(new CollapsableToolbarActivity.PageScrolledEvent(CollapsableToolbarActivity.PageScrolledEvent.Direction.UP));
                break;
            case SCROLLED_DOWN:
                EventBus.getDefault().post(new CollapsableToolbarActivity.PageScrolledEvent(CollapsableToolbarActivity.PageScrolledEvent.Direction.DOWN));
                break;
            default:
                break;
        }
    }


    private boolean isActivityDetachedOrInvalid(FragmentActivity activity) {
        return activity == null && getFullArticle() == null;
    }

    private void markLastSeenTags() {
        // The article's tags are marked as last seen only when the article and its tag list are
        // both present.
        if (getFullArticle() != null && getFullArticle().tags() != null) {
            tagsManager.markLastSeen(getFullArticle().tags());
        }
    }

    private boolean hasComments() {
        FullArticle fullArticle = getFullArticle();
        // Comments count as available when a count exists and the components URL is non-empty; the
        // count may be zero. Example: count 0 with a URL gives true, while a null count gives
        // false.
        return fullArticle != null
                && fullArticle.comments() != null
                && fullArticle.comments().totalCount() != null
                && !TextUtils.isEmpty(fullArticle.comments().componentsUrl());
    }

    private void trackImpressions() {
        // Sends the deepest scroll reached and the slug collected by the impression wrapper. It is
        // called from onPause and from setUserVisibleHint(false).
        articleEventTracker.trackScrollDepth(scrollDepthHelper.getMaxScroll());
        // Send the tracked impressions for our own tracking
        String trackingSlug = articleImpressionTrackerWrapper.getTrackingSlug();
        articleEventTracker.trackRenderedViews(trackingSlug);
    }

    private void sendLorroviaEvent() {
        // Sent whenever the page becomes visible, either on resume or on a visibility change.
        lorroviaManager.sendEvent(getContext(), "lorrovia_article-view");
    }

    private String getSlug() {
        Section section = getSection();
        // Uses the current article's section id, or an empty string when there is no section.
        return section != null ? section.id() : "";
    }

    /**
     * ----- Pin section ------
     */

    protected PinHelper createPinHelper() {
        // Called once, in onCreate. It is protected so a subclass can supply a different helper.
        return new PinHelperImpl(this, counterManager);
    }

    /**
     * Delivered on the main thread, and only between onResume and onPause while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinSectionDialogEvent(final PinSectionDialog.PinDialogOptionSelectedEvent event) {
        // Every registered page in a pager receives the event, so only the visible one acts on it.
        if (!getUserVisibleHint()) {
            return;
        }
        // The popup is closed, so the window may receive touches again.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        switch (event.getOption()) {
            // YES goes on to pinning, after a login if needed. DECLINE and any other result are
            // tracked differently but both mark the section as not interested.
            case YES:
                pinningEventTracker.addFromPopup(event.getSlug());
                addPinnedSectionLoginCheck(ORIGINATOR_PIN_POPUP, event.getName(), event.getSlug());
                break;

            case DECLINE:
                pinningEventTracker.declinePopup(event.getSlug());
                pinHelper.pinSectionNotInterested(event.getSlug());
                break;
            default:
                // let just qualify any other canceling as a cancel
                pinningEventTracker.cancelPopup(event.getSlug());
                pinHelper.pinSectionNotInterested(event.getSlug());
                break;

        }
    }

    private void addPinnedSectionLoginCheck(String originator, String name, String slug) {
        // Without a view there is nowhere to show the result message, so nothing is done.
        if (getView() == null) {
            return;
        }
        // A logged-in user gets the section pinned at once. Otherwise the login activity starts
        // with a callback that pins the section after login; the originator and slug are passed
        // with it.
        if (GigyaProvider.isLoggedIn()) {
            addPinnedSection(name, slug);
        } else {
            if (getActivity() != null) {
                NuLoginManager nuLoginManager = new NuLoginManager();
                nuLoginManager.startLoginActivity(getActivity(), originator, slug, () -> {
                    addPinnedSection(name, slug);
                    return null;
                });
            }
        }
    }

    private void addPinnedSection(String name, String slug) {
        // The preferences manager reports the outcome through one of the two callbacks, each of
        // which shows a message.
        preferencesManager.addPinnedSection(name, slug, this::showAddPinnedSectionSuccess, this::showAddPinnedSectionFailed);
    }

    /**
     * Returns Unit.INSTANCE because it is used as a Kotlin callback. The section name is formatted
     * into the message using the Dutch locale.
     */
    private Unit showAddPinnedSectionSuccess(String sectionName) {
        Context context = getContext();
        View view = getView();
        if (context != null && view != null) {
            final Snackbar snackbar = Snackbar.make(view, String.format(BaseUtil.getDutchLocale(), context.getString(R.string.pin_section_snackbar_add_success), sectionName), Snackbar.LENGTH_LONG);
            SnackbarExtKt.colorize(snackbar, R.color.white, R.color.general_text_color);
            snackbar.show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same message style as the success case, with a fixed failure text.
     */
    private Unit showAddPinnedSectionFailed() {
        Context context = getContext();
        View view = getView();
        if (context != null && view != null) {
            final Snackbar snackbar = Snackbar.make(view, context.getString(R.string.pin_section_fail), Snackbar.LENGTH_LONG);
            SnackbarExtKt.colorize(snackbar, R.color.white, R.color.general_text_color);
            snackbar.show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void showPinSectionPopup() {
        final Section section = getSection();
        // Without a section there is nothing to offer for pinning, so no popup is shown and the
        // window stays touchable.
        if (section == null) {
            return;
        }
        // Block touches on the window while the popup is shown.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // showAllowingStateLoss lets the dialog be shown even after the state has been saved. The
        // section name is the fragment tag.
        PinSectionDialog.newInstance(section, R.style.Theme_NU_MediaPartner_Dialog_Animation).showAllowingStateLoss(getChildFragmentManager(), section.name());
        pinningEventTracker.showPopup(section.id());
    }

    @Override
    public void hidePinSectionPopup() {}

    @Override
    public void showPinSectionBlock() {
        ((NuArticleFragmentVM)articleVM).setSectionPinned(false);
    }

    @Override
    public void hidePinSectionBlock() {
        ((NuArticleFragmentVM)articleVM).setSectionPinned(true);
    }

    /**
     * ----- End of pin section ------
     */

    @Override
    public BlockBaseClickHandler createBlockClickHandler() {
        // An anonymous subclass of the article click handler. Most overrides call the base
        // behaviour first and then add this fragment's navigation or tracking.
        return new ArticleClickHandler(this) {

            @Override
            public void onContributionClick(View rootView, NUjijAndContributionBlock model) {
                super.onContributionClick(rootView, model);
                // Opens the contribution sheet for the block's own article id and records that it
                // was opened from the content.
                handleNujijClick(model.articleId());
                nuJijContributionEventTracker.openContributePanel(ActionPlace.INCONTENT);
            }

            @Override
            public void onNUjijCommentClick(final View rootView, NUjijAndContributionBlock model) {
                super.onNUjijCommentClick(rootView, model);
                nujijHelper.openNUjijCommentPage(requireActivity(), ActionPlace.INCONTENT);
            }

            @Override
            public void onShareClick(final View rootView, NUjijAndContributionBlock model) {
                super.onShareClick(rootView, model);
                handleShareClick();
            }

            @Override
            public void onPlistaRelatedArticleClick(final View rootView, PlistaRelatedArticleBlock model) {
                Context context = rootView.getContext();
                if (context != null) {
                    if (!TextUtils.isEmpty(model.id())) {
                        ArticleActivity.startActivity(context, model.id(), ItemType.ARTICLE);
                    } else if (!TextUtils.isEmpty(model.url())) {
                        UrlHandler.openUrlInternal(getActivity(), model.url());
                    }
                }
                // The click tracker URLs are called only when the block carries a tracker
                // collection.
                if (model.trackerCollection() != null) {
                    simpleHttpGetTrackerHelper.runTrackers(model.trackerCollection().getClick());
                }
                articleEventTracker.openPlistaRelatedArticle(model.id(), model.title());
            }

            @Override
            public void onPlistaNativeAdClick(View rootView, PlistaNativeAdBlock model) {
                Context context = rootView.getContext();
                // Opens the ad URL only when one is set. The click trackers and the event are
                // handled the same way as for a related article.
                if (context != null && !TextUtils.isEmpty(model.url())) {
                    UrlHandler.openUrlInternal(getActivity(), model.url());
                }
                if (model.trackerCollection() != null) {
                    simpleHttpGetTrackerHelper.runTrackers(model.trackerCollection().getClick());
                }
                articleEventTracker.openPlistaNativeAd(model.id(), model.title());
            }

            @Override
            public void onAudioClicked(View rootView, AudioItem item) {
                FragmentActivity activity = getActivity();
                // Plays only when the host activity can hold the audio player; otherwise the tap
                // is ignored and not tracked.
                if (item != null && activity != null && activity instanceof AudioPlayerContainer) {
                    ((AudioPlayerContainer) activity).playFromAudioItem(item);
                    articleEventTracker.openBlock("audio-player");
                }
            }

            @Override
            public void onContentItemClicked(View rootView, ContentItemViewModel item) {
                super.onContentItemClicked(rootView, item);
                FragmentActivity activity = getActivity();
                if (item != null && activity != null) {
                    if (articleVM.adapter != null) {
                        // Logs the item's position in the adapter list; List.indexOf gives -1 when
                        // it is not there.
                        Timber.i("Index of block: %d", articleVM.adapter.getBlocks().indexOf(item));
                    }

                    // ARTICLE and TIMELINE open a new article screen and record this article as
                    // the source; only ARTICLE is also preloaded. AUDIO, VIDEO and EXTERNAL look
                    // the item up in the view model by id and do nothing if it is not found.
                    switch (item.modelType()) {
                        case ARTICLE:
                        case TIMELINE:
                            ArticleActivity.startActivity(activity, item.modelId(), item.modelType());
                            traceManager.setArticleSource(item.modelId(), TraceManager.Source.ARTICLE);
                            if (item.modelType() == ItemType.ARTICLE) {
                                articleRepo.preloadArticleAndSection(item.modelId());
                            }
                            break;
                        case AUDIO:
                            AudioItem audioItem = articleVM.getAudioItem(item.modelId());
                            if (audioItem != null && activity instanceof AudioPlayerContainer) {
                                ((AudioPlayerContainer) activity).playFromAudioItem(audioItem);
                            }
                            break;
                        case VIDEO:
                            VideoModel videoModel = articleVM.getRelatedVideo(item.modelId());
                            if (videoModel != null) {
                                VideoHandler.handleClick(activity, videoModel, articleVM.getSection());
                            }
                            break;

                        case EXTERNAL:
                            ContentExternalBlock externalBlock = articleVM.getRelatedExternal(item.modelId());
                            if (externalBlock != null) {
                                UrlHandler.startWebActivity(activity, externalBlock.url(), externalBlock.openInNewWindow(), new HTML5GigyaWebViewActivity.IntentWrapper());
                            }
                            break;
                        default:
                            break;
                    }
                    // The open is tracked for every type, even unhandled ones. The tracking info
                    // is passed only when it is a RelatedTrackingInfo, and null otherwise.
                    RelatedTrackingInfo info = item.trackingInfo() instanceof RelatedTrackingInfo ? (RelatedTrackingInfo) item.trackingInfo() : null;
                    articleEventTracker.openRelatedArticle(info);
                }
            }

            @Override
            public void onVideoClicked(View rootView, VideoModel item) {
                super.onVideoClicked(rootView, item);
                // The video needs the current article's id, so the tap is ignored until the
                // article is loaded.
                if (getFullArticle() != null) {
                    openVideo(rootView, getFullArticle().modelId(), item);
                }
            }

            @Override
            public void onReadMoreBlockClicked(View rootView, ReadMoreBlock model) {
                super.onReadMoreBlockClicked(rootView, model);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Opens the section named by the block's slug, but tracks the current
                    // article's section id from getSlug.
                    SectionActivity.start(activity, model.slug());
                    articleEventTracker.openSection(getSlug());
                }
            }

            @Override
            public void onAddPinnedSectionClicked(View v, String name, String slug) {
                // A null view means no tap context; then nothing is pinned or tracked.
                if (v != null) {
                    addPinnedSectionLoginCheck(ORIGINATOR_PIN_BLOCK, name, slug);
                    pinningEventTracker.addFromArticle(slug);
                } else {
                    return;
                }
            }

            @Override
            public void onContributeClicked(View rootView, NUjijContributionBlock model) {
                super.onContributeClicked(rootView, model);
                if (getFullArticle() != null) {
                    handleNujijClick(getFullArticle().modelId());
                }
            }

            @Override
            public void onTagClicked(View view, final Tag tag, TagsEventType eventType, TagsEventCategory category) {
                Timber.i("Clicked on tag %s", tag.getName());
                // The view stays disabled until the toggle callback runs, so repeated taps cannot
                // start a second toggle. The callback rebinds the "following" variable from the
                // tag manager and enables the view again.
                view.setEnabled(false);
                tagsManager.toggle(getActivity(), tag, eventType, category, updatedTag -> {
                    Timber.i("Done for tag %s -- %s", updatedTag.getName(), updatedTag.getId());
                    ViewDataBinding binding = DataBindingUtil.getBinding(view);
                    if (binding != null) {
                        binding.setVariable(BR.following, tagsManager.following(tag.getId()));
                        binding.executePendingBindings();
                    }
                    view.setEnabled(true);
                });
            }

            // Both helpers return Unit because they are passed as callbacks to the validate-user
            // dialog. The confirm one tracks the confirmation and opens the URL outside the app.
            private Unit openValidateUserWebView(String url) {
                nuJijContributionEventTracker.confirmPopup();

                UrlHandler.openUrlExternal(getContext(), url);
                return Unit.INSTANCE;
            }

            private Unit closeValidateUserWebView() {
                nuJijContributionEventTracker.closePopup();
                return Unit.INSTANCE;
            }

            @Override
            public void onPromotedTagClicked(View view, final Tag tag, TagsEventCategory eventCategory) {
                Timber.i("Clicked on tag %s", tag.getName());
                view.setEnabled(false);
                tagsManager.togglePromoted(getActivity(), tag, eventCategory, updatedTag -> {
                    Timber.i("Done for tag %s -- %s", updatedTag.getName(), updatedTag.getId());
                    ViewDataBinding binding = DataBindingUtil.getBinding(view);
                    if (binding != null) {
                        binding.setVariable(BR.following, tagsManager.following(tag.getId()));
                        binding.executePendingBindings();
                    }
                    view.setEnabled(true);
                });
            }

            @Override
            public void onExpertLabelClicked(View view, NUjijFeaturedCommentBlock item) {
                nuJijContributionEventTracker.showPopup();
                // Tracks the popup being shown. Confirming opens the item's expert URL; closing
                // only tracks the close.
                QuestionDialogFactory.showValidateUserDialog(getActivity(), () -> openValidateUserWebView(item.getExpertCtaUrl()), this::closeValidateUserWebView);
            }

            @Override
            public void onCommentInfoClicked(View view, NUjijFeaturedCommentBlock item) {
                super.onCommentInfoClicked(view, item);
                // Opens the discussion at the comment's own URL, rather than the article's comment
                // page.
                nujijHelper.openNUjijDiscussionPage(requireActivity(), item.getCommentUrl());
            }

            @Override
            public void onMoreCommentsBlockClicked(View view, MoreCommentsBlock item) {
                super.onMoreCommentsBlockClicked(view, item);
                nujijHelper.openNUjijCommentPage(requireActivity(), ActionPlace.VIEWALLREACTIONS);
            }

            @Override
            public void onBookmarkClicked(View view, String modelId, boolean newBookmarkState) {
                // The block's id and its new state are not used. The toggle always applies to the
                // current article and is based on isBookmarked.
                bookmarkToggled();
            }

            @Override
            public void onSlideShowClicked(View rootView, SlideshowImageBlock item, String slideshowName) {
                // The tapped view is passed on as the only shared view for the slideshow screen to
                // start from.
                SlideShowActivity.startActivity(rootView.getContext(), item.slideshowId(), item.position(), new View[]{rootView});
            }

            @Override
            public void onSlideshowNextClicked(SlideshowBlock parentBlock, String slideshowName, int position) {
                // Next and previous report the same "small"/"tap" event; a swipe reports "swipe"
                // instead.
                slideshowEventTracker.slideSeen(parentBlock.slideshowId(), slideshowName, "small", "tap");
            }

            @Override
            public void onSlideshowPrevClicked(SlideshowBlock parentBlock, String slideshowName, int position) {
                slideshowEventTracker.slideSeen(parentBlock.slideshowId(), slideshowName, "small", "tap");
            }

            @Override
            public void onSlideshowSwiped(SlideshowBlock parentBlock, String slideshowName) {
                slideshowEventTracker.slideSeen(parentBlock.slideshowId(), slideshowName, "small", "swipe");
            }

            @Override
            public void onExitLinkClicked(View view, String trackerName, String url) {
                super.onExitLinkClicked(view, trackerName, url);
                FragmentActivity activity = getActivity();
                // Opens the link in the app only when there is an activity and a non-empty URL,
                // and tracks it only then.
                if (activity != null && !TextUtils.isEmpty(url)) {
                    UrlHandler.openUrlInternal(activity, url);
                    if(weatherEventTracker != null) {
                        weatherEventTracker.exitLink(trackerName, url);
                    }
                }
            }

            @Override
            public void onForecastMoreLinkClicked(View view, String url) {
                super.onForecastMoreLinkClicked(view, url);

                FragmentActivity activity = getActivity();
                if (activity != null && !TextUtils.isEmpty(url)) {
                    UrlHandler.openUrlInternal(activity, url);
                    if(weatherEventTracker != null) {
                        weatherEventTracker.forecastMoreLink(url);
                    }
                }
            }

            @Override
            public void onRequireLocationPermissionClicked(View view, String trackerLabel) {
                // Three outcomes. On older systems without runtime permissions, GPS is simply
                // allowed. If the permission is already granted, GPS is allowed and the blocks are
                // refreshed. Otherwise a request is made, and its result arrives in
                // onRequestPermissionsResult.
                if (permissionManager.doesOSSupportPermissions()) {
                    if (permissionManager.hasPermissions(getContext(), 12)) {
                        locationUtil.setGpsLocationAllowed(true);
                        if (articleVM.adapter != null) {
                            articleVM.adapter.notifyDataSetChanged();
                        }
                    } else {
                        permissionManager.requestPermission(CoreArticleFragment.this, 11);
                    }
                } else {
                    locationUtil.setGpsLocationAllowed(true);
                }
                // The permission tap is tracked whatever the outcome.
                if(weatherEventTracker != null) {
                    weatherEventTracker.requestPermission(trackerLabel);
                }
            }

            @Override
            public void onPushNotificationStatusToggleClicked(View view, Block block) {
                boolean booleanPushNotificationSubscription;
                // The desired state is read from the switch after the tap; a view that is not a
                // switch counts as off.
                if (view instanceof SwitchCompat && ((SwitchCompat) view).isChecked()) {
                    booleanPushNotificationSubscription = true;
                } else {
                    booleanPushNotificationSubscription = false;
                }
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Toggles the breaking-news subscription. The helper update and the message
                    // happen only when the helper exists.
                    pushManager.toggleSubscription(
                            activity,
                            booleanPushNotificationSubscription,
                            NotificationType.BREAKING.getTag(),
                            null);
                    if (pushNotificationStatusHelper != null) {
                        if (booleanPushNotificationSubscription) {
                            pushNotificationStatusHelper.subscribe();
                        } else {
                            pushNotificationStatusHelper.unsubscribe();
                        }
                        showSnackbar(getString(booleanPushNotificationSubscription ? R.string.set_breaking_on : R.string.set_breaking_off));
                    }
                }
            }

            @Override
            public void onPushNotificationStatusCloseClicked(View view, Block block) {
                if (pushNotificationStatusHelper != null) {
                    pushNotificationStatusHelper.closeButtonClicked();
                }
                if (articleVM.adapter != null) {
                    // Rebuilds the adapter from a copy of its blocks minus the first push-status
                    // block. ArrayList.remove leaves the copy unchanged if that block is not in
                    // it.
                    List<Block> blocksWithoutPushStatusBlock = new ArrayList<>(articleVM.adapter.getBlocks());
                    blocksWithoutPushStatusBlock.remove(articleVM.adapter.findFirstBlockByType("push-notification-status-block"));
                    articleVM.adapter.clearAll();
                    articleVM.adapter.addBlocks(blocksWithoutPushStatusBlock);
                    articleVM.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPushNotificationStatusDeviceSettingsClicked(View view, Block block) {
                if (pushNotificationStatusHelper != null) {
                    pushNotificationStatusHelper.settingsButtonClicked();
                }
                // Open Android Oreo & higher device settings page
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, view.getContext().getPackageName());
                    startActivity(intent);
                    // Open Android < Oreo device settings page
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + view.getContext().getPackageName()));
                    startActivity(intent);
                }
            }
        };
    }

    @Override
    public void locationUpdated(Location location) {
        // A null location changes nothing. A real update rebinds every block so those that depend
        // on location redraw.
        if (articleVM != null && articleVM.adapter != null) {
            // Refresh the blocks that depend on the location
            if (location != null) {
                articleVM.adapter.notifyDataSetChanged();
            }
        }
    }
}
