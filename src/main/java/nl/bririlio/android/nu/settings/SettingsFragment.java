/*
 * Builds and runs a settings screen shown as a vertical list of blocks, rendered by a
 * SimpleBlockRenderAdapter through a BlockTypeManager that maps each settings block class to its
 * view holder and layout. onCreate prepares the type registry, the click handler for login and
 * promotion blocks, and a local broadcast receiver that refreshes the login row when the user logs
 * in or out. onViewCreated then builds the block list and hands it to the RecyclerView. Plain item
 * rows arrive through an EventBus subscription that is live only between onStart and onStop, and
 * are routed by each block's view id. The login block is cached and changed in place, so the
 * instance in the adapter's list can be found again for a change notification.
 */
package nl.bririlio.android.nu.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.account.pip.LoginEntryPoint;
import nl.nu.android.account.pip.UserLoginBroadcastReceiver;
import nl.nu.android.account.view.LoginActivity;
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType;
import nl.nu.android.bff.presentation.content.DefaultContentFragment;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.tracking.consent.sourcepoint.SourcePointHelper;
import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLogoutTracker;
import nl.nu.android.tracking.metrics.facades.SourcePointMetricsController;
import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.nu.android.ui.widget.snackbar.SnackbarType;
import nl.nu.performance.api.client.enums.ScreenEntryPoint;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.core.block.models.SpacingBlock;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.analytics.factory.SettingsPageViewFactory;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment;
import nl.bririlio.android.nu.databinding.FragmentSettingsBinding;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.settings.models.SettingsAppPromotionBlock;
import nl.bririlio.android.nu.settings.models.SettingsHeaderBlock;
import nl.bririlio.android.nu.settings.models.SettingsInfoBlock;
import nl.bririlio.android.nu.settings.models.SettingsItemBlock;
import nl.bririlio.android.nu.settings.models.SettingsLoginBlock;
import nl.bririlio.android.nu.settings.viewholders.SettingsAppPromotionBlockViewHolder;
import nl.bririlio.android.nu.settings.viewholders.SettingsHeaderBlockViewHolder;
import nl.bririlio.android.nu.settings.viewholders.SettingsInfoBlockViewHolder;
import nl.bririlio.android.nu.settings.viewholders.SettingsItemBlockViewHolder;
import nl.bririlio.android.nu.settings.viewholders.SettingsLoginBlockViewHolder;
import nl.bririlio.android.nu.ui.AccountActionListPopupWindow;
import nl.bririlio.android.nu.util.FragmentUtil;
import nl.bririlio.android.nu.webview.HTML5IntentFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@AndroidEntryPoint
public class SettingsFragment extends Hilt_SettingsFragment {

