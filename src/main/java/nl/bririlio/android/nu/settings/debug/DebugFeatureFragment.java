/*
 * Builds a debug settings screen as a RecyclerView list of header and item blocks, and runs the
 * debug action that matches each tapped item. onCreate registers the two settings block types,
 * builds the block list with pageBlocks and wraps both in an adapter that outlives the view;
 * onViewCreated attaches the adapter and onDestroyView detaches it. Taps arrive as
 * SettingsItemClickedEvent posts on EventBus, which the fragment receives only between onResume
 * and onPause. onSettingsItemClicked maps the tapped block's view id to an action: a dialog, a
 * toggle flip, an environment switch, a cookie or consent reset, a deep link or a delayed test
 * crash. Most actions end in showDialog, which shows a selectable text message inside an
 * AlertDialog.
 */
package nl.bririlio.android.nu.settings.debug;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import nl.nu.android.account.pip.PipTokenEncryptedPreferences;
import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.EnvironmentPreferences;
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurations;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.databinding.FragmentSettingsDebugBinding;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.settings.models.SettingsHeaderBlock;
import nl.bririlio.android.nu.settings.models.SettingsItemBlock;
import nl.bririlio.android.nu.settings.viewholders.SettingsHeaderBlockViewHolder;
import nl.bririlio.android.nu.settings.viewholders.SettingsItemBlockViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class DebugFeatureFragment extends Hilt_DebugFeatureFragment {

    /**
     * Holds the feature-number text from the environment dialog; inputFieldView reads it as the
     * initial value and writes it back on every edit.
     */
    @Inject
    EnvironmentPreferences environmentPreferences;
    /**
     * Cookie store that is emptied on an environment switch and by the clear-cookies action, and
     * listed by showCookies.
     */
    @Inject
    CookieStore cookieStore;
    @Inject
    EnvironmentController environmentController;
    /**
     * Keyed feature values that toggleFeature reads, changes and persists.
     */
    @Inject
    FeatureStateManager featureStateManager;
    /**
     * Source of the three toggle states; the block builders read it when the list is built and
     * onSettingsItemClicked writes the inverted value back.
     */
    @Inject
    RemoteFeatureStateManager remoteFeatureStateManager;
    @Inject
    RemoteConfigData remoteConfig;
    @Inject
    LegacyPipTokensFetcher legacyPipTokensFetcher;
    @Inject
    PipTokenEncryptedPreferences pipTokenEncryptedPreferences;
    /**
     * Shared preferences in which an environment switch blanks the stored client and Firebase
     * tokens.
     */
    @Inject
    SharedPreferences preferences;
    @Inject
    PrivacyGateService privacyGateService;
    @Inject
    ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider;

    /**
     * Non-null only between onCreateView and onDestroyView; showDialog, toggleFeature and the
     * tracking Snackbar use it, so they rely on a live view.
     */
    private FragmentSettingsDebugBinding binding;
    /**
     * Created once in onCreate and attached again to each new view; toggleFeature replaces its
     * blocks through the RecyclerView.
     */
    private SimpleBlockRenderAdapter adapter;
    private BlockTypeManager blockTypeManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is built, since the adapter constructor takes the block type
        // manager that now knows both settings block types.
        createBlockTypeManager();
        adapter = new SimpleBlockRenderAdapter(blockTypeManager, createBlockClickHandler(), pageBlocks());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so click events are handled only while the
        // fragment is resumed; EventBus rejects registering the same subscriber twice, and this
        // pairing keeps registration balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is cloned with the Core_Block style as a theme wrapper, so views inflated
        // for this layout resolve their attributes from that style.
        binding = DataBindingUtil.inflate(
                inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(), nl.bririlio.android.core.block.R.style.Core_Block)),
                R.layout.fragment_settings_debug,
                container, false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // The adapter lives as long as the fragment and is attached again to the next view, so it
        // is detached here first; the binding is then cleared so the destroyed view is not kept.
        binding.recyclerView.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Only a NUToolbarActivity host gets a title; any other host is left as it is.
        if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarTitle(getString(R.string.settings_debug));
        }
    }

    public void createBlockTypeManager() {
        // Starts from the default block types and adds the two settings types, each with a freshly
        // allocated type id and its own view holder, layout and block class.
        blockTypeManager = BlockTypeManager.createDefaultBlockTypeManager();

        blockTypeManager.registerBlockType(
                BlockType.builder()
                        .viewHolderClass(SettingsHeaderBlockViewHolder.class)
                        .viewHolderLayout(R.layout.settings_header_block)
                        .blockClass(SettingsHeaderBlock.class)
                        .blockTypeId(BlockType.nextBlockTypeId())
                        .blockType("settings-header-block")
                        .build()
        );

        blockTypeManager.registerBlockType(
                BlockType.builder()
                        .viewHolderClass(SettingsItemBlockViewHolder.class)
                        .viewHolderLayout(R.layout.settings_item_block)
                        .blockClass(SettingsItemBlock.class)
                        .blockTypeId(BlockType.nextBlockTypeId())
                        .blockType("settings-item-block")
                        .build()
        );
    }

    /**
     * Returns no handler, so the adapter receives null; item taps reach the fragment through the
     * EventBus subscription in onSettingsItemClicked.
     */
    public BlockBaseClickHandler createBlockClickHandler() {
        return null;
    }

    /**
     * Builds the whole page in display order, with each header block placed before the items of
     * its section. Toggle blocks capture the remote state as it is when the list is built, and
     * toggleFeature calls this again to rebuild the list after a value change.
     */
    private List<Block> pageBlocks() {
        List<Block> pageBlocks = new ArrayList<>();

        // ------------------------------------ App ---------------------------------------------
        pageBlocks.add(getHeaderBlock(R.string.settings_debug_app));
        pageBlocks.add(getChangelogBlock());
        pageBlocks.add(getEnvironmentBlock());
        pageBlocks.add(getNuVoorJouBlock());
        pageBlocks.add(getRemoteConfigBlock());
        pageBlocks.add(getBffABBlock());
        pageBlocks.add(getForceCrashBlock());

        // ----------------------------------- Tracking -----------------------------------------
        pageBlocks.add(getHeaderBlock(R.string.settings_debug_tracking));
        pageBlocks.add(getSnowplowBlock());
        pageBlocks.add(getTrackingSDKBlock());
        // ----------------------------------- Privacy Gate -----------------------------------------
        pageBlocks.add(getHeaderBlock(R.string.settings_privacygate_config_header));
        pageBlocks.add(getPrivacyGateBlock());
        pageBlocks.add(getPrivacyGateClearBlock());
        // ---------------------------------- Network ---------------------------------
        pageBlocks.add(getHeaderBlock(R.string.settings_debug_network_header));
        pageBlocks.add(getCookiesBlock());
        pageBlocks.add(getClearCookiesDataBlock());

        // --------------------------------- PIP ------------------------------------------------
        pageBlocks.add(getHeaderBlock(R.string.settings_debug_pip_header));
        pageBlocks.add(getPipTokensBlock());


        return pageBlocks;
    }

    /**
     * Resolves the string resource at once, so the fragment must be attached whenever blocks are
     * built.
     */
    private SettingsHeaderBlock getHeaderBlock(int title) {
        return SettingsHeaderBlock.builder()
                .title(getString(title))
                .build();
    }

    /**
     * The description embeds the display name of the configuration that is active when the block
     * is built; its view id is what onSettingsItemClicked matches to open the environment dialog.
     */
    private SettingsItemBlock getEnvironmentBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_environment_switch)
                .title(getString(R.string.settings_debug_environment_switch))
                .description(
                        getString(
                                R.string.settings_debug_environment_switch_description,
                                environmentController.getActiveConfiguration().getDisplayName()
                        )
                )
                .iconId(R.drawable.ic_icon_share)
                .hasToggle(false)
                .localKey("feature_environment")
                .build();
    }

    private SettingsItemBlock getChangelogBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_changelog)
                .title(getString(R.string.settings_debug_changelog))
                .description(getString(R.string.settings_debug_changelog_description))
                .iconId(R.drawable.ic_disclaimer)
                .hasToggle(false)
                .build();
    }

    /**
     * Toggle item without an icon; its checked state is read from the remote feature state at
     * build time.
     */
    private SettingsItemBlock getNuVoorJouBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_remote_config_nu_voor_jou)
                .title(getString(R.string.settings_remote_config_nu_voor_jou))
                .description(getString(R.string.settings_remote_config_nu_voor_description))
                .hasToggle(true)
                .toggle(remoteFeatureStateManager.isAbTestNuVoorJouEnabled())
                .build();
    }
    private SettingsItemBlock getRemoteConfigBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_remote_config)
                .title(getString(R.string.settings_remote_config_title))
                .description(getString(R.string.settings_remote_config_description))
                .iconId(R.drawable.ic_settings_debug_feature_original)
                .hasToggle(false)
                .build();
    }


    private SettingsItemBlock getBffABBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_bff_abtests)
                .title(getString(R.string.settings_bff_abtests_title))
                .description(getString(R.string.settings_bff_abtests_description))
                .iconId(R.drawable.ic_settings_debug_feature_original)
                .hasToggle(false)
                .build();
    }

    private SettingsItemBlock getForceCrashBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_force_crash)
                .title(getString(R.string.settings_debug_force_crash_title))
                .description(getString(R.string.settings_debug_force_crash_description))
                .iconId(R.drawable.ic_toolbar_trending)
                .hasToggle(false)
                .build();
    }

    private SettingsItemBlock getSnowplowBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_toggle_in_app_snowplow_tracking)
                .title(getString(R.string.settings_debug_snowplow_title))
                .description(getString(R.string.settings_debug_snowplow_description))
                .hasToggle(true)
                .toggle(remoteFeatureStateManager.isInAppSnowplowTrackingEnabled())
                .build();
    }

    /**
     * Flipping this toggle needs an app restart, which onSettingsItemClicked tells the user in a
     * Snackbar.
     */
    private SettingsItemBlock getTrackingSDKBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_toggle_tracking_sdk)
                .title(getString(R.string.settings_debug_tracking_sdk_title))
                .description(getString(R.string.settings_debug_tracking_sdk_description))
                .hasToggle(true)
                .toggle(remoteFeatureStateManager.isTrackingSDKEnabled())
                .build();
    }


    private SettingsItemBlock getPrivacyGateBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_privacygate_config)
                .title(getString(R.string.settings_privacygate_config_show_title))
                .description(getString(R.string.settings_privacygate_config_show_description))
                .iconId(R.drawable.ic_settings_debug_feature_original)
                .hasToggle(false)
                .build();
    }

    private SettingsItemBlock getPrivacyGateClearBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_privacygate_config_delete)
                .title(getString(R.string.settings_privacygate_config_delete_title))
                .description(getString(R.string.settings_privacygate_config_delete_description))
                .iconId(R.drawable.ic_settings_debug_feature_original)
                .hasToggle(false)
                .build();
    }

    /**
     * The PIP token and cookie items carry only a title and an icon, with no description.
     */
    private SettingsItemBlock getPipTokensBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_pip_tokens)
                .title(getString(R.string.settings_debug_pip_tokens))
                .iconId(R.drawable.ic_account)
                .hasToggle(false)
                .build();
    }

    private SettingsItemBlock getCookiesBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_cookies_stored)
                .title(getString(R.string.settings_debug_show_cookies))
                .iconId(R.drawable.baseline_cookie_24)
                .hasToggle(false)
                .build();
    }

    private SettingsItemBlock getClearCookiesDataBlock() {
        return SettingsItemBlock.builder()
                .id(R.id.debug_clear_cookies_stored)
                .title(getString(R.string.settings_debug_clear_cookies_data))
                .iconId(R.drawable.ic_delete)
                .hasToggle(false)
                .build();
    }

    /**
     * Looks up the value state for the key and does nothing more when no state exists.
     */
    private void applyFeature(String featureKey) {
        FeatureStateManager.ValueState featureState = featureStateManager.get(featureKey);
        if (featureState != null) {
            boolean isEnabled = featureState.getState() != FeatureStateManager.State.DISABLED_FORCED;
        }
    }

    /**
     * Returns without a dialog when the fragment has no context. The Ok button only dismisses the
     * dialog, because each choice is applied as soon as a radio button is checked.
     */
    private void toggleEnvironment(int titleId) {
        if (getContext() == null) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(titleId)
                .setView(featureToggleLayout())
                .setPositiveButton("Ok", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create();
        alertDialog.show();
    }

    /**
     * Stacks, top to bottom, the environment radio buttons, a hint text and the feature-number
     * field.
     */
    private LinearLayout featureToggleLayout() {
        LinearLayout verticalLayout = new LinearLayout(getContext());
        verticalLayout.setOrientation(LinearLayout.VERTICAL);

        verticalLayout.addView(toggleView());
        verticalLayout.addView(inputDescriptionView());
        verticalLayout.addView(inputFieldView());
        return verticalLayout;
    }

    /**
     * Adds one radio button per EnvironmentConfigurations value, in declaration order; none starts
     * checked, so the current environment shows only in the list item description.
     */
    private RadioGroup toggleView() {
        RadioGroup group = new RadioGroup(getContext());
        group.setLayoutParams(getLayoutParams());
        for (EnvironmentConfigurations configuration : EnvironmentConfigurations.values()) {
            RadioButton button = new RadioButton(getContext());
            button.setText(configuration.getDisplayName());
            button.setOnCheckedChangeListener((compoundButton, b) -> {
                // the previously selected button also reports its unchecking
                if (!b) {
                    return;
                }
                // A switch resets consent data (which also opens the reset dialog), activates the
                // new configuration, empties the cookie store and blanks the stored client and
                // Firebase tokens, then asks for a restart in a Snackbar on the fragment's view.
                clearPrivacyGateData();
                environmentController.setActiveConfiguration(configuration);
                cookieStore.removeAll();
                preferences.edit()
                        .putString("key_client_token", "")
                        .putString("key_firebase_token", "")
                        .apply();
                Snackbar
                        .make(getView(), "Environment switch requires restart. Please close and restart me.", Snackbar.LENGTH_LONG)
                        .show();
            });
            group.addView(button);
        }
        return group;
    }

    private TextView inputDescriptionView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(getLayoutParams());
        textView.setText("When 'Feature' is selected, also input the deployed feature number");
        return textView;
    }

    /**
     * Numeric-only field, prefilled with the stored feature number; the hint shows the expected
     * format.
     */
    private EditText inputFieldView() {
        EditText textView = new EditText(getContext());
        textView.setLayoutParams(getLayoutParams());
        textView.setInputType(InputType.TYPE_CLASS_NUMBER);
        textView.setText(environmentPreferences.getFeaturePreference());
        textView.setHint("12345");
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is saved at once, so typing 12 stores 1 and then 12, and clearing the
                // field stores an empty string.
                environmentPreferences.setFeaturePreference(editable.toString());
            }
        });
        return textView;
    }

    /**
     * Returns a new params object on each call, since one LayoutParams instance belongs to one
     * view; the margins are raw pixels (24 left and right, 4 top and bottom) and are not scaled
     * for density.
     */
    private LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(24, 4, 24, 4);
        return params;
    }

    /**
     * Opens a single-choice dialog over values with the feature's current value preselected;
     * picking an item stores it, rebuilds the list, applies and persists the feature, then closes
     * the dialog.
     */
    private void toggleFeature(int titleId, List<String> values, String featureKey) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String currentValue = featureStateManager.get(featureKey).getValue();
            // The loop leaves selectedItem at the index of the first case-insensitive match; with
            // no match it ends at values.size(), which becomes -1 so the dialog starts with
            // nothing checked. For values [a, b, c], current B gives 1, while current x gives 3
            // and then -1.
            int selectedItem = 0;
            for (String s : values) {
                if (currentValue.equalsIgnoreCase(s)) {
                    break;
                }
                selectedItem += 1;
            }
            if (selectedItem > values.size() - 1) {
                selectedItem = -1;
            }
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(titleId)
                    .setSingleChoiceItems(values.toArray(new String[0]), selectedItem, (dialogInterface, i) -> {
                        FeatureStateManager.ValueState featureState = featureStateManager.get(featureKey);
                        // The chosen entry comes from the same list that filled the dialog, so
                        // index i lines up with it.
                        featureState.setValue(values.get(i));
                        ((SimpleBlockRenderAdapter) binding.recyclerView.getAdapter()).setBlocks(pageBlocks());
                        applyFeature(featureKey);
                        featureStateManager.persist(featureState);
                        dialogInterface.dismiss();
                    })
                    .create();
            alertDialog.show();
        }
    }

    /**
     * Same dialog, with the choices loaded from a string-array resource.
     */
    private void toggleFeature(int titleId, int valuesArrayId, String featureKey) {
        toggleFeature(titleId, Arrays.asList(getResources().getStringArray(valuesArrayId)), featureKey);
    }

    /**
     * Reads the CHANGELOG.md asset as UTF-8 line by line and ends each line with a newline.
     */
    private void showChangelogDialog() {
        InputStreamReader inputStream = null;
        StringBuilder changelogText = new StringBuilder();
        try {
            inputStream = new InputStreamReader(
                    getContext().getAssets().open("CHANGELOG.md"),
                    "UTF-8");

            BufferedReader reader = new BufferedReader(inputStream);
            String line;
            while ((line = reader.readLine()) != null) {
                changelogText.append(line).append('\n');
            }
            reader.close();
        } catch (IOException e) {
            // A missing asset or a read error is only logged; the builder then stays empty or
            // partial and the method carries on.
            Timber.d(e);
        } finally {
            // Covers the case where reading threw before reader.close ran.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Timber.d(e);
                }
            }
        }
        // A missing file and an empty file both end here with a toast instead of an empty dialog.
        if (changelogText.length() == 0) {
            Toast.makeText(getContext(), "No changelog file.", Toast.LENGTH_LONG).show();
            return;
        }
        showDialog(getString(R.string.settings_debug_changelog), changelogText.toString());
    }

    private void showRemoteConfigDialog() {
        // Shows the remote config contents exactly as dumpToString renders them.
        showDialog(getString(R.string.settings_remote_config_title), remoteConfig.dumpToString());
    }

    private void showPrivacyGateDialog() {
        String title = getString(R.string.settings_privacygate_config_show_title);
        String message;
        // Without stored consent only a short notice is shown; otherwise the dialog lists the
        // consent id, the TC string, the accepted categories, both DPG strings and two yes/no
        // flags, each separated by a blank line.
        if(privacyGateService.getConsent() != null)
        {
            String devicelocation = booleanText(consentDataPrivacyGateProvider.isDeviceLocationEnabled());
            String targeting = booleanText(consentDataPrivacyGateProvider.isPurposeConsentGiven());

            message = "Consent Id(authId): " + privacyGateService.getConsentId()
                    + "\n\nTc String: " + privacyGateService.getTcString()
                    + "\n\nAll categories: " + consentDataPrivacyGateProvider.getAcceptedCategoriesForDebugView()
                    + "\n\nDPG Consent String: " + privacyGateService.getDpgConsentString()
                    + "\n\nDPG Advertising Consent String: " + privacyGateService.getDpgAdvertisingConsentString()
                    + "\n\nDevice location: "+devicelocation
                    + "\n\nTargeting consent: "+targeting;
        }
        else
        {
            message = "Consent is null";
        }
        showDialog(title, message);
    }

    /**
     * Maps true to Yes and false to No for the consent dialog.
     */
    private String booleanText(Boolean value){
        return value ? "Yes" : "No";
    }

    /**
     * Clears consent data at once and then confirms it in a dialog; an environment switch also
     * calls it.
     */
    private void clearPrivacyGateData() {
        String title = getString(R.string.settings_privacygate_config_delete_title);
        consentDataPrivacyGateProvider.clearData();
        String message = "Consent has been reset! 🧹";
        showDialog(title, message);
    }

    /**
     * Shows a toast and adds a Crashlytics log line, then posts a RuntimeException to the main
     * looper 3000 ms later; nothing catches it there, so the app crashes and the logged line goes
     * along with the crash report.
     */
    private void forceCrash() {
        (Toast.makeText(getContext(), getString(R.string.settings_debug_force_crash_toast), Toast.LENGTH_SHORT)).show();

        FirebaseCrashlytics.getInstance().log(("logging test crash"));
        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            throw new RuntimeException("Test Crash");
        }, 3000);
    }

    private void clearCookiesData() {
        // Cookies are removed only when the positive button is pressed, and the dialog still
        // closes afterwards because AlertDialog buttons dismiss it by default.
        showDialog(getString(R.string.settings_debug_clear_cookies_data), getString(R.string.settings_debug_iab_clear_cookies_message), (dialogInterface, which) -> {
            cookieStore.removeAll();
        });
    }

    private void showPipTokens() {
        // Only the access token from the legacy fetcher is shown.
        final String title = getString(R.string.settings_debug_pip_tokens);
        String message = "";
        message += "Access token: " + legacyPipTokensFetcher.getAccessToken();
        showDialog(title, message);
    }

    private void showCookies() {
        final String title = getString(R.string.settings_debug_show_cookies);
        StringBuilder message = new StringBuilder();
        // Each cookie appears in its toString form followed by a blank line; an empty store gives
        // a dialog with empty text.
        for (HttpCookie cookie : cookieStore.getCookies()) {
            message.append(cookie.toString()).append("\n\n");
        }
        showDialog(title, message.toString());
    }

    private void showDialog(String title, String message) {
        // The default button only dismisses the dialog.
        showDialog(title, message, (dialogInterface, which) -> {
            dialogInterface.dismiss();
        });
    }

    /**
     * Does nothing when the fragment is detached. The layout is inflated against the binding root
     * only for its layout params and is not attached to it, and the message text is made
     * selectable so it can be copied.
     */
    private void showDialog(String title, String message, DialogInterface.OnClickListener buttonListener) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_debug_info, (ViewGroup) binding.getRoot(), false);
            TextView text = view.findViewById(R.id.text);
            text.setText(message);
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setView(view)
                    .setPositiveButton(R.string.feedback_dialog_ok, buttonListener)
                    .create();
            alertDialog.show();
            text.setTextIsSelectable(true);
        }
    }

    /**
     * Delivered on the main thread, so dialogs and Snackbars can be shown directly. Dispatches on
     * the view id of the tapped block, and ids with no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingsItemClicked(SettingsItemBlockViewHolder.SettingsItemClickedEvent event) {
        if(event == null) {
            return;
        }
        int id = event.getBlock().getViewId();
        if (id == R.id.debug_changelog) {
            showChangelogDialog();
        } else if (id == R.id.debug_environment_switch) {
            toggleEnvironment(R.string.settings_debug_environment_switch);
        } else if (id == R.id.debug_remote_config) {
            showRemoteConfigDialog();
        } else if (id == R.id.debug_bff_abtests) {
            // Opens the control-panel deep link through UrlRedirectActivity.
            startActivity(UrlRedirectActivity.newInstance(requireContext(), "nunl://control-panel" ));
        } else if (id == R.id.debug_force_crash) {
            forceCrash();
        } else if (id == R.id.debug_pip_tokens) {
            showPipTokens();
        } else if (id == R.id.debug_cookies_stored) {
            showCookies();
        } else if (id == R.id.debug_clear_cookies_stored) {
            clearCookiesData();
        } else if (id == R.id.debug_toggle_in_app_snowplow_tracking) {
            // Each toggle is flipped by reading the stored value and writing its inverse; the
            // block list is not rebuilt here.
            remoteFeatureStateManager.setInAppSnowplowTrackingEnabled(!remoteFeatureStateManager.isInAppSnowplowTrackingEnabled());
        } else if (id == R.id.debug_toggle_tracking_sdk) {
            remoteFeatureStateManager.setTrackingSDKEnabled(!remoteFeatureStateManager.isTrackingSDKEnabled());
            Snackbar
                    .make(binding.getRoot(), "TrackingSDK switch requires restart. Please close and restart me.", Snackbar.LENGTH_LONG)
                    .show();
        } else if (id == R.id.debug_remote_config_nu_voor_jou) {
            remoteFeatureStateManager.setAbTestNuVoorJouEnabled(!remoteFeatureStateManager.isAbTestNuVoorJouEnabled());
        } else if (id == R.id.debug_privacygate_config) {
            showPrivacyGateDialog();
        } else if (id == R.id.debug_privacygate_config_delete) {
            clearPrivacyGateData();
        }
    }

}