    /**
     * Fully qualified class name, available to callers as a fragment or log tag.
     */
    public static final String TAG = SettingsFragment.class.getCanonicalName();
    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * fragment is created, as the Activity Result API requires. Only result code 2 shows the error
     * snackbar. Every other result is ignored here, because login state changes reach this screen
     * through the broadcast receiver.
     */
    private final ActivityResultLauncher<Intent> loginActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result) -> {
                if (result.getResultCode() == 2) {
                    showErrorSnackbar();
                }
            }
    );

    /**
     * Hilt fills these fields when the fragment attaches. They can be used from onCreate on, but
     * are still null during construction and in field initializers.
     */
    @Inject
    FeatureStateManager featureStateManager;
    @Inject
    DarkThemeManager darkThemeManager;
    @Inject
    SourcePointMetricsController sourcePointMetricsController;
    @Inject
    SourcePointManager sourcePointManager;
    @Inject
    SettingsTracker settingsTracker;
    @Inject
    UserRepository userRepository;
    @Inject
    LegacyPipTokensFetcher legacyPipTokensFetcher;
    @Inject
    EnvironmentController environmentController;
    @Inject
    AccountLogoutTracker accountLogoutTracker;
    @Inject
    SnackbarFactory snackbarFactory;
    @Inject
    PageTracker pageTracker;
    /**
     * Built in onCreate and required by onViewCreated, which passes it to the adapter.
     */
    protected BlockTypeManager blockTypeManager;
    protected nl.bririlio.android.core.block.BlockBaseClickHandler blockClickHandler;
    private FragmentSettingsBinding binding;
    private SimpleBlockRenderAdapter adapter;
    /**
     * Single cached instance reused by every refresh. refreshUserBlock finds its adapter position
     * by object identity, so it must never be replaced with a new object once the list is built.
     */
    private SettingsLoginBlock settingsLoginBlock;
    /**
     * Lazily built on first request and reused afterwards.
     */
    private SettingsItemBlock notificationsBlock;
    private SettingsItemBlock darkModeBlock;
    private SettingsItemBlock debugBlock;
    /**
     * Set by the host through setSourcePointScreenCallBack. It is dereferenced when the privacy
     * row is tapped and when the consent view closes, so the host must set it before then.
     */
    private SourcePointScreenCallBack sourcePointCallBack;
    private SourcePointHelper sourcePointHelper;
    /**
     * Created at most once per instance and registered again on each onCreate.
     */
    private UserLoginBroadcastReceiver userLoginBroadcastReceiver = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view is created, because onViewCreated hands both the type manager
        // and the click handler to the adapter.
        createBlockTypeManager();
        blockClickHandler = createBlockClickHandler();
        registerLoginListener();
    }

    private void registerLoginListener() {
        if(userLoginBroadcastReceiver == null){
            userLoginBroadcastReceiver = new UserLoginBroadcastReceiver() {
                @Override
                public void onUserLoggedIn(String idToken, @Nullable String refreshToken) {
                    refreshUserBlock();
                }
                @Override
                public void onUserLoggedOut() {
                    refreshUserBlock();
                }
            };
        }
        // Local broadcasts stay inside this process. The receiver is registered here and
        // unregistered in onDestroy, so it spans the fragment's whole life rather than only its
        // view.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(userLoginBroadcastReceiver,
                UserLoginBroadcastReceiver.intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflate the layout with the block theme applied.
        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(),
                nl.bririlio.android.core.block.R.style.Core_Block));
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(localInflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each new view gets a fresh adapter and block list. The cached login, dark mode and
        // notifications blocks reappear as the same objects.
        adapter = new SimpleBlockRenderAdapter(blockTypeManager, blockClickHandler, initSettingsPageBlocks());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host activity has this toolbar type; other hosts keep
        // their own title.
        if (getActivity() instanceof NUToolbarActivity) {
            ((NUToolbarActivity) getActivity()).setToolbarTitle(getString(nl.nu.android.ui.R.string.actionbar_settings));
        }

        // Fires on every resume, so returning from a child screen or another activity records
        // another page view.
        pageTracker.pageView(SettingsPageViewFactory.createSettingPageEvent());
    }

    @Override
    public void onDestroy() {
        // getContext is null once the fragment is detached. In that case unregistering is skipped.
        if(getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(userLoginBroadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Re-populates the cached login block in place, then notifies the adapter at that block's
     * position. Because the list holds the same instance, indexOf finds it (index 1 in the list
     * built below). Relies on the adapter created in onViewCreated.
     */
    public void refreshUserBlock() {
        settingsLoginBlock = getSettingsLoginBlock();
        adapter.notifyItemChanged(adapter.getBlocks().indexOf(settingsLoginBlock));
    }

    /**
     * Builds 11 blocks in display order: header, login, dark mode, notifications, privacy, header,
     * feedback, rate, more information, version info and a trailing spacer.
     */
    private List<Block> initSettingsPageBlocks() {
        List<Block> list = new ArrayList<>();

        // MISCELLANEOUS
        list.add(
                SettingsHeaderBlock
                        .builder()
                        .title(getString(R.string.settings_header_misc))
                        .build());

        // Sits at index 1, directly under the first header.
        list.add(getSettingsLoginBlock());
        list.add(getDarkModeBlock());
        list.add(getNotificationsBlock());
        list.add(getConsentBlock());

        // ABOUT APP
        list.add(
                SettingsHeaderBlock
                        .builder()
                        .title(getString(R.string.settings_about))
                        .build());

        list.add(getFeedbackBlock());
        list.add(getRateBlock());
        list.add(getMoreInformationBlock());
        list.add(getSettingsInfoBlock());

        // Adds space after the last block so the list does not end flush against the info block.
        list.add(SpacingBlock.builder().build());

        return list;
    }

    /**
     * Creates the block once and then overwrites its fields on every call. If the fragment has no
     * context, the block keeps whatever it showed before, because getString would throw while
     * detached.
     */
    private SettingsLoginBlock getSettingsLoginBlock() {
        Context context = getContext();
        if (settingsLoginBlock == null) {
            settingsLoginBlock = SettingsLoginBlock.builder().build();
        }
        if (context != null && userRepository.isLoggedIn()) {
            // An empty stored name falls back to a fixed placeholder title instead of showing a
            // blank row.
            String userName = (legacyPipTokensFetcher.getName().isEmpty()) ?
                    getString(R.string.settings_logged_in_empty_title) :
                    legacyPipTokensFetcher.getName();
            settingsLoginBlock.setTitle(userName);
            settingsLoginBlock.setDescription(legacyPipTokensFetcher.getEmail());
            // The icon is chosen from the dark mode state at fill time, so it changes only when
            // the block is refreshed or rebuilt.
            settingsLoginBlock.setIconId(darkThemeManager.isDarkModeEnabled() ? R.drawable.ic_account_logged_in_dark : R.drawable.ic_account_logged_in);
            settingsLoginBlock.setLoggedIn(true);
        } else if (context != null) {
            settingsLoginBlock.setTitle(getString(R.string.settings_logged_out_title));
            settingsLoginBlock.setDescription(getString(R.string.settings_logged_out_subtitle));
            settingsLoginBlock.setIconId(darkThemeManager.isDarkModeEnabled() ? R.drawable.ic_account_logged_out_dark : R.drawable.ic_account_logged_out);
            settingsLoginBlock.setLoggedIn(false);
            // Tracked every time the block is filled in the logged-out state, which includes each
            // refresh, not only the first display.
            settingsTracker.showCreateAccountRow();
        }
        return settingsLoginBlock;
    }

    /**
     * Cached after first use. Its id routes taps to notificationSettingsClicked.
     */
    private SettingsItemBlock getNotificationsBlock() {
        if(notificationsBlock == null) {
            notificationsBlock = SettingsItemBlock
                    .builder()
                    .title(getString(R.string.settings_notifications_title))
                    .description(getString(R.string.settings_notifications_description))
                    .iconId(R.drawable.ic_alerts)
                    .id(R.id.settings_notifications)
                    .build();
        }
        return notificationsBlock;
    }

    /**
     * Cached after first use and shown without a toggle. Its id opens the dark theme settings
     * screen.
     */
    private SettingsItemBlock getDarkModeBlock() {
        if(darkModeBlock == null) {
            darkModeBlock = SettingsItemBlock
                    .builder()
                    .title(getString(R.string.settings_dark_mode_title))
                    .description(getString(R.string.settings_dark_mode_description))
                    .hasToggle(false)
                    .iconId(R.drawable.ic_darkmode_settings)
                    .id(R.id.settings_dark_mode)
                    .build();
        }
        return darkModeBlock;
    }

    private SettingsItemBlock getDebugBlock() {
        if(debugBlock == null) {
            debugBlock = SettingsItemBlock
                    .builder()
                    .title(getString(R.string.settings_debug))
                    .description(getString(R.string.settings_debug_description))
                    .hasToggle(false)
                    .iconId(R.drawable.ic_settings_debug)
                    .id(R.id.settings_debug)
                    .build();
        }

        return debugBlock;
    }

    /**
     * Built fresh on each call. Only the id matters for click routing in onSettingsItemClicked.
     */
    private SettingsItemBlock getFeedbackBlock() {
        return SettingsItemBlock
                .builder()
                .title(getString(R.string.feedback_title))
                .description(getString(R.string.settings_label_feedback_undertitle))
                .iconId(R.drawable.ic_feedback)
                .id(R.id.settings_feedback)
                .build();
    }

    private SettingsItemBlock getRateBlock() {
        return SettingsItemBlock
                .builder()
                .title(getString(R.string.settings_rate_this_app))
                .description(getString(R.string.settings_label_rate_this_app_undertitle))
                .iconId(R.drawable.ic_rate)
                .id(R.id.settings_rate)
                .build();
    }

    /**
     * The only item row without a description.
     */
    private SettingsItemBlock getMoreInformationBlock() {
        return SettingsItemBlock
                .builder()
                .title(getString(R.string.settings_more_information))
                .iconId(R.drawable.ic_more)
                .id(R.id.settings_more_information)
                .build();
    }

    /**
     * Reads this app's own package info to get the version name. If the package lookup throws
     * NameNotFoundException, the row shows the unknown-version text instead.
     */
    private Block getSettingsInfoBlock() {
        String version;
        try {
            PackageInfo pInfo = null;
            PackageManager packageManager = getContext().getPackageManager();
            pInfo = packageManager.getPackageInfo(getContext().getApplicationInfo().packageName, PackageManager.GET_META_DATA);
            version = getString(R.string.settings_version_text, pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = getString(R.string.settings_version_unknown);
            Timber.d(e);
        }

        // Dark mode is checked once, when the block is built, so the logo follows theme changes
        // only after the list is rebuilt.
        int dpgLogoId = darkThemeManager.isDarkModeEnabled() ? R.drawable.ic_dpg_logo_dark : R.drawable.ic_dpg_logo;
        return SettingsInfoBlock.builder()
                .text(getString(R.string.settings_info_text))
                .versionText(version)
                .iconId(R.drawable.ic_info)
                .logoId(dpgLogoId)
                .build();
    }

    /**
     * This id selects the consent branch in onSettingsItemClicked.
     */
    private SettingsItemBlock getConsentBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.settings_cookie_settings)
                .title(getString(R.string.settings_privacy_title))
                .description(getString(R.string.settings_privacy_description))
                .iconId(R.drawable.ic_privacy)
                .hasToggle(false)
                .build();
    }

    /**
     * Adds five settings block types on top of the defaults. Each call to nextBlockTypeId supplies
     * a new type id, and the string name and block class tie a block to its view holder and
     * layout.
     */
    public void createBlockTypeManager() {
        blockTypeManager = BlockTypeManager.createDefaultBlockTypeManager();

        // Register block: settings-header-block
        BlockType settingsHeaderBlockType = BlockType.builder()
                .viewHolderClass(SettingsHeaderBlockViewHolder.class)
                .viewHolderLayout(R.layout.settings_header_block)
                .blockClass(SettingsHeaderBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("settings-header-block")
                .build();
        blockTypeManager.registerBlockType(settingsHeaderBlockType);

        // Register block: settings-item-block
        BlockType settingsItemBlockType = BlockType.builder()
                .viewHolderClass(SettingsItemBlockViewHolder.class)
                .viewHolderLayout(R.layout.settings_item_block)
                .blockClass(SettingsItemBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("settings-item-block")
                .build();
        blockTypeManager.registerBlockType(settingsItemBlockType);

        // Register block: settings-info-block
        BlockType settingsInfoBlockType = BlockType.builder()
                .viewHolderClass(SettingsInfoBlockViewHolder.class)
                .viewHolderLayout(R.layout.settings_info_block)
                .blockClass(SettingsInfoBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("settings-info-block")
                .build();
        blockTypeManager.registerBlockType(settingsInfoBlockType);

        // Register block: settings-app-promotion-block
        BlockType settingsAppPromotionBlockType = BlockType.builder()
                .viewHolderClass(SettingsAppPromotionBlockViewHolder.class)
                .viewHolderLayout(R.layout.settings_app_promotion_block)
                .blockClass(SettingsAppPromotionBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("settings-app-promotion-block")
                .build();
        blockTypeManager.registerBlockType(settingsAppPromotionBlockType);

        // Register block: settings-login-block
        BlockType settingsLoginBlockType = BlockType.builder()
                .viewHolderClass(SettingsLoginBlockViewHolder.class)
                .viewHolderLayout(R.layout.settings_login_block)
                .blockClass(SettingsLoginBlock.class)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("settings-login-block")
                .build();
        blockTypeManager.registerBlockType(settingsLoginBlockType);
    }

    /**
     * Handles login and app promotion blocks directly. Ordinary item rows do not come here; they
     * go through the EventBus handler.
     */
    public BlockBaseClickHandler createBlockClickHandler() {
        return new SettingsBlockClickHandler() {
            @Override
            public void onSettingsAppPromotionClicked(View v, SettingsAppPromotionBlock block) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the block's store link with any app that handles ACTION_VIEW, then tracks
                // the click under the block's title.
                intent.setData(Uri.parse(block.storeLink()));
                startActivity(intent);
                settingsTracker.openApp(block.title());
            }

            @Override
            public void onSettingsLoginRowClicked(View v, SettingsLoginBlock block) {
                // A logged-in user with a non-null row view gets the account popup. A logged-out
                // user, or a null view, starts the login flow. The click is tracked in both cases.
                if (v != null && userRepository.isLoggedIn()) {
                    showAccountOptionsPopup(v);
                } else {
                    loginSelected();
                }
                settingsTracker.onAccountClick();
            }

            @Override
            public void onSettingsLoginCreateAccountClicked(View v, SettingsLoginBlock block) {
                // Uses the same launcher as login, so a result code of 2 from registration also
                // shows the error snackbar.
                createAccountSelected();
                settingsTracker.createAccountButtonClicked();
            }

            @Override
            public void onSettingsLoginExpandAdvantagesClicked(View v, SettingsLoginBlock block, boolean expanded) {
                // Only forwards the new expanded state to tracking. Expanding and collapsing
                // happen in the view holder.
                settingsTracker.accountAdvantagesClicked(expanded);
            }
        };
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingsItemClicked(SettingsItemBlockViewHolder.SettingsItemClickedEvent event) {
        if (event != null) {
            // The view id comes from the id set in each block builder above.
            int viewId = event.getBlock().getViewId();
            if (viewId == R.id.settings_rate) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=nl.bririlio.android.nu"));
                try {
                    // If no app can handle the store link, the exception is logged and nothing
                    // opens. The rate event below is still tracked.
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Timber.d(e);
                }
                settingsTracker.rate();
            } else if (viewId == R.id.settings_feedback) {
                FeedbackActivity.start(getActivity());
                settingsTracker.feedback();
            } else if (viewId == R.id.settings_more_information) {
                // Replaces the settings container and adds the change to the back stack, so
                // pressing back returns to this list.
                goToFragment(new SettingsMoreInformationFragment(), "settings_more_information", true);
                settingsTracker.otherInfo();
            } else if (viewId == R.id.settings_dark_mode) {
                goToFragment(new DarkThemeSettingsFragment(), "settings_night_mode", true);
            } else if (viewId == R.id.settings_notifications) {
                notificationSettingsClicked();
            } else if (viewId == R.id.settings_debug) {
            } else if (viewId == R.id.settings_cookie_settings && isAdded()) {
                // A new helper is created for every tap and kept in the field, so
                // closeSourcePointScreen acts on the most recent one. The host is told the consent
                // view is showing until onConsentScreenClosed reports it closed.
                if (getActivity() != null) {
                    sourcePointHelper = new SourcePointHelper(getActivity(), sourcePointMetricsController, sourcePointManager, this::onConsentScreenClosed);
                    sourcePointHelper.showReConsentView();
                    sourcePointCallBack.setScreenVisibility(true);
                    settingsTracker.openConsentPrivacySettings();
                }
            }
        }
    }

    /**
     * Returns Unit because the helper expects a Kotlin function. The consent result itself is
     * ignored and only the visibility flag is reset.
     */
    private Unit onConsentScreenClosed(Boolean consentApprove) {
        sourcePointCallBack.setScreenVisibility(false);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing if the consent view was never opened from this fragment.
     */
    public void closeSourcePointScreen() {
        if (sourcePointHelper != null) {
            sourcePointHelper.closeConsentView();
        }
    }

    private void notificationSettingsClicked() {
        // Opens the notification settings as a generic content screen, loaded by its entry point
        // instead of by a dedicated fragment.
        goToFragment(DefaultContentFragment.newInstance(new ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.NOTIFICATION_SETTINGS)), "settings_notification", true);
    }

    /**
     * The host activity must contain settings_page_container, which is the view being replaced.
     */
    private void goToFragment(Fragment destination, String tag, boolean addToBackstack) {
        FragmentUtil.replaceFragment(getActivity(), R.id.settings_page_container, destination,
                tag, addToBackstack);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the subscriber is never registered twice. EventBus
        // throws on a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The positive button carries the "no" label and only dismisses the dialog. The logout itself
     * runs from the negative button, labelled "yes".
     */
    public void onLogoutSelected() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_confirmation)
                .setPositiveButton(R.string.logout_no, (dialogInterface, i) -> dialogInterface.dismiss())
                .setNegativeButton(R.string.logout_yes, (dialogInterface, i) -> {
                    // perform logout
                    legacyPipTokensFetcher.logout(getActivity());
                    // Refreshes right away so the row shows the logged-out state without waiting
                    // for any broadcast. Logout tracking is sent after the dialog is dismissed.
                    refreshUserBlock();
                    dialogInterface.dismiss();
                    accountLogoutTracker.trackEvent("settings");
                })
                .create()
                .show();
    }

    /**
     * The popup is anchored to the title view inside the tapped row. Position 0 opens profile
     * management and position 1 asks for logout confirmation, and the popup is dismissed after any
     * choice.
     */
    public void showAccountOptionsPopup(View v) {
        View anchorView = v.findViewById(R.id.settings_login_title);
        AccountActionListPopupWindow listPopupWindow = new AccountActionListPopupWindow(getContext());
        listPopupWindow.setAnchorView(anchorView);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    manageProfileSelected();
                    break;
                case 1:
                    onLogoutSelected();
                    // Tracked as soon as the option is chosen, before the user confirms in the
                    // dialog.
                    settingsTracker.logOff();
                    break;
            }
            listPopupWindow.dismiss();
        });
        listPopupWindow.show();
    }

    private void showErrorSnackbar() {
        // Attached to the binding's root, so it needs the view to still exist when the login
        // result arrives.
        snackbarFactory.create(binding.getRoot(), SnackbarType.GenericError.INSTANCE);
    }

    private void loginSelected() {
        if (getActivity() != null) {
            // Launched through the registered launcher, so the result comes back to the callback
            // declared at the top of the class.
            loginActivityLauncher.launch(LoginActivity.Companion.createIntent(getActivity(), LoginEntryPoint.SettingsLoginEntryPoint.INSTANCE));
        }
    }

    private void createAccountSelected() {
        if (getActivity() != null) {
            loginActivityLauncher.launch(LoginActivity.Companion.createIntent(getActivity(), LoginEntryPoint.SettingsRegisterEntryPoint.INSTANCE));
        }
    }

    private void manageProfileSelected() {
        if (getActivity() != null) {
            // Builds an intent for the account URL of the current environment and starts it from
            // the host activity.
            Intent intent = HTML5IntentFactory.createWithURL(getContext(), environmentController.getUserAccountUrl());
            getActivity().startActivity(intent);
        }
    }

    /**
     * Called by the host to receive consent view visibility changes. It must be called before the
     * privacy row is used.
     */
    public void setSourcePointScreenCallBack(SourcePointScreenCallBack sourcePointCallBack) {
        this.sourcePointCallBack = sourcePointCallBack;
    }

    /**
     * Lets the host react when the consent view is shown (true) or closed (false).
     */
    interface SourcePointScreenCallBack {
        void setScreenVisibility(boolean isDisplayed);
    }
}
